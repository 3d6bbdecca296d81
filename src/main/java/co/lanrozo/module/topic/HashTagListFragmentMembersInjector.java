/*
 * A single static setter that stores a UserRepo into a HashTagListFragment's userRepo field.
 */
package co.lanrozo.module.topic;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

public final class HashTagListFragmentMembersInjector {
  public static void injectUserRepo(HashTagListFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}

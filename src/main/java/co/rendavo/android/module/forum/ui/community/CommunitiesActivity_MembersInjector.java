package co.rendavo.android.module.forum.ui.community;

import account.AccountRepository;

import co.rendavo.android.module.forum.repo.CommunityRepo;

import dagger.MembersInjector;

public final class CommunitiesActivity_MembersInjector implements MembersInjector<CommunitiesActivity> {
  /**
   * The AccountRepository is stored in the activity's field named helper. That field must stay
   * non-private.
   */
  public static void injectHelper(CommunitiesActivity instance, AccountRepository helper) {
    instance.helper = helper;
  }

  public static void injectCommunityRepo(CommunitiesActivity instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }
}

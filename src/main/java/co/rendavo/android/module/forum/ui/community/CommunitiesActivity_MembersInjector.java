/*
 * Fills CommunitiesActivity's communityRepo and helper fields from two providers fixed at
 * construction. injectMembers takes a value from each provider and hands it to the matching static
 * setter, which callers may also use directly with a ready value.
 */
package co.rendavo.android.module.forum.ui.community;

import account.AccountRepository;

import co.rendavo.android.module.forum.repo.CommunityRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommunitiesActivity_MembersInjector implements MembersInjector<CommunitiesActivity> {
  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<AccountRepository> helperProvider;

  public CommunitiesActivity_MembersInjector(Provider<CommunityRepo> communityRepoProvider,
      Provider<AccountRepository> helperProvider) {
    this.communityRepoProvider = communityRepoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(CommunitiesActivity instance) {
    // Each call asks the providers again, so injecting a second activity gets whatever the
    // providers return then; the repo is set before the helper.
    injectCommunityRepo(instance, communityRepoProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(CommunitiesActivity instance, AccountRepository helper) {
    instance.helper = helper;
  }

  public static void injectCommunityRepo(CommunitiesActivity instance, CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }
}

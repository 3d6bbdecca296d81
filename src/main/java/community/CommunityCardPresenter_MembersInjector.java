/*
 * Writes the repository straight into the presenter's package-private field, which is why this
 * class sits in the presenter's package.
 */
package community;

import co.rendavo.android.module.forum.repo.CommunityRepo;

import dagger.MembersInjector;

public final class CommunityCardPresenter_MembersInjector {
  public static void injectCommunityRepo(CommunityCardPresenter instance,
      CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }
}

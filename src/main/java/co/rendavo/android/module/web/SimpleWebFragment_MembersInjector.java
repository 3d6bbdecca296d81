/*
 * Fills the dependency fields of a SimpleWebFragment that already exists, following Dagger's
 * members-injection contract. The six providers are stored once, at construction. Each
 * injectMembers call pulls one value from each provider and writes it into the fragment. The view
 * model factory goes through BaseFragmentInjector, and the other five go through the static inject
 * methods below.
 */
package co.rendavo.android.module.web;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.util.RemoteConfig;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import javax.inject.Provider;

public final class SimpleWebFragment_MembersInjector implements dagger.MembersInjector<SimpleWebFragment> {
  /**
   * These provider fields are final and set only in the constructor. They are read only inside
   * injectMembers, so every injection asks each provider again instead of reusing a value from an
   * earlier injection.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<WebRepo> webRepoProvider;

  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<AnswerRepo> answerRepoProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public SimpleWebFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<WebRepo> webRepoProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<AnswerRepo> answerRepoProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.webRepoProvider = webRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.answerRepoProvider = answerRepoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here. It forwards the providers in the
   * same order the constructor takes them.
   */
  public static dagger.MembersInjector<SimpleWebFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<WebRepo> webRepoProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<AnswerRepo> answerRepoProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new SimpleWebFragment_MembersInjector(vmFactoryProvider, webRepoProvider, accountRepoProvider, answerRepoProvider, tokenManagerProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {
    // The inherited view model factory is set first, before the fragment's own fields. A null
    // instance throws NullPointerException no later than the field write in injectWebRepo.
    BaseFragmentInjector.injectViewModelFactory(instance, vmFactoryProvider.get());
    injectWebRepo(instance, webRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAnswerRepo(instance, answerRepoProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
  }

  /**
   * Each static setter writes one field straight onto the fragment, so these fields must be
   * reachable from this package. A setter can also be called on its own to set one dependency
   * without any provider.
   */
  public static void injectWebRepo(SimpleWebFragment instance, WebRepo webRepo) {
    instance.webRepo = webRepo;
  }

  public static void injectAccountRepo(SimpleWebFragment instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAnswerRepo(SimpleWebFragment instance, AnswerRepo answerRepo) {
    instance.answerRepo = answerRepo;
  }

  public static void injectTokenManager(SimpleWebFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectMRemoteConfig(SimpleWebFragment instance, RemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }
}

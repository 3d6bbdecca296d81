package co.rendavo.android.module.web;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.util.RemoteConfig;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import ui.a_2;

/**
 * Sets the fragment's injected fields from the providers it is given. Each call to injectMembers
 * asks every provider again, so a provider that is not scoped hands a new object to each fragment.
 */
public final class SimpleWebFragment_MembersInjector implements yh.a_2<SimpleWebFragment> {
  private final a_2<ViewModelProvider.Factory> vmFactoryProvider;

  private final a_2<WebRepo> webRepoProvider;

  private final a_2<AccountManager> accountRepoProvider;

  private final a_2<AnswerRepo> answerRepoProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<RemoteConfig> mRemoteConfigProvider;

  public SimpleWebFragment_MembersInjector(
      a_2<ViewModelProvider.Factory> vmFactoryProvider,
      a_2<WebRepo> webRepoProvider,
      a_2<AccountManager> accountRepoProvider,
      a_2<AnswerRepo> answerRepoProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<RemoteConfig> mRemoteConfigProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.webRepoProvider = webRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.answerRepoProvider = answerRepoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Static entry point. It only wraps the providers and does not call get() on any of them until
   * injectMembers runs.
   */
  public static yh.a_2<SimpleWebFragment> create(
      a_2<ViewModelProvider.Factory> vmFactoryProvider,
      a_2<WebRepo> webRepoProvider,
      a_2<AccountManager> accountRepoProvider,
      a_2<AnswerRepo> answerRepoProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<RemoteConfig> mRemoteConfigProvider) {
    return new SimpleWebFragment_MembersInjector(vmFactoryProvider, webRepoProvider, accountRepoProvider, answerRepoProvider, tokenManagerProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {
    // The view model factory goes in through the shared base fragment injector rather than a local
    // setter. Every other field is written directly by the static methods below.
    BaseFragmentInjector.injectViewModelFactory(instance, vmFactoryProvider.get());
    injectWebRepo(instance, webRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAnswerRepo(instance, answerRepoProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
  }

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

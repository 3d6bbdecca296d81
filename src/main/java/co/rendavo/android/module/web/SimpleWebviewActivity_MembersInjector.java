/*
 * Supplies every dependency an existing SimpleWebviewActivity needs, following Dagger's
 * members-injection contract. Eleven providers are kept from construction. injectMembers takes one
 * value from each provider and assigns it. The three values that belong to the base activity go
 * through BaseActivityInjector first, then the eight fields declared on the activity itself are
 * set through the static setters at the end. The providers are the only state, and they never
 * change after the constructor.
 */
package co.rendavo.android.module.web;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.base.BaseActivityInjector;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.router.RouterManager;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.bill.repo.PurchaseRepo;

import di.NativeInfo2;

import javax.inject.Provider;

public final class SimpleWebviewActivity_MembersInjector implements dagger.MembersInjector<SimpleWebviewActivity> {
  /**
   * The first three providers feed base-activity fields. The remaining eight match the activity's
   * own fields one for one, in the same order used by the constructor, create and injectMembers.
   */
  private final Provider<RouterManager> mRouterManagerProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NativeInfo2> nativeInfoProvider;

  private final Provider<WebRepo> webRepoProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<AdClient> adClientProvider;

  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<AnswerRepo> answerRepoProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  private final Provider<PurchaseRepo> purchaseRepoProvider;

  public SimpleWebviewActivity_MembersInjector(
      Provider<RouterManager> mRouterManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo2> nativeInfoProvider,
      Provider<WebRepo> webRepoProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<AdClient> adClientProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<AnswerRepo> answerRepoProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<PurchaseRepo> purchaseRepoProvider) {
    this.mRouterManagerProvider = mRouterManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.nativeInfoProvider = nativeInfoProvider;
    this.webRepoProvider = webRepoProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.adClientProvider = adClientProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.answerRepoProvider = answerRepoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
  }

  /**
   * Creates a fresh injector each time it is called. It passes the providers on by position, so
   * its argument order matches the constructor's exactly.
   */
  public static dagger.MembersInjector<SimpleWebviewActivity> create(
      Provider<RouterManager> mRouterManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo2> nativeInfoProvider,
      Provider<WebRepo> webRepoProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<AdClient> adClientProvider,
      Provider<AccountManager> accountRepoProvider,
      Provider<AnswerRepo> answerRepoProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<PurchaseRepo> purchaseRepoProvider) {
    return new SimpleWebviewActivity_MembersInjector(mRouterManagerProvider, vmFactoryProvider, nativeInfoProvider, webRepoProvider, billingClientLifecycleProvider, adClientProvider, accountRepoProvider, answerRepoProvider, tokenManagerProvider, mRemoteConfigProvider, purchaseRepoProvider);
  }

  @Override
  public void injectMembers(SimpleWebviewActivity instance) {
    // Router, view model factory and native info are handed to BaseActivityInjector before any
    // field of the subclass is written. Each provider's get is called exactly once per injection.
    BaseActivityInjector.injectRouterManager(instance, mRouterManagerProvider.get());
    BaseActivityInjector.injectViewModelFactory(instance, vmFactoryProvider.get());
    BaseActivityInjector.injectNativeInfo(instance, nativeInfoProvider.get());
    injectWebRepo(instance, webRepoProvider.get());
    // Billing, ad and purchase dependencies are set alongside the web and account ones. Because
    // the steps run in sequence, a provider that throws stops the injection and leaves every later
    // field, such as purchaseRepo, unassigned.
    injectBillingClientLifecycle(instance, billingClientLifecycleProvider.get());
    injectAdClient(instance, adClientProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAnswerRepo(instance, answerRepoProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    injectPurchaseRepo(instance, purchaseRepoProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which requires that field to be reachable from
   * this package. The setters can also be called one at a time to set a single dependency without
   * going through the providers.
   */
  public static void injectWebRepo(SimpleWebviewActivity instance, WebRepo webRepo) {
    instance.webRepo = webRepo;
  }

  public static void injectBillingClientLifecycle(SimpleWebviewActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectAdClient(SimpleWebviewActivity instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectAccountRepo(SimpleWebviewActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAnswerRepo(SimpleWebviewActivity instance, AnswerRepo answerRepo) {
    instance.answerRepo = answerRepo;
  }

  public static void injectTokenManager(SimpleWebviewActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectMRemoteConfig(SimpleWebviewActivity instance, RemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }

  /**
   * This is the last setter in the injection order; once it returns, every field this injector
   * handles has been assigned.
   */
  public static void injectPurchaseRepo(SimpleWebviewActivity instance, PurchaseRepo purchaseRepo) {
    instance.purchaseRepo = purchaseRepo;
  }
}

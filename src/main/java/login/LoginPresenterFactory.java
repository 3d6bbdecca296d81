/*
 * Dagger factory that builds a LoginPresenter from six providers: the fragment, its LoginView, the
 * screen lifecycle events, the account manager, the login service factory and the crash reporter.
 * The providers are stored at construction and queried only in get, so each get call asks every
 * provider again and returns a new presenter.
 */
package login;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;

import auth.LoginServiceFactory;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.login.LoginPresenter;

import dagger.internal.Factory;

import logging.CrashReporter;

import javax.inject.Provider;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<Fragment> fragment;
    private final Provider<LoginView> loginView;
    private final Provider<LifecycleProvider<ScreenEvent>> screenEvents;
    private final Provider<AccountManager> accountManager;
    private final Provider<LoginServiceFactory> loginServiceFactory;
    private final Provider<CrashReporter> crashReporter;

    /**
     * Stores the six providers without calling any of them; nothing is resolved until get.
     */
    public LoginPresenterFactory(Provider<Fragment> fragmentProvider,
                                 Provider<LoginView> loginViewProvider,
                                 Provider<LifecycleProvider<ScreenEvent>> screenEventsProvider,
                                 Provider<AccountManager> accountManagerProvider,
                                 Provider<LoginServiceFactory> loginServiceFactoryProvider,
                                 Provider<CrashReporter> crashReporterProvider) {


        this.fragment = fragmentProvider;
        this.loginView = loginViewProvider;
        this.screenEvents = screenEventsProvider;
        this.accountManager = accountManagerProvider;
        this.loginServiceFactory = loginServiceFactoryProvider;
        this.crashReporter = crashReporterProvider;
    }

    @Override
    public LoginPresenter get() {
        // The argument order must match the LoginPresenter constructor.
        return new LoginPresenter(this.fragment.get(), this.loginView.get(), this.screenEvents.get(), this.accountManager.get(), this.loginServiceFactory.get(), this.crashReporter.get());
    }

    /**
     * Static creation path equivalent to the constructor; no provider is called until get.
     */
    public static LoginPresenterFactory create(Provider<Fragment> fragmentProvider, Provider<LoginView> loginViewProvider, Provider<LifecycleProvider<ScreenEvent>> screenEventsProvider, Provider<AccountManager> accountManagerProvider, Provider<LoginServiceFactory> loginServiceFactoryProvider, Provider<CrashReporter> crashReporterProvider) {
        return new LoginPresenterFactory(fragmentProvider, loginViewProvider, screenEventsProvider, accountManagerProvider, loginServiceFactoryProvider, crashReporterProvider);
    }
}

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

/**
 * Each get() builds a new LoginPresenter from fresh provider values. Nothing is cached, so two
 * calls give two presenters that share nothing beyond what the providers share.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<Fragment> fragment;
    private final Provider<LoginView> loginView;
    private final Provider<LifecycleProvider<ScreenEvent>> screenEvents;
    private final Provider<AccountManager> preferences;
    private final Provider<LoginServiceFactory> repository;
    private final Provider<CrashReporter> analytics;

    public LoginPresenterFactory(Provider<Fragment> provider,
                                 Provider<LoginView> provider2,
                                 Provider<LifecycleProvider<ScreenEvent>> provider3,
                                 Provider<AccountManager> provider4,
                                 Provider<LoginServiceFactory> provider5,
                                 Provider<CrashReporter> provider6) {


        this.fragment = provider;
        this.loginView = provider2;
        this.screenEvents = provider3;
        this.preferences = provider4;
        this.repository = provider5;
        this.analytics = provider6;
    }

    @Override
    public LoginPresenter get() {
        // The argument order must match the LoginPresenter constructor. Match arguments by
        // provider type rather than field name: analytics holds a CrashReporter and repository a
        // LoginServiceFactory.
        return new LoginPresenter(this.fragment.get(), this.loginView.get(), this.screenEvents.get(), this.preferences.get(), this.repository.get(), this.analytics.get());
    }

    /**
     * Static entry point, the same as the constructor. The providers are stored and only resolved
     * in get().
     */
    public static LoginPresenterFactory create(Provider<Fragment> provider, Provider<LoginView> provider2, Provider<LifecycleProvider<ScreenEvent>> provider3, Provider<AccountManager> provider4, Provider<LoginServiceFactory> provider5, Provider<CrashReporter> provider6) {
        return new LoginPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }
}

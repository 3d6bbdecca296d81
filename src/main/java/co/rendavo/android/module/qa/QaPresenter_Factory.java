/*
 * Builds a ForUPresenter from six providers. Each get() call asks every provider for a value and
 * constructs a new presenter, so nothing is cached here; whether the parts are shared depends on
 * the providers passed in.
 */
package co.rendavo.android.module.qa;

import app.account.AccountManager;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.QaRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class QaPresenter_Factory implements Factory<ForUPresenter> {
    private final Provider<AnswerRepo> forumRepoProvider;
    private final Provider<AppSession> dataProvider;
    private final Provider<LifecycleProvider<ScreenEvent>> eventBusProvider;
    private final Provider<QaRepo> qaRepoProvider;
    private final Provider<AccountManager> userProvider;
    private final Provider<QaView> viewProvider;

    /**
     * Parameters arrive in a different order from the field declarations, and only the names pair
     * each argument with its field, so any reordering must keep the assignments below matched by
     * name.
     */
    public QaPresenter_Factory(Provider<QaView> viewProvider,
            Provider<LifecycleProvider<ScreenEvent>> eventBusProvider,
            Provider<QaRepo> qaRepoProvider,
            Provider<AccountManager> userProvider,
            Provider<AnswerRepo> forumRepoProvider, Provider<AppSession> dataProvider) {
        this.viewProvider = viewProvider;
        this.eventBusProvider = eventBusProvider;
        this.qaRepoProvider = qaRepoProvider;
        this.userProvider = userProvider;
        this.forumRepoProvider = forumRepoProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Static entry point that forwards its arguments to the constructor unchanged.
     */
    public static QaPresenter_Factory create(Provider<QaView> viewProvider,
            Provider<LifecycleProvider<ScreenEvent>> eventBusProvider,
            Provider<QaRepo> qaRepoProvider,
            Provider<AccountManager> userProvider,
            Provider<AnswerRepo> forumRepoProvider, Provider<AppSession> dataProvider) {
        return new QaPresenter_Factory(viewProvider, eventBusProvider, qaRepoProvider,
                userProvider, forumRepoProvider, dataProvider);
    }

    @Override
    public ForUPresenter get() {
        // Arguments are passed as view, lifecycle provider, question repo, account, answer repo,
        // session, and that order must match ForUPresenter's constructor.
        return new ForUPresenter(this.viewProvider.get(), this.eventBusProvider.get(),
                this.qaRepoProvider.get(), this.userProvider.get(), this.forumRepoProvider.get(),
                this.dataProvider.get());
    }
}

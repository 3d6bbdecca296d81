package app.di.binding;

import co.lanrozo.module.profile.main.ReportAdActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ReportAdActivity; the component's injector map hands out its factory under the
 * ReportAdActivity key.
 */
public interface ReportAdActivityInjector extends AndroidInjector<ReportAdActivity> {

    interface Builder extends AndroidInjector.Factory<ReportAdActivity> {
    }
}

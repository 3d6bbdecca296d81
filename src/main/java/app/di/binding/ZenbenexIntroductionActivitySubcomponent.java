package app.di.binding;

import co.lanrozo.module.quran.setting.ZenbenexIntroductionActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ZenbenexIntroductionActivity (the tajweed colour legend); the
 * component's injector map hands out its builder under the ZenbenexIntroductionActivity key.
 */
public interface ZenbenexIntroductionActivitySubcomponent extends AndroidInjector<ZenbenexIntroductionActivity> {

    interface Builder extends AndroidInjector.Factory<ZenbenexIntroductionActivity> {
    }
}

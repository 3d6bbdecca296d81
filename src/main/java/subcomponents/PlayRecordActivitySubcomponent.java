package subcomponents;

import co.lanrozo.module.quran.record.PlayRecordActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PlayRecordActivity (the recorder of a recitation); the component's injector map hands out its builder under the
 * PlayRecordActivity key.
 */
public interface PlayRecordActivitySubcomponent extends AndroidInjector<PlayRecordActivity> {

    interface Builder extends AndroidInjector.Factory<PlayRecordActivity> {
    }

    interface Factory extends AndroidInjector.Factory<PlayRecordActivity> {
    }
}

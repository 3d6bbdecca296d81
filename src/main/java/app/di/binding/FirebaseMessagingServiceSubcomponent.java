package app.di.binding;

import co.rendavo.android.OracleFirebaseMessagingService;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OracleFirebaseMessagingService; the component's injector map hands out its factory under the
 * OracleFirebaseMessagingService key.
 */
public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<OracleFirebaseMessagingService> {

    interface Factory extends AndroidInjector.Factory<OracleFirebaseMessagingService> {
    }
}

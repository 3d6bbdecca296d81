package app.di.binding;

import co.lanrozo.module.qrcode.ui.QrCodeScanActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QrCodeScanActivity; the component's injector map hands out its factory under the
 * QrCodeScanActivity key.
 */
public interface QrCodeScanActivityInjector extends AndroidInjector<QrCodeScanActivity> {

    interface Builder extends AndroidInjector.Factory<QrCodeScanActivity> {
    }
}

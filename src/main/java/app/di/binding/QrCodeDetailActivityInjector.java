package app.di.binding;

import co.lanrozo.module.qrcode.ui.QrCodeDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QrCodeDetailActivity; the component's injector map hands out its factory under the
 * QrCodeDetailActivity key.
 */
public interface QrCodeDetailActivityInjector extends AndroidInjector<QrCodeDetailActivity> {

    interface Builder extends AndroidInjector.Factory<QrCodeDetailActivity> {
    }

    interface Factory extends AndroidInjector.Factory<QrCodeDetailActivity> {
    }
}

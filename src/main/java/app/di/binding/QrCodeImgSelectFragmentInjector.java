package app.di.binding;

import co.lanrozo.module.qrcode.ui.QrCodeImgSelectFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QrCodeImgSelectFragment; the component's injector map hands out its factory under the
 * QrCodeImgSelectFragment key.
 */
public interface QrCodeImgSelectFragmentInjector extends AndroidInjector<QrCodeImgSelectFragment> {

    interface Builder extends AndroidInjector.Factory<QrCodeImgSelectFragment> {
    }

    interface Factory extends AndroidInjector.Factory<QrCodeImgSelectFragment> {
    }
}

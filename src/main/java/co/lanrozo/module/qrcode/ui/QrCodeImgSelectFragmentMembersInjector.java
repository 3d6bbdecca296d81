package co.lanrozo.module.qrcode.ui;

import co.lanrozo.module.qrcode.QRCodeHelper;

/**
 * Writes the image picker's @Inject field (what Dagger's members injector of the fragment does);
 * the component's subcomponent calls it after the base fragment's fields.
 */
public final class QrCodeImgSelectFragmentMembersInjector {
    private QrCodeImgSelectFragmentMembersInjector() {
    }

    public static void injectQRCodeHelper(QrCodeImgSelectFragment instance, QRCodeHelper qrCodeHelper) {
        instance.qrCodeHelper = qrCodeHelper;
    }
}

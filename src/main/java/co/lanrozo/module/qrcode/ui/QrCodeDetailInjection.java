package co.lanrozo.module.qrcode.ui;

import co.lanrozo.module.qrcode.QRCodeHelper;

/**
 * Writes the QR code detail screen's own field (what Dagger's members injector of the screen does);
 * the component's subcomponent calls it after the base screen's fields.
 */
public final class QrCodeDetailInjection {
    private QrCodeDetailInjection() {
    }

    public static void injectQrCodeHelper(QrCodeDetailActivity instance, QRCodeHelper qrCodeHelper) {
        instance.qrCodeHelper = qrCodeHelper;
    }
}

package co.lanrozo.module.qrcode.ui;

import co.lanrozo.module.qrcode.QRCodeHelper;
import co.lanrozo.module.qrcode.camera.SafeCamera;
import co.rendavo.android.util.UrlUtils;

/**
 * Writes the QR code scan screen's @Inject fields (what Dagger's members injector of the screen
 * does); the component's subcomponent calls these after the base screen's fields.
 */
public final class QrCodeScanInjection {
    private QrCodeScanInjection() {
    }

    public static void injectQrCodeHelper(QrCodeScanActivity instance, QRCodeHelper qrCodeHelper) {
        instance.qrCodeHelper = qrCodeHelper;
    }

    public static void injectSafeCamera(QrCodeScanActivity instance, SafeCamera safeCamera) {
        instance.safeCamera = safeCamera;
    }

    public static void injectUrlUtils(QrCodeScanActivity instance, UrlUtils urlUtils) {
        instance.urlUtils = urlUtils;
    }
}

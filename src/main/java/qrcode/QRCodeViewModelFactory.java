package qrcode;

import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel;

import dagger.internal.Factory;

/**
 * The root's provider of QRCodeViewModel, which takes no arguments; each get makes a new view model.
 */
public final class QRCodeViewModelFactory implements Factory<QRCodeViewModel> {
  private static final QRCodeViewModelFactory INSTANCE = new QRCodeViewModelFactory();

  @Override
  public QRCodeViewModel get() {
    return new QRCodeViewModel();
  }

  public static QRCodeViewModelFactory create() {
    return INSTANCE;
  }
}

package imageupload;

import co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel;

import dagger.internal.Factory;

/**
 * The root's provider of ImageUploadViewModel, which takes no arguments; each get makes a new view model.
 */
public final class ImageUploadViewModelFactory implements Factory<ImageUploadViewModel> {
  private static final ImageUploadViewModelFactory INSTANCE = new ImageUploadViewModelFactory();

  @Override
  public ImageUploadViewModel get() {
    return new ImageUploadViewModel();
  }

  public static ImageUploadViewModelFactory create() {
    return INSTANCE;
  }
}

package app.gallery

/**
 * The add-photo tile's item in an image list; AddPhotoAdapter draws it after the chosen images.
 */
object PhotoPlaceholderItem

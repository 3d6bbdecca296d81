/*
 * Opens the pick-and-crop screen for choosing images from the gallery, then logs an analytics
 * event for the album click.
 */
package co.lanrozo.module.momment.image.ui.activity

import android.content.Intent
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.web.editor.InslikeCropPickerPresenter
import com.inslike.ImagePickAndCropActivity
import location.LocationResult

//打开图库
class ChooseImagePickCallback(private val activity: ImageUpLoadActivity) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        val intent = Intent(activity, ImagePickAndCropActivity::class.java)
        // The first argument is 9 minus the current image count; with 3 images already listed it
        // passes 6. The value!! requires imageListLiveData to hold a list.
        val param = InslikeCropPickerPresenter(
            (9 - activity.viewModel.imageListLiveData.value!!.size),
            ImageUpLoadActivity.getCropMode(activity),
            false
        )
        intent.putExtra("ICropPickerBindPresenter", param)
        // Picked images come back under request code 1433.
        activity.startActivityForResult(intent, 1433)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_createimage_click_fromalbum)
    }

}

/*
 * Extension that dismisses the loading dialog of a BlessingCardPreviewFragment.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

fun BlessingCardPreviewFragment.dismissUploadDialog() {
    loadingDialogOf().dismiss()
}

/*
 * Lets a verse download go ahead only after the connection and mobile-data checks pass. The action
 * runs at once or from a dialog button, and nothing happens offline or when the user declines.
 */
package co.rendavo.android.module.quran

import co.rendavo.android.module.quran.activity.BaseVerseActivity
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.sylalor.android.R

/**
 * The action is crossinline so the dialog button lambdas can capture it, which also stops it from
 * returning from the caller.
 */
inline fun BaseVerseActivity.checkDownloadVerseConditions(crossinline run: () -> Unit) {
    if (!NetworkUtils.isConnected()) {
        ToastUtils2.show(StringUtils.getString(R.string.no_internet_connection, arrayOf<Any>()))
        return
    }

    // A saved allowance skips the network-type check, so the prompt appears only on mobile data
    // when no allowance is stored.
    if (VerseMp3Repo.isUseDataForDownload()) {
        run()
        return
    }

    if (NetworkUtils.isMobileData()) {
        // Ask before downloading over mobile data: allow once, always allow or decline
        MaterialDialog(this).apply {
            message(R.string.useMobileDataPrompt)
            positiveButton(R.string.allowOnce) {
                VerseMp3Repo.setOnceUseDataForDownload(true)
                run()
            }
            neutralButton(R.string.alwaysAllow) {
                VerseMp3Repo.setAlwaysUseDataForDownload(true)
                run()
            }
            negativeButton(R.string.decline)
        }.show()
    } else {
        run()
    }
}

package co.lanrozo.module.ad.ui

import androidx.fragment.app.FragmentManager
import app.extensions.showDialog

/**
 * Full-screen wait dialog that loads a rewarded ad, shows it once ready, and reports the outcome
 * through `RewardListener`: the in-app counterpart of [RewardAdDialogForWebview] (same dialog, own
 * injector key and screen path), used to unlock custom adhan sounds.
 */
class RewardAdDialog : RewardAdDialogForWebview() {

    companion object {
        fun show(fragmentManager: FragmentManager, rewardAdListener: RewardAdDialog.RewardListener) {
            RewardAdDialog().apply {
                this@apply.rewardAdListener = rewardAdListener
            }.showDialog(fragmentManager, RewardAdDialog::class.java.simpleName)
        }
    }

    interface RewardListener : RewardAdDialogForWebview.RewardListener

    override fun getPath(): String {
        return RewardAdDialog::class.java.simpleName
    }
}

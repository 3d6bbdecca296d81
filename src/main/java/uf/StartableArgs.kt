package uf

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Launch arguments of a screen: they build the screen's intent and start it for a result from an
 * activity or a fragment.
 */
interface StartableArgs {
    fun createIntent(context: Context): Intent

    fun startFromActivity(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(createIntent(activity), requestCode)
    }

    fun startFromFragment(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode)
    }
}

/*
 * Adds the dialog with commitAllowingStateLoss, which does not throw after the host state is
 * saved.
 */
package app.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showDialog(fm: FragmentManager, tag: String?) {
    fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

// Stand-in for the view accessors that the kotlin-android-extensions compiler plugin generates
// (kotlinx.android.synthetic; the plugin is not part of this build): each accessor finds the view
// by its id name in the layout, looked up among the app's resources.
package kotlinx.android.synthetic.main

import android.view.View

@PublishedApi
internal fun <T : View> View.findSyntheticView(idName: String): T {
    val id = resources.getIdentifier(idName, "id", context.packageName)
    return findViewById<T>(id) ?: throw NullPointerException("No view with id $idName")
}

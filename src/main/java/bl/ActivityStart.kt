package bl

import android.app.Activity
import android.content.Intent

/** Starts the given activity with an intent that the block fills in (extras, flags). */
fun Activity.start(target: Class<out Activity>, block: Intent.() -> Unit) {
    startActivity(Intent(this, target).apply(block))
}

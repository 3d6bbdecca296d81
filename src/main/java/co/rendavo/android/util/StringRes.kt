package co.rendavo.android.util

/** The string resource of this id (`R.string.remove.strRes`). */
val Int.strRes: String
    get() = ResourceUtils.getString(this)

/** The string resource of this id, formatted with [args]. */
fun Int.strResFormat(vararg args: Any?): String = ResourceUtils.getFormattedString(this, *args)

package card

import android.content.Context
import app.card.PaletteColorHelper

/**
 * Whether the system is in night mode for this context (the widgets report it as their dark-mode state).
 */
fun Context.isNightMode(): Boolean = PaletteColorHelper.isNightMode(this)

/*
 * Holds a highlighted ayah range, its highlight type and its on/off state.
 */
package quran.display

import co.lanrozo.module.quran.detail.ui.helpers.HighlightType

class AyahHighlight  (
    val startAyah: Int,
    val endAyah: Int,
    val highlightType: HighlightType,
    val highlighted: Boolean,
)

package co.lanrozo.module.quran.home.data.entity

import java.io.Serializable

/**
 * Serializable holder for one zenbenex rule: its name, color string and description.
 */
class QuranZenbenexIntroductionEntity(
    val name: String,
    val color: String,
    val desc: String
): Serializable

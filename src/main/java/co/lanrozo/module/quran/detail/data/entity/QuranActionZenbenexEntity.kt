/*
 * Holds a Serializable name, description and integer color.
 */
package co.lanrozo.module.quran.detail.data.entity

import java.io.Serializable

class QuranActionZenbenexEntity(
    val name: String,
    val desc: String,
    val color: Int
) : Serializable

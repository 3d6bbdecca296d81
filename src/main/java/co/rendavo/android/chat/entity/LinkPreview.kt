/*
 * Link preview where only originalUrl is required; description and title are var, so they can be
 * replaced after creation.
 */
package co.rendavo.android.chat.entity

import java.io.Serializable

data class LinkPreview(
    val originalUrl:String,
    val imageUrl:String?,
    var description:String?,
    var title:String?,
    val domain:String?,
    val shortCutIcon:String?
): Serializable

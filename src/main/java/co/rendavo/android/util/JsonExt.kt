package co.rendavo.android.util

import android.content.Context
import co.rendavo.android.analytics.GA
import co.rendavo.android.network.model.response.CardItemData
import java.lang.reflect.Type

/** Top-level forms of [JsonUtils] and [StringUtils] members, as the web and detail screens call them. */

fun <T> fromJson(json: String?, klass: Class<T>): T? = JsonUtils.fromJson(json, klass)

fun <T> fromJsonOfType(json: String?, type: Type): T? = JsonUtils.fromJson<T>(json, type)

fun Any?.toJson(): String = JsonUtils.toJson(this)

fun CardItemData?.matchesCardType(vararg types: String): Boolean = JsonUtils.isCardType(this, *types)

/** The key cards are cached under: type and id, as [StringUtils.createUniqueId] builds it. */
fun buildUniqueCardId(cardType: Any?, cardId: Any?): String = StringUtils.createUniqueId(cardType, cardId)

fun startLogin(context: Context?, kickOut: Boolean, label: GA.Label?) = JsonUtils.startLogin(context, kickOut, label)

/*
 * Converts JSON text into nested Kotlin maps and lists, and turns such maps into Bundles, plus two
 * small helpers. parseJsonToMap parses the text, then jsonObjectToMap and jsonArrayToList recurse,
 * so nested objects become maps and nested arrays become ArrayLists. mapToBundle walks a map and
 * hands each value to putPair, storing nested maps and lists of maps as Bundle lists.
 */
@file:JvmName("JalveNexHelper")

package jalvenex

import android.os.Bundle
import com.sylalor.android.analytics.dataanalytics.model.SC
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

//region Converting Json To Map
@Throws(JSONException::class)
fun String.parseJsonToMap(): Map<String, Any> {
  // Throws JSONException when the text is not a JSON object.
  val jsonObject = JSONObject(this)
  var map: Map<String, Any> = HashMap()


  if (jsonObject != JSONObject.NULL) {
    map = jsonObject.jsonObjectToMap()
  }
  return map
}

@Throws(ClassCastException::class)
fun Map<String, Any?>.mapToBundle(): Bundle {
  val bundle = Bundle()

  for (keyString in keys) {
    val valueOfJson = this[keyString]

    if (valueOfJson is Map<*, *>) {
      bundle.putPair(
        keyString to arrayListOf(
          (valueOfJson as Map<String, Any?>).mapToBundle() // a nested map is stored as a one-element bundle list
        )
      )
    } else if (valueOfJson is ArrayList<*>) {
      val list = valueOfJson as ArrayList<Map<String, Any?>>
      bundle.putParcelableArrayList(keyString, list.listToBundles())
    } else {
      // A null value passes this unchecked cast, then makes putPair throw ClassCastException from
      // its else branch.
      bundle.putPair((keyString to valueOfJson) as Pair<String, Any>)
    }
  }

  return bundle
}

@Throws(ClassCastException::class)
fun <T : Map<String, Any?>> ArrayList<T>.listToBundles(): ArrayList<Bundle> {
  return ArrayList(map { it.mapToBundle() })
}


//endregion

//region Map From JSONObject

@Throws(JSONException::class)
fun JSONArray.jsonArrayToList(): List<Any> {
  val list: MutableList<Any> = ArrayList()
  for (i in 0 until length()) {
    var value = get(i)
    if (value is JSONArray) {
      value = value.jsonArrayToList()
    } else if (value is JSONObject) {
      value = value.jsonObjectToMap()
    }
    list.add(value)
  }
  return list
}

@Throws(JSONException::class)
fun JSONObject.jsonObjectToMap(): Map<String, Any> {
  // A HashMap, so the key order need not follow the JSON text.
  val map: MutableMap<String, Any> = HashMap()
  val keys = keys()
  while (keys.hasNext()) {
    val key = keys.next()
    var value = this[key]
    if (value is JSONArray) {
      value = value.jsonArrayToList()
    } else if (value is JSONObject) {
      value = value.jsonObjectToMap()
    }
    map[key] = value
  }
  return map
}

//endregion

fun locationFromValue(value: String?): SC.LOCATION {
  // Returns the first constant whose value equals the argument; when none matches, NONE is
  // returned.
  SC.LOCATION.values().forEach {
    if (it.value == value) {
      return it
    }
  }
  return SC.LOCATION.NONE
}


fun String.withPrefix(): String {
  // For example, "id" becomes "s_id".
  return "s_" + this
}

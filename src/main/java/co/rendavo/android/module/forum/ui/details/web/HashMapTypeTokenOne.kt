/*
 * Gson type token that lets parsing target HashMap<String, String> with its generic types kept.
 */
package co.rendavo.android.module.forum.ui.details.web

import com.google.gson.reflect.TypeToken

class HashMapTypeTokenOne : TypeToken<HashMap<String, String>>()

/*
 * Gson type token for HashMap<String, String>, which keeps the generic type past erasure.
 */
package co.rendavo.android.module.forum.ui.details.web

import com.google.gson.reflect.TypeToken

class HashMapTypeTokenFour : TypeToken<HashMap<String, String>>()

/*
 * Serializable holder for a map from string keys to read records.
 */
package co.rendavo.android.analytics

import java.io.Serializable

class QuranCachedObj(val cachedMap: HashMap<String, QuranReadRecordObj>) : Serializable

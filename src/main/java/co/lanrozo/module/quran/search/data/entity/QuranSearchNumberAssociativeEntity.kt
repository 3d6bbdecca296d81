/*
 * Pairs a suggestion text with the search text it belongs to.
 */
package co.lanrozo.module.quran.search.data.entity

class QuranSearchNumberAssociativeEntity(
    val text: String,
    val searchText: String,
)

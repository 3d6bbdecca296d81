package co.lanrozo.module.quran.search.data.entity

/**
 * Pairs the suggested text with the query that produced it.
 */
class QuranSearchWordAssociativeEntity(
    val text: String,
    val searchText: String,
)

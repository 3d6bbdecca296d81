/*
 * Returns the database manager's pages after QuranDataLinker.linkPageBoundaries; unlike the juz
 * lookup, no verse list is passed.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranPage
import app.quran.QuranDataLinker

internal object UmmaQuranManagerPagesInfosClosure2 : () -> List<QuranPage> {
    override fun invoke(): List<QuranPage> {
        val pages = UmmaQuranDatabaseManager.pages()
        return QuranDataLinker.linkPageBoundaries(pages)
    }
}

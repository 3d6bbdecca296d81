/*
 * Loads juz records from the database manager and returns what QuranDataLinker.linkJuzBoundaries
 * makes of them together with UmmaQuranManager's verses.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranJuz
import app.quran.QuranDataLinker

internal object UmmaQuranManagerJuzsInfosClosure2 : () -> List<QuranJuz> {
    override fun invoke(): List<QuranJuz> {
        val juzs = UmmaQuranDatabaseManager.juzs()
        return QuranDataLinker.linkJuzBoundaries(juzs, UmmaQuranManager.verses())
    }
}

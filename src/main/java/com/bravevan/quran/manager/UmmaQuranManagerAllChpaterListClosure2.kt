/*
 * Returns the chapter list straight from the database manager, as a function object that takes no
 * arguments.
 */
package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranChapter

internal object UmmaQuranManagerAllChpaterListClosure2 : () -> List<QuranChapter> {
    override fun invoke(): List<QuranChapter> {
        return UmmaQuranDatabaseManager.chapters()
    }
}

/*
 * Loads a topic's verses by parsing its stored comma-separated id string and passing the ids to
 * the Quran manager.
 */
package co.lanrozo.module.quran.disovery.topic.data

import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import app.db.TopicDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuranTopicRepo(private val topicDao: TopicDao) {

    /**
     * Loads the verses of the given topic on the IO dispatcher.
     */
    suspend fun getVersesByTopicId(topicId: Int): List<QuranVerse> = withContext(Dispatchers.IO) {
        val topic = topicDao.getById(topicId)
        // A missing topic or null list becomes an empty string, whose single blank piece
        // mapNotNull drops.
        val ids = topic?.verses.orEmpty()
        // For example "1, 2,x" parses to [1, 2].
        UmmaQuranManager.getVersesByChapterVerseIds(ids.split(",").mapNotNull { it.trim().toIntOrNull() })
    }
}

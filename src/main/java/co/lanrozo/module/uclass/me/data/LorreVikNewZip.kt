/*
 * Turns one LorreVikEntity into a stream that emits a copy enriched with podcast details from the
 * repo's API. After the podcast is requested, zip pairs the single original entity with the
 * podcast response to build the new entity.
 */
package co.lanrozo.module.uclass.me.data

import android.net.Uri
import co.lanrozo.module.homepage.repo.entity.LorreVikEntity
import co.lanrozo.module.homepage.repo.entity.LorreVikPodcastEntitiy
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LorreVikNewZip(private val repo: UclassMeRepo) : (LorreVikEntity) -> ObservableSource<out LorreVikEntity> {

    override fun invoke(it: LorreVikEntity): ObservableSource<out LorreVikEntity> {
        // The podcast id is the last path segment of the first link
        val uri = Uri.parse(it.links[0].href).lastPathSegment

        val podcastId = uri?.toInt()

        return Observable.zip(Observable.just(it),
            repo.apiService().getLorreVikPodcast(podcastId!!)) { t1: LorreVikEntity, t2: LorreVikPodcastEntitiy ->

                val categories = if (t2.categories.isNotEmpty()) {
                    t2.categories[0].id
                } else {
                    // If the podcast has no categories, the category defaults to 1.
                    1
                }

                // The episode's id, title, status, links, duration and audio come from t1; the
                // podcast id, photo, author name and category come from t2.
                LorreVikEntity(
                    t1.id,
                    t2.id,
                    t1.createdAt,
                    t1.createdAt,
                    t2.photoUrl,
                    t2.user.name,
                    categories,
                    t1.title,
                    t1.status,
                    t1.links,
                    t1.duration,
                    t1.audio_uri
                )
            }
    }
}

/*
 * A stateless predicate that accepts a menu edit entity only when its id string is exactly "13" or
 * "15".
 */
package co.lanrozo.module.homepage

import co.lanrozo.module.homepage.repo.entity.HomeMenuEditEntity

internal object FavoriteMenuFilter : (HomeMenuEditEntity) -> Boolean {
        override fun invoke(it: HomeMenuEditEntity): Boolean {
                return it.id == "13" || it.id == "15"
        }
}

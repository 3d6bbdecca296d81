/*
 * Wraps a single floating BannerConfig for the home page banner.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.storage.config.BannerConfig

data class HomeBannerEntity(
    val floating: BannerConfig
)

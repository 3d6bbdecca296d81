package co.lanrozo.module.homepage.repo.dataConverter

import co.lanrozo.module.homepage.repo.entity.HomeImageEntity

/**
 * @Description: image data filter
 */
object ImageConvertFilter : ConvertFilter(listOf(
    HomeImageEntity::class.java
))

package co.lanrozo.module.homepage.repo.dataConverter

import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity

/**
 * @Description: info to show in  HashTag Page
 */
object HashTagConvertFilter : ConvertFilter(listOf<Class<*>>(
    HomeImageEntity::class.java,
    HomeQuestionEntity::class.java,
    HomeVideoEntity::class.java
))

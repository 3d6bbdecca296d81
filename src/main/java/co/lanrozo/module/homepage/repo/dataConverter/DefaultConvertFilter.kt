package co.lanrozo.module.homepage.repo.dataConverter

import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity

/**
 * @Description: default type data filter
 */
object DefaultConvertFilter : ConvertFilter(listOf(
    HomeImageEntity::class.java,
    HomeAnswerEntity::class.java,
    HomeQuestionEntity::class.java,
    HomeVideoEntity::class.java,
    HomeArticleEntity::class.java,
    HomeAdEntity::class.java
))

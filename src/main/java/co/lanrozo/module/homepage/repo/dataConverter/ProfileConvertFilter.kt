package co.lanrozo.module.homepage.repo.dataConverter

import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity

/**
 * @Description: info to show in  Personal Page
 */
object ProfileConvertFilter : ConvertFilter(listOf(
    HomeImageEntity::class.java,
    HomeAnswerEntity::class.java,
    HomeQuestionEntity::class.java,
    HomeVideoEntity::class.java,
    HomeCommentEntity::class.java,
    HomeArticleEntity::class.java
))

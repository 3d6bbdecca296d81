package co.lanrozo.module.homepage.viewmodel

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import java.util.LinkedList

/**
 * 数据封装
 */
data class DataWrapper(
    val homePageEntities: LinkedList<IHomePageEntity> = LinkedList(),
    var oldSize: Int = 0,
    var isLoadMore: Boolean = false
)

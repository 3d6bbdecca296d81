/*
 * One page of home feed results: a paging offset, whether more items remain, and the items
 * themselves.
 */
package co.lanrozo.module.homepage.repo.entity

class HomeDatasWrapper(val offset: Long,val hasMore: Boolean,val datas:List<IHomePageEntity>)

/*
 * Holds one feed page's items and whether more pages remain.
 */
package co.lanrozo.module.profile.main.viewmodel

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

class ListUpdate(val items: List<IHomePageEntity>, val hasMore: Boolean)

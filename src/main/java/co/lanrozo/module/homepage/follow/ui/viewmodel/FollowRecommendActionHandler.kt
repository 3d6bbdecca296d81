/*
 * Defines the single callback a recommended-user item uses to ask for a follow toggle.
 */
package co.lanrozo.module.homepage.follow.ui.viewmodel

import co.lanrozo.module.homepage.follow.data.model.FollowUserEntity

interface FollowRecommendActionHandler {
    fun follow(item: FollowUserEntity)
}

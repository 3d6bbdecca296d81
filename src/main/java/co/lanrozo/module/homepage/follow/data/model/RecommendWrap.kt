/*
 * Pairs a FollowUserEntity with a no-argument callback that can be reassigned later.
 */
package co.lanrozo.module.homepage.follow.data.model

class RecommendWrap(val entity: FollowUserEntity, var followCallback: () -> Unit)

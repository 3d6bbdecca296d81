/*
 * Live room feed item holding only a room URL, with an empty id, zero counts and a null author.
 */
package co.lanrozo.module.homepage.repo.entity

class HomeLiveEntity(
    val roomUrl: String
) : IHomePageEntity("", 0, 0, null)

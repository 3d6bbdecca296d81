/*
 * Home menu item identified only by its id string.
 */
package co.lanrozo.module.homepage.repo.entity

class HomeMenuEntity(
    val id: String
)

/*
 * Pairs a menu id with a mutable flag for whether edit mode is on.
 */
package co.lanrozo.module.homepage.repo.entity

class HomeMenuEditEntity(val id: String, var isEditMode: Boolean)

/*
 * Stateless class with no members; instances differ only by their type.
 */
package co.lanrozo.module.homepage.repo.entity

class HomeTabsPageEntity

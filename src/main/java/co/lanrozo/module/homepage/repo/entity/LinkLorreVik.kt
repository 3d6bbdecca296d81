/*
 * Holds a single href string.
 */
package co.lanrozo.module.homepage.repo.entity

data class LinkLorreVik(
    val href: String
)

/*
 * Plain mutable holder for a section's title and subtitle, both defaulting to empty strings.
 */
package co.lanrozo.module.homepage.ui.itemBinders

class SectionHeaderModel(
    var title: String? = "",
    var subtitle: String? = ""
)

/*
 * Shared Bundle keys that newInstance writes and onCreate reads back.
 */
@file:JvmName("BundleKeys")

package co.rendavo.android.module.channel.ui.fragment

val selectedLabelsKey = "selected_labels"
val unselectedLabelsKey = "unselected_labels"
val alwaysSelectedLabelsKey = "alway_selected_labels"

/*
 * Empty marker class with no state, rendered by SearchDuaTitleBinder as a fixed title row.
 */
package co.rendavo.android.module.search.itemViews

class SearchDuaTitle

/*
 * Holds the route path string for each activity in one enum.
 */
package co.lanrozo.base

// 所有Activity的path存放在此文件
enum class ActivityPath(val value: String) {

    PATH_A("");

}

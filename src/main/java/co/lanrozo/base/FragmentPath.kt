/*
 * Pairs each fragment constant with the path string kept in value.
 */
package co.lanrozo.base

// 所有Fragment的path存放在此文件
enum class FragmentPath(val value: String) {

    /**
     * 首页
     */
    PATH_HOME_FOLLOW("home_follow"),
    PATH_HOME_FOR_YOU("home_for_you");

}

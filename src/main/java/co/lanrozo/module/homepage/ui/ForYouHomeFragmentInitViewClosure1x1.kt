/*
 * Handles a choice from the fragment's reminder picker. Choices 0 to 4 select that index through
 * renreVanHelper and post a click event carrying the fragment's path and a target for that choice.
 * Choice 5 instead posts "prayer_times" to the home view model's tab controller. The value -404
 * skips analytics and only forwards -404 to the helper. Once the branch finishes, the item is
 * stored through prayerRepository unless it is 5.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA

internal class ForYouHomeFragmentInitViewClosure1x1(private val fragment: ForYouHomeFragment) : (Int) -> Unit {
    override fun invoke(item: Int) {
        // Values outside 0..5 other than -404 match no branch, so nothing is selected or logged,
        // yet they still reach the save below; for example, 7 leads only to saveRenreVanBefore(7).
        if (item != -404) {
            when(item){
                0 -> {
                    // Branches 0 to 4 share one shape: they pass their own index to selectReminder
                    // and differ only in the analytics target they post.
                    fragment.renreVanHelper.selectReminder(0)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayerOnTime.value
                        ).post()
                }
                1 -> {
                    fragment.renreVanHelper.selectReminder(1)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayer2Min.value
                        ).post()
                }
                2 -> {
                    fragment.renreVanHelper.selectReminder(2)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION,  fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayer3Min.value
                        ).post()
                }
                3 -> {
                    fragment.renreVanHelper.selectReminder(3)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION,  fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayer5Min.value
                        ).post()
                }
                4 -> {
                    fragment.renreVanHelper.selectReminder(4)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION,  fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayer10Min.value
                        ).post()
                }
                5 -> {
                    // "View all" switches to the prayer times tab
                    fragment.homeViewModel.tabControllerLiveData.postValue("prayer_times")
                    // Choice 5 never touches renreVanHelper, so the current reminder selection is
                    // left as it was.
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION,  fragment.path)
                        .addParam(
                            FA.EVENT_PARAM.TARGET,
                            FA.PARAMS_TARGET.RemindPrayerViewAll.value
                        ).post()
                }
            }
        } else {
            // -404 goes to the helper unchanged and posts no click event.
            fragment.renreVanHelper.selectReminder(-404)
        }
        // Runs for every item except the "View all" choice 5, including -404, so the saved value is
        // whatever the picker sent.
        if (item != 5) fragment.prayerRepository.saveRenreVanBefore(item)
    }
}

/*
 * Handles the result of one check-in request for a home-page prayer item and writes it back into
 * `ExPrayerViewModel`. It sets the item's state, day counts and expanded flag, posts the view
 * model's page items, and may post a success dialog. It also sets `currentPrayerIsChecked` when
 * the prayer list shows today.
 */
package co.lanrozo.module.exprayer.viewmodel

import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.ExPrayerCheckInDialogEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity

import com.sylalor.android.R
import com.lanrozo.prayer.database.PrayerTimesCheckEntity

import azan.AzanRingtoneUtils

import hijri.formatWeekdayDate

import app.extensions.getStringById as getString

/**
 * Implements the function type itself, so an instance can be passed wherever a
 * `(PrayerTimesCheckEntity?) -> Unit` callback is expected.
 */
internal class ExPrayerViewModelCheckInClosure(
    private val itemEntity: PrayerHomeItemEntity,
    private val viewModel: ExPrayerViewModel
) : (PrayerTimesCheckEntity?) -> Unit {

    override fun invoke(checkInData: PrayerTimesCheckEntity?) {
        // A missing result is treated as not checked in.
        if (checkInData == null) {
            itemEntity.state = CheckInState.CHECK_IN_NOT
            viewModel.prayerPageItemsLiveData.postValue(viewModel.prayerPageItems)
        } else {

            if (checkInData.hasCheckin.toInt() == 1) {
                itemEntity.state = CheckInState.fromInt(checkInData.checkinStatus.toInt())
                itemEntity.accumulatingDays = checkInData.prayTypeCount
                itemEntity.consecutiveDays = checkInData.consecutiveCheckinDays
                itemEntity.expended = true
                // Both the with-coin and the without-coin states show the dialog.
                if (itemEntity.state == CheckInState.CHECK_IN_WITH_COIN || itemEntity.state == CheckInState.CHECK_IN_WITHOUT_COIN
                ) {
                    viewModel.checkInSuccessLiveData.postValue(
                        ExPrayerCheckInDialogEntity(
                            AzanRingtoneUtils.getPrayerTimeName(itemEntity.prayerType),
                            viewModel.timeBarEntity.islamicTime ?: "",
                            itemEntity.time,
                            checkInData.consecutiveCheckinDays.toInt()
                        )
                    )
                }

                // Both calendars are formatted with the same pattern, so equal strings mean the
                // prayer list shows today.
                val currentLocalDay = viewModel.todayCalendar
                    .formatWeekdayDate(viewModel.getString(R.string.format_calendar_en_b))
                val prayerLocalDey = viewModel.prayerListCalendar
                    .formatWeekdayDate(viewModel.getString(R.string.format_calendar_en_b))
                // Only a check-in with coin on the current day marks the current prayer as checked
                if (currentLocalDay == prayerLocalDey && itemEntity.state == CheckInState.CHECK_IN_WITH_COIN) {
                    // This only ever sets the flag to true, and nothing in this callback resets
                    // it.
                    viewModel.currentPrayerIsChecked = true
                }
            } else {
                // A result whose `hasCheckin` is not 1 leaves the day counts and the expanded flag
                // untouched.
                itemEntity.state = CheckInState.CHECK_IN_NOT
            }
            viewModel.prayerPageItemsLiveData.postValue(viewModel.prayerPageItems)
        }
    }
}

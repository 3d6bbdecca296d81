package co.lanrozo.module.dhikr.ui.viewmodel

import app.dhikr.DhikrItemUpdate
import dhikr.DhikrStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DhikrViewModelTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun beadCountsCompleteALapAtTheGoalAndAreKeptAcrossRestarts() {
        val first = DhikrViewModel(DhikrStorage())
        // the default list of the assets, each with its goal
        val list = first.dhikrList.value!!
        assertEquals(5, list.size)
        val subhanallah = list.first { it.name == "Subhanallah" }
        assertEquals(33, subhanallah.totalTasbihNumber)

        first.startItem(subhanallah)
        repeat(35) { first.clickBeadsCount() }
        // 33 beads make a lap and counting starts again
        assertEquals(1, first.dhikrItem.value!!.currentLaps)
        assertEquals(2, first.dhikrItem.value!!.countedTasbihNumber)
        first.sound(false)

        // a restart: a new view model over the stored list
        val second = DhikrViewModel(DhikrStorage())
        second.startItem(subhanallah)
        assertEquals(1, second.dhikrItem.value!!.currentLaps)
        assertEquals(2, second.dhikrItem.value!!.countedTasbihNumber)
        assertFalse(second.enableSound.value!!)

        // a new goal resets the count
        second.resetItem(DhikrItemUpdate(totalTasbihNumber = 10, countedTasbihNumber = 0, currentLaps = 0))
        second.initItem()
        assertEquals(10, second.dhikrItem.value!!.totalTasbihNumber)
        assertEquals(0, second.dhikrItem.value!!.countedTasbihNumber)
    }

    @Test
    fun aNewDhikrGetsTheNextFreeIdAndJoinsTheListWhenSaved() {
        val vm = DhikrViewModel(DhikrStorage())
        vm.newDhikr()
        vm.updateDhikr(DhikrItemUpdate(name = "Hasbunallah", totalTasbihNumber = 7))
        vm.saveDhikr()
        val saved = DhikrViewModel(DhikrStorage()).dhikrList.value!!
        assertEquals(6, saved.size)
        assertEquals(6, saved.last().id)
        assertEquals("Hasbunallah", saved.last().name)
        assertEquals(7, saved.last().totalTasbihNumber)
    }
}

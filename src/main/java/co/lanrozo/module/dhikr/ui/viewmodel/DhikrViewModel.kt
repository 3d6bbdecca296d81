package co.lanrozo.module.dhikr.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dhikr.DhikrItemUpdate
import co.lanrozo.module.dhikr.model.DhikrItem
import dhikr.DhikrAssetLoader
import dhikr.DhikrStorage

/**
 * The dhikr list, the bead counter of one dhikr and the dhikr editor. The list lives in
 * [DhikrStorage]; until something is saved it is the default list of the assets. Every count is
 * written back at once, so counts survive a restart.
 */
class DhikrViewModel(private val storage: DhikrStorage) : ViewModel() {

    val dhikrList = MutableLiveData<List<DhikrItem>>()
    val dhikrItem = MutableLiveData<DhikrItem>()
    val enableSound = MutableLiveData(storage.isSoundEnabled)
    val enableVibration = MutableLiveData(storage.isVibrationEnabled)
    val showLessLiveData = MutableLiveData(false)

    /** The item the counter or editor shows; the layouts read it under this name too. */
    val data: LiveData<DhikrItem> get() = dhikrItem

    init {
        refreshDhikrList()
    }

    private fun savedOrDefault(): List<DhikrItem> =
        storage.savedDhikr ?: (DhikrAssetLoader().loadDefaultDhikr() ?: emptyList()).map {
            DhikrItem(
                it.id, it.name, it.pronunciation, it.origin, it.translation,
                1, 0, System.currentTimeMillis(), 0, it.count
            )
        }

    fun refreshDhikrList() {
        dhikrList.value = savedOrDefault()
    }

    private fun store(item: DhikrItem) {
        val list = savedOrDefault().toMutableList()
        val index = list.indexOfFirst { it.id == item.id }
        if (index >= 0) list[index] = item else list.add(item)
        storage.saveDhikrData(list)
        dhikrList.value = list
    }

    /** Starts counting the given dhikr, from its stored state when it was counted before. */
    fun startItem(item: DhikrItem) {
        dhikrItem.value = savedOrDefault().firstOrNull { it.id == item.id } ?: item
    }

    fun loadItem(id: Int) {
        savedOrDefault().firstOrNull { it.id == id }?.let { dhikrItem.value = it }
    }

    /** One bead: a lap is complete when the count reaches the goal, and counting starts again. */
    fun clickBeadsCount() {
        val item = dhikrItem.value ?: return
        var counted = item.countedTasbihNumber + 1
        var laps = item.currentLaps
        if (item.totalTasbihNumber in 1..counted) {
            counted = 0
            laps++
        }
        val next = item.copy(
            countedTasbihNumber = counted, currentLaps = laps,
            lastModifiedTime = System.currentTimeMillis()
        )
        dhikrItem.value = next
        store(next)
    }

    private fun DhikrItem.apply(update: DhikrItemUpdate): DhikrItem = copy(
        name = update.name ?: name,
        transliteration = update.transliteration ?: transliteration,
        origin = update.origin ?: origin,
        translation = update.translation ?: translation,
        totalTasbihNumber = update.totalTasbihNumber ?: totalTasbihNumber,
        countedTasbihNumber = update.countedTasbihNumber ?: countedTasbihNumber,
        currentLaps = update.currentLaps ?: currentLaps,
        lastModifiedTime = System.currentTimeMillis()
    )

    /** Applies the update to the counted item and stores it (reset of the count, new goal). */
    fun resetItem(update: DhikrItemUpdate) {
        val item = dhikrItem.value ?: return
        store(item.apply(update))
    }

    /** Shows the stored state of the counted item again. */
    fun initItem() {
        dhikrItem.value?.let { loadItem(it.id) }
    }

    fun sound(enabled: Boolean) {
        storage.setIsSoundEnabled(enabled)
        enableSound.value = enabled
    }

    fun vibrate(enabled: Boolean) {
        storage.setIsVibrationEnabled(enabled)
        enableVibration.value = enabled
    }

    fun toggleShowLess(showLess: Boolean) {
        showLessLiveData.value = showLess
    }

    /** Opens the editor on an existing dhikr. */
    fun editDhikr(item: DhikrItem) {
        dhikrItem.value = item
    }

    /** Opens the editor on a new, empty dhikr with the next free id. */
    fun newDhikr() {
        val id = (savedOrDefault().maxOfOrNull { it.id } ?: 0) + 1
        dhikrItem.value = DhikrItem(id, "", "", "", "", 1, 0, System.currentTimeMillis(), 0, 0)
    }

    /** Keeps an edit of one field in the edited item; saveDhikr stores it. */
    fun updateDhikr(update: DhikrItemUpdate) {
        dhikrItem.value?.let { dhikrItem.value = it.apply(update) }
    }

    fun saveDhikr() {
        dhikrItem.value?.let { store(it) }
    }
}

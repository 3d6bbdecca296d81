/*
 * Keeps the saved dhikr list and the sound and vibration switches in one MMKV instance. The list
 * is wrapped in a DhikrItems parcelable on write and unwrapped on read, so readers get a plain
 * List.
 */
package dhikr

import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.dhikr.model.DhikrItems
import com.tencent.mmkv.MMKV

class DhikrStorage {
  private val kv = MMKV.mmkvWithID("co.lanrozo.cache.dhikr")!!

  companion object {
    private const val KEY_SAVED_DHIKR_DATA = "key_saved_dhikr_data"
    private const val KEY_ENABLE_SOUND = "key_enable_sound"
    private const val KEY_ENABLE_VIBRATION = "key_enable_vibration"
  }

  val savedDhikr: List<DhikrItem>?
    get() {
      // If the decode yields null, the property is null rather than an empty list.
      val dhikrItems = kv.decodeParcelable(KEY_SAVED_DHIKR_DATA, DhikrItems::class.java)
      return dhikrItems?.items
    }

  fun saveDhikrData(data: List<DhikrItem>) {
    val dhikrItems = DhikrItems(data.toMutableList())
    kv.encode(KEY_SAVED_DHIKR_DATA, dhikrItems)
  }

  /**
   * Both switches read as true until the matching setter has stored a value.
   */
  val isSoundEnabled: Boolean
    get() = kv.decodeBool(KEY_ENABLE_SOUND, true)

  val isVibrationEnabled: Boolean
    get() = kv.decodeBool(KEY_ENABLE_VIBRATION, true)

  fun setIsSoundEnabled(isEnabled: Boolean) {
    kv.encode(KEY_ENABLE_SOUND, isEnabled)
  }

  fun setIsVibrationEnabled(isEnabled: Boolean) {
    kv.encode(KEY_ENABLE_VIBRATION, isEnabled)
  }
}

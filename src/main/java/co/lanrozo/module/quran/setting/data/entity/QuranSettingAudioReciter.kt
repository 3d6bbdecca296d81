/*
 * Lists the selectable Quran audio reciters, each with a display description, a string id used for
 * lookup, and a mutable isSelected flag. Because enum constants are single shared instances,
 * changing isSelected on one affects every holder of that constant.
 */
package co.lanrozo.module.quran.setting.data.entity

enum class QuranSettingAudioReciter(
    var descripton: String,
    var id: String,
    var isSelected: Boolean
) {
    MISHARI_AL_AFASY(
        descripton = "Mishari Rashid al-`Afasy",
        id = "mishari_al_afasy",
        isSelected = false
    ),
    ABDUL_BASET(
        descripton = "AbdulBaset AbdulSamad [Murattal]",
        id = "abdul_baset",
        isSelected = false
    ),
    ABU_BAKR_SHATRI(
        descripton = "Abu Bakr al-Shatri [Taraweeh]",
        id = "abu_bakr_shatri",
        isSelected = false
    ),
    KHALIFAH_TANIJI(
        descripton = "Khalifah Taniji",
        id = "khalifah_taniji",
        isSelected = false
    ),
    ABDURRAHMAAN_AS_SUDAIS(
        descripton = "Abdur-Rahman as-Sudais",
        id = "abdurrahmaan_as_sudais",
        isSelected = false
    );

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose id matches exactly,
         * so "abdul_baset" yields ABDUL_BASET.
         */
        fun findById(id: String): QuranSettingAudioReciter {
            for (item in QuranSettingAudioReciter.values()) {
                if (item.id == id) {
                    return item
                }
            }
            // An unknown or empty id falls back to MISHARI_AL_AFASY instead of returning null.
            return MISHARI_AL_AFASY
        }
    }
}

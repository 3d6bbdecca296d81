/*
 * Links adhan sound display names to PrayerSoundType statuses and builds the entities that the
 * home cards, the prayer calendar and the per-prayer sound settings list show. The soundTypes
 * table is shared: the settings list walks its keys in order, getSoundName searches it in reverse
 * by stored status, and buildSoundUriMap turns it into a status-to-URI lookup. buildHomeItemEntity
 * reads the current name through getSoundName and passes it to adjustFajrSoundName, which may hand
 * a corrected status to AIPrayerNotificationManager, so building a home item can change the stored
 * sound choice. Fajr-only sounds are recognised by the literal substring "Fajr" in their localized
 * display name.
 */
package prayer.alarm

import co.rendavo.android.storage.config.PrayerRingConfig
import co.rendavo.android.util.DateUtils2
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.exprayer.data.entity.CheckInState
import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity
import co.lanrozo.module.exprayer.data.entity.PrayerCalendarEntity
import co.lanrozo.module.exprayer.data.entity.PrayerHomeItemEntity

import com.sylalor.android.R
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import hijri.calendar.getPrayerNameRes
import azan.AzanRingtoneUtils

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 铃声相关工具函数
 *  1) getSoundIconRes：根据当前铃声状态返回对应图标
 *  2) getSoundName：根据当前铃声状态返回对应名称
 *  3) calendarCheckInCode：计算当前项的签到状态
 */
object SoundNames {
    /**
     * Keys are localized display names, and insertion order is the order shown in the settings
     * list. R.string.alarm_madina_fajr appears twice. In a LinkedHashMap the later pair replaces
     * the value, so that key maps to SOUND_29 but keeps its earlier position. SOUND_21, the same
     * sound under the same name, has no key here; getSoundName and buildSoundUriMap resolve it as
     * SOUND_29.
     */
    private val soundTypes = linkedMapOf<String, PrayerSoundType>(
        ResourceUtils.getString(R.string.off) to PrayerSoundType.OFF,
        ResourceUtils.getString(R.string.mute) to PrayerSoundType.MUTE,
        ResourceUtils.getString(R.string.sound) to PrayerSoundType.SYSTEM,
        ResourceUtils.getString(R.string.alarm_sarihi) to PrayerSoundType.SOUND_4,
        ResourceUtils.getString(R.string.alarm_baset) to PrayerSoundType.SOUND_5,
        ResourceUtils.getString(R.string.alarm_abu_hazim) to PrayerSoundType.SOUND_6,
        ResourceUtils.getString(R.string.alarm_alnafes) to PrayerSoundType.SOUND_18,
        ResourceUtils.getString(R.string.alarm_aqsa) to PrayerSoundType.SOUND_7,
        ResourceUtils.getString(R.string.alarm_unic) to PrayerSoundType.SOUND_8,
        ResourceUtils.getString(R.string.alarm_albaluchi) to PrayerSoundType.SOUND_9,
        ResourceUtils.getString(R.string.alarm_bayan) to PrayerSoundType.SOUND_10,
        ResourceUtils.getString(R.string.alarm_madinah_1) to PrayerSoundType.SOUND_22,
        ResourceUtils.getString(R.string.alarm_madina_fajr) to PrayerSoundType.SOUND_21,
        ResourceUtils.getString(R.string.alarm_madina_2) to PrayerSoundType.SOUND_11,
        ResourceUtils.getString(R.string.alarm_nomal) to PrayerSoundType.SOUND_1,
        ResourceUtils.getString(R.string.alarm_fajr) to PrayerSoundType.SOUND_3,
        ResourceUtils.getString(R.string.alarm_makkah) to PrayerSoundType.SOUND_12,
        ResourceUtils.getString(R.string.alarm_makkah_fajr) to PrayerSoundType.SOUND_20,
        ResourceUtils.getString(R.string.alarm_thaha_al_junayd) to PrayerSoundType.SOUND_19,
        ResourceUtils.getString(R.string.alarm_qatami) to PrayerSoundType.SOUND_13,
        ResourceUtils.getString(R.string.alarm_alotaibi) to PrayerSoundType.SOUND_14,
        ResourceUtils.getString(R.string.alarm_alnakshabandi) to PrayerSoundType.SOUND_15,
        ResourceUtils.getString(R.string.alarm_yamani) to PrayerSoundType.SOUND_16,
        ResourceUtils.getString(R.string.alarm_maati) to PrayerSoundType.SOUND_17,
        ResourceUtils.getString(R.string.alarm_bosnia) to PrayerSoundType.SOUND_23,
        ResourceUtils.getString(R.string.alarm_eazkar) to PrayerSoundType.SOUND_24,
        ResourceUtils.getString(R.string.alarm_egypt) to PrayerSoundType.SOUND_25,
        ResourceUtils.getString(R.string.alarm_halab) to PrayerSoundType.SOUND_26,
        ResourceUtils.getString(R.string.alarm_hamad_degheri) to PrayerSoundType.SOUND_27,
        ResourceUtils.getString(R.string.alarm_madina_1952) to PrayerSoundType.SOUND_28,
        ResourceUtils.getString(R.string.alarm_madina_fajr) to PrayerSoundType.SOUND_29,
        ResourceUtils.getString(R.string.alarm_maghreb) to PrayerSoundType.SOUND_30,
        ResourceUtils.getString(R.string.alarm_malek_chebae_fajr) to PrayerSoundType.SOUND_31,
        ResourceUtils.getString(R.string.alarm_mansour_zahrani_fajr) to PrayerSoundType.SOUND_32,
        ResourceUtils.getString(R.string.alarm_mazkar) to PrayerSoundType.SOUND_33,
        ResourceUtils.getString(R.string.alarm_mohamed_refaat) to PrayerSoundType.SOUND_34,
        ResourceUtils.getString(R.string.alarm_muzammil) to PrayerSoundType.SOUND_35,
        ResourceUtils.getString(R.string.alarm_muzammil_fajr) to PrayerSoundType.SOUND_36,
        ResourceUtils.getString(R.string.alarm_nasr_aldin_tobar) to PrayerSoundType.SOUND_37,
        ResourceUtils.getString(R.string.alarm_yasser_aldosari) to PrayerSoundType.SOUND_38,
        ResourceUtils.getString(R.string.alarm_yusuf_islam) to PrayerSoundType.SOUND_39
    )

    /**
     * Uses the same localized names as soundTypes for its keys, with an English description for
     * each. alarm_madina_fajr is repeated here too, but both pairs carry the same text, so the
     * later pair changes nothing. It is reached only through getSoundDescriptions.
     */
    private val soundDescriptions:LinkedHashMap<String,String> = linkedMapOf(
        ResourceUtils.getString(R.string.off) to "No Notification &amp; No Azan Sound",
        ResourceUtils.getString(R.string.mute) to "Notification &amp; No Azan Sound",
        ResourceUtils.getString(R.string.sound) to "Use Device Sound",
        ResourceUtils.getString(R.string.alarm_sarihi) to "Abdelmajid Salama Sarihi",
        ResourceUtils.getString(R.string.alarm_baset) to "Abdul Baset",
        ResourceUtils.getString(R.string.alarm_abu_hazim) to "Abu Hazim (Fajr)",
        ResourceUtils.getString(R.string.alarm_alnafes) to "Ahmad Alnafes",
        ResourceUtils.getString(R.string.alarm_aqsa) to "Al Aqsa",
        ResourceUtils.getString(R.string.alarm_unic) to "Fakhrul Unic",
        ResourceUtils.getString(R.string.alarm_albaluchi) to "Hazza Albaluchi",
        ResourceUtils.getString(R.string.alarm_bayan) to "Issam Bayan",
        ResourceUtils.getString(R.string.alarm_madinah_1) to "Madinah #1",
        ResourceUtils.getString(R.string.alarm_madina_fajr) to "Madinah #1 (Fajr)",
        ResourceUtils.getString(R.string.alarm_madina_2) to "Madinah #2",
        ResourceUtils.getString(R.string.alarm_nomal) to "Mishary Rashid",
        ResourceUtils.getString(R.string.alarm_fajr) to "Makkah #1 (Fajr)",
        ResourceUtils.getString(R.string.alarm_makkah) to "Makkah #2",
        ResourceUtils.getString(R.string.alarm_makkah_fajr) to "Makkah #2 (Fajr)",
        ResourceUtils.getString(R.string.alarm_thaha_al_junayd) to "Muhammad Thaha Al Junayd",
        ResourceUtils.getString(R.string.alarm_qatami) to "Nasser Al Qatami",
        ResourceUtils.getString(R.string.alarm_alotaibi) to "Salman Alotaibi",
        ResourceUtils.getString(R.string.alarm_alnakshabandi) to "Sayed Alnakshabandi",
        ResourceUtils.getString(R.string.alarm_yamani) to "Wadii Hamadi Al Yamani",
        ResourceUtils.getString(R.string.alarm_maati) to "Youssef Maati",
        ResourceUtils.getString(R.string.alarm_bosnia) to "Bosnia",
        ResourceUtils.getString(R.string.alarm_eazkar) to "Eazkar",
        ResourceUtils.getString(R.string.alarm_egypt) to "Egypt",
        ResourceUtils.getString(R.string.alarm_halab) to "Halab",
        ResourceUtils.getString(R.string.alarm_hamad_degheri) to "Hamad Degheri",
        ResourceUtils.getString(R.string.alarm_madina_1952) to "Madina 1952",
        ResourceUtils.getString(R.string.alarm_madina_fajr) to "Madinah #1 (Fajr)",
        ResourceUtils.getString(R.string.alarm_maghreb) to "Maghreb",
        ResourceUtils.getString(R.string.alarm_malek_chebae_fajr) to "Malek Chebae (Fajr)",
        ResourceUtils.getString(R.string.alarm_mansour_zahrani_fajr) to "Mansour Zahrani (Fajr)",
        ResourceUtils.getString(R.string.alarm_mazkar) to "Mazkar",
        ResourceUtils.getString(R.string.alarm_mohamed_refaat) to "Mohamed Refaat",
        ResourceUtils.getString(R.string.alarm_muzammil) to "Muzammil",
        ResourceUtils.getString(R.string.alarm_muzammil_fajr) to "Muzammil (Fajr)",
        ResourceUtils.getString(R.string.alarm_nasr_aldin_tobar) to "Nasr Aldin Tobar",
        ResourceUtils.getString(R.string.alarm_yasser_aldosari) to "Yasser Aldosari",
        ResourceUtils.getString(R.string.alarm_yusuf_islam) to "Yusuf Islam"
    )

    // 30 分钟
    private val reminderIntervalMs = 30 * 60 * 1_000L

    /**
     * 1) 调整“相关动作”（Fajr），首先判断当前名称与 prayerType 是否匹配
     *    保证 Fajr 铃声为 SOUND_3，其他祷告为 SOUND_1
     */
    private fun adjustFajrSoundName(prayerType: PrayerTimeType, soundName: String): String {
        // The name comes from getSoundName. For an unmatched or unset status it is empty, so it
        // passes through both branches unchanged.
        var result = soundName
        // For a Fajr prayer with a non-Fajr adhan selected, both the stored status and the
        // returned name switch to SOUND_3. Off, mute, device sound and an empty name are left as they are.
        if (prayerType == PrayerTimeType.Fajr &&
            result.isNotEmpty() &&
            !result.contains("Fajr") &&
            result != ResourceUtils.getString(R.string.off) &&
            result != ResourceUtils.getString(R.string.mute) &&
            result != ResourceUtils.getString(R.string.sound)
        ) {
            // The corrected status goes to the notification manager before the name is swapped, so
            // the stored choice and the returned name agree.
            AIPrayerNotificationManager.Companion.getInstance().setSoundByType(prayerType,PrayerSoundType.SOUND_3.status)
            // For example, a Fajr prayer whose name is the alarm_baset string, which has no "Fajr"
            // in it, comes back as the alarm_fajr string. soundTypes maps that name to SOUND_3.
            result = ResourceUtils.getString(R.string.alarm_fajr)
        } else if (prayerType != PrayerTimeType.Fajr &&
            result.contains("Fajr") &&
            result != ResourceUtils.getString(R.string.off) &&
            result != ResourceUtils.getString(R.string.mute) &&
            result != ResourceUtils.getString(R.string.sound)
        ) {
            // This mirrors the Fajr case for every other prayer. A Fajr-only sound chosen for a
            // non-Fajr prayer is reset to SOUND_1, and its name, alarm_nomal, is returned.
            AIPrayerNotificationManager.Companion.getInstance().setSoundByType(prayerType,PrayerSoundType.SOUND_1.status)
            result = ResourceUtils.getString(R.string.alarm_nomal)
        }
        // Any name that fits neither branch is returned exactly as it came in.
        return result
    }

    /**
     * 判断给定的 ring 是否在 hiddenList 中
     */
    private fun isHiddenRing(ring: String, config: PrayerRingConfig?): Boolean {
        // A null config or a null hidden list gives false. The match is exact string equality
        // against the localized display name, so config entries only hide a ring when they equal
        // that name.
        return config?.hiddenRingList?.any { it == ring } == true
    }

    /**
     * Follows the same rule as isHiddenRing, but reads the pro list. Null config or null list
     * means the ring is not pro.
     */
    private fun isProRing(ring: String, config: PrayerRingConfig?): Boolean {
        return config?.proRingList?.any { it == ring } == true
    }

    /**
     * 构建 PrayerCalendarEntity
     * 将 PrayerTimeMode 转换成日历体验用的实体
     */
    fun buildCalendarEntity(
        prayerTimeMode: PrayerTimeMode,
        isMute: Boolean
    ): PrayerCalendarEntity {
        // A negative difference means the prayer time is still ahead of now. For example, a
        // timestamp 1000 ms in the future gives -1000, which becomes CHECK_IN_NOT_TIME. A
        // difference of zero or more gives CHECK_IN_NOT.
        val checkInState = if ((System.currentTimeMillis() - prayerTimeMode.timestamp) < 0) {
            CheckInState.CHECK_IN_NOT_TIME
        } else {
            CheckInState.CHECK_IN_NOT
        }
        // Imsak and Sunrise always get CHECK_IN_BAN, and the state computed above is ignored for
        // them. The timestamp is stored as a string, which calendarCheckInCode parses back with
        // toLong.
        return if (prayerTimeMode.type == PrayerTimeType.Imsak || prayerTimeMode.type == PrayerTimeType.Sunrise) {
            PrayerCalendarEntity(
                CheckInState.CHECK_IN_BAN,
                getPrayerNameRes(prayerTimeMode.type),
                prayerTimeMode.type.name,
                prayerTimeMode.time,
                prayerTimeMode.timestamp.toString(),
                isMute,
                "",
                ""
            )
        } else {
            // This branch differs from the one above only in its first argument, the computed
            // check-in state. The last two fields are empty in both.
            PrayerCalendarEntity(
                checkInState,
                getPrayerNameRes(prayerTimeMode.type),
                prayerTimeMode.type.name,
                prayerTimeMode.time,
                prayerTimeMode.timestamp.toString(),
                isMute,
                "",
                ""
            )
        }
    }

    /**
     * 构建 PrayerHomeItemEntity
     * 将 PrayerTimeMode 转换成首页卡片用的实体
     */
    fun buildHomeItemEntity(
        prayerTimeMode: PrayerTimeMode,
        isMute: Boolean,
        position: Int
    ): PrayerHomeItemEntity {
        // Uses the same time rule as buildCalendarEntity: only a timestamp still in the future
        // gives CHECK_IN_NOT_TIME.
        val checkInState = if ((System.currentTimeMillis() - prayerTimeMode.timestamp) < 0) {
            CheckInState.CHECK_IN_NOT_TIME
        } else {
            CheckInState.CHECK_IN_NOT
        }
        // The name is read for every prayer type, including Imsak and Sunrise.
        val rawSoundName = getSoundName(prayerTimeMode.type)
        // Imsak and Sunrise keep the raw name. adjustFajrSoundName is not called for them, so
        // building their item never writes a status back.
        return if (prayerTimeMode.type == PrayerTimeType.Imsak || prayerTimeMode.type == PrayerTimeType.Sunrise) {
            PrayerHomeItemEntity(
                CheckInState.CHECK_IN_BAN,
                prayerTimeMode.type,
                prayerTimeMode.time,
                prayerTimeMode.timestamp,
                isMute,
                "",
                "",
                rawSoundName,
                position
            )
        } else {
            // This call can change the stored sound for the prayer as a side effect, as well as
            // the name placed on the card.
            val adjusted = adjustFajrSoundName(prayerTimeMode.type, rawSoundName)
            PrayerHomeItemEntity(
                checkInState,
                prayerTimeMode.type,
                prayerTimeMode.time,
                prayerTimeMode.timestamp,
                isMute,
                "",
                "",
                adjusted,
                position
            )
        }
    }

    /**
     * 构建所有铃声选项的设置列表
     */
    fun buildSettingEntities(
        prayerTimeType: PrayerTimeType,
        config: PrayerRingConfig?
    ): List<ExPrayerAdhanSettingEntity> {
        // The list may be empty if the config hides every allowed name.
        val list = mutableListOf<ExPrayerAdhanSettingEntity>()
        // The list follows the insertion order of soundTypes. The repeated alarm_madina_fajr name
        // appears once, at its first position, and resolves to SOUND_29.
        for (ringName in soundTypes.keys) {

            // Hidden names are dropped before the pro check and the type filter.
            if (isHiddenRing(ringName, config)) continue
            // Each row gets its pro flag from the config by exact name match.
            val isPro =  isProRing(ringName,config)

            // When the type code is 102, only off, mute, device sound and names containing "Fajr"
            // are listed. For any other code, every name without "Fajr" is listed, and that
            // includes off, mute and device sound.
            if (prayerTimeType.code == 102) {
                // Off, mute and device sound are compared as localized strings. They stay in this
                // list even though they have no "Fajr" in their names.
                if (ringName == ResourceUtils.getString(R.string.off) ||
                    ringName == ResourceUtils.getString(R.string.mute) ||
                    ringName == ResourceUtils.getString(R.string.sound) ||
                    ringName.contains("Fajr")
                ) {
                    // The `!!` cannot fail, because ringName comes from the map's own keys. A row
                    // is marked selected when its status equals AzanRingtoneUtils.getSoundStatus
                    // for this prayer. The following flag is true for statuses of 6 or less.
                    list.add(
                        ExPrayerAdhanSettingEntity.buildDefault(
                            ringName,
                            soundTypes[ringName]!!,
                            prayerTimeType,
                            soundTypes[ringName]!!.status == AzanRingtoneUtils.getSoundStatus(prayerTimeType),
                            soundTypes[ringName]!!.status <= 6,

                            isPro
                        )
                    )
                }

            } else {
                // Every name without "Fajr" passes here, so off, mute and device sound are listed
                // for these prayers as well.
                if (!ringName.contains("Fajr")) {

                    // The arguments match the 102 branch, so selection and the status-of-6-or-less
                    // flag are worked out the same way.
                    list.add(
                        ExPrayerAdhanSettingEntity.buildDefault(
                            ringName,
                            soundTypes[ringName]!!,
                            prayerTimeType,
                            soundTypes[ringName]!!.status == AzanRingtoneUtils.getSoundStatus(prayerTimeType),
                            soundTypes[ringName]!!.status <= 6,
                            isPro
                        )
                    )
                }
            }
        }
        // Rows come back in settings display order, with hidden names left out.
        return list
    }


    /**
     * 返回“铃声”图标：
     * 静音或关闭时返回关闭图标，否则返回开启图标
     */
    fun getSoundIconRes(
        prayerTimeType: PrayerTimeType
    ): Int {
        // Reads getSoundStatus. getSoundName reads getStoredSoundStatus instead.
        val res = AzanRingtoneUtils.getSoundStatus(prayerTimeType)
        return when (res) {
            // Only MUTE and OFF give the off icon.
            PrayerSoundType.MUTE.status -> R.drawable.ic_sound_off
            PrayerSoundType.OFF.status -> R.drawable.ic_sound_off
            // SYSTEM gets the same icon as the else branch. So device sound and every named sound
            // show as on.
            PrayerSoundType.SYSTEM.status -> R.drawable.ic_sound_on
            else -> R.drawable.ic_sound_on
        }
    }

    /**
     * 根据当前响铃状态，返回对应的铃声名称
     */
    fun getSoundName(prayerTimeType: PrayerTimeType): String {
        // Reads getStoredSoundStatus. A result of -1 is treated as no choice and gives an empty
        // name.
        val statusVal = AzanRingtoneUtils.getStoredSoundStatus(prayerTimeType)
        if (statusVal == -1) return ""
        // This is a linear search by status. Because of the repeated key, SOUND_21 finds no name
        // here.
        for ((bizName, soundTypeEnum) in soundTypes) {
            // The first pair in insertion order whose status matches wins.
            if (soundTypeEnum.status == statusVal) return bizName
        }
        // SOUND_2 has no entry in soundTypes. It is shown under alarm_nomal, the name that SOUND_1
        // uses.
        if (statusVal == PrayerSoundType.SOUND_2.status) {
            return ResourceUtils.getString(R.string.alarm_nomal)
        }
        // SOUND_21 is shown under the name it shares with SOUND_29.
        if (statusVal == PrayerSoundType.SOUND_21.status) {
            return ResourceUtils.getString(R.string.alarm_madina_fajr)
        }
        // Any other status that matches nothing gives an empty name. adjustFajrSoundName passes
        // that through, so the home card shows an empty name.
        return ""
    }

    /**
     * 根据 PrayerCalendarEntity，返回对应的签到状态代码（CheckInState.code）
     * - 若 isCurrentItem，返回 CHECK_IN_WITH_COIN
     * - 若与当前时间同一天，返回 CHECK_IN_WITHOUT_COIN
     * - 否则返回 CHECK_IN_SUPPLEMENTARY
     */
    fun calendarCheckInCode(prayerCalendarEntity: PrayerCalendarEntity): Int {
        // The current item earns the coin state whatever its day.
        if (prayerCalendarEntity.isCurrentItem) {
            return CheckInState.CHECK_IN_WITH_COIN.code
        }
        // The string timestamp is parsed with toLong. Values written by buildCalendarEntity come
        // from Long.toString, so they parse back, but a non-numeric value would throw
        // NumberFormatException. Same day as now gives WITHOUT_COIN; any other day gives
        // SUPPLEMENTARY.
        return if (DateUtils2.isSameDay(
                System.currentTimeMillis(),
                prayerCalendarEntity.timestamp.toLong()
            )
        ) CheckInState.CHECK_IN_WITHOUT_COIN.code
        else CheckInState.CHECK_IN_SUPPLEMENTARY.code
    }

    /**
     * Follows the same rules as calendarCheckInCode. The home item keeps its timestamp as a Long,
     * so no parsing is needed.
     */
    fun homeItemCheckInCode(prayerHomeItemEntity: PrayerHomeItemEntity): Int {
        if (prayerHomeItemEntity.isCurrentItem) {
            return CheckInState.CHECK_IN_WITH_COIN.code
        }
        return if (DateUtils2.isSameDay(
                System.currentTimeMillis(),
                prayerHomeItemEntity.timestamp
            )
        ) CheckInState.CHECK_IN_WITHOUT_COIN.code
        else CheckInState.CHECK_IN_SUPPLEMENTARY.code
    }

    /**
     * 生成一个 Map，其中 key 为 PrayerSoundType.status，value 为对应音频 URI 字符串
     * 用于快速查找某个铃声对应的 URI
     */
    fun buildSoundUriMap(): HashMap<Int, String> {
        val map = HashMap<Int, String>()
        // The entities exist only to read soundUri. They all use Fajr and unselected, and ignore
        // hidden and pro config, so every name in soundTypes, including off, mute and device
        // sound, gets a URI entry.
        val list = mutableListOf<ExPrayerAdhanSettingEntity>()
        for (ringName in soundTypes.keys) {

            // The `!!` cannot fail, because each name comes from the map's keys.
            list.add(
                ExPrayerAdhanSettingEntity.buildDefault(
                    ringName,
                    soundTypes[ringName]!!,
                    PrayerTimeType.Fajr,
                    false,
                    soundTypes[ringName]!!.status <= 6
                )
            )
        }
        // The list is walked in soundTypes order, so when two names share a status, the later
        // one's URI is kept.
        list.forEach {
            // Keys are status values, so a status reachable from more than one name would
            // overwrite the earlier URI.
            map[it.prayerSoundType.status] = it.soundUri.toString()
        }
        // SOUND_21 has no name of its own because of the repeated key; it is the same sound file
        // as SOUND_29.
        map[PrayerSoundType.SOUND_21.status] = map.getValue(PrayerSoundType.SOUND_29.status)
        // The map holds one entry per distinct status in soundTypes, plus SOUND_21 copied from
        // SOUND_29. SOUND_2 has no entry, so a lookup for it returns null.
        return map
    }

    /**
     * Follows the same status-to-icon rule as getSoundIconRes, but returns the widget drawables.
     */
    fun getWidgetSoundIconRes(prayerTimeType: PrayerTimeType): Int {
        val res = AzanRingtoneUtils.getSoundStatus(prayerTimeType)
        return when (res) {
            PrayerSoundType.MUTE.status -> R.drawable.ic_sound_off_widget
            PrayerSoundType.OFF.status -> R.drawable.ic_sound_off_widget
            PrayerSoundType.SYSTEM.status -> R.drawable.ic_sound_on_widget
            else -> R.drawable.ic_sound_on_widget
        }
    }
    fun getSoundDescriptions(): LinkedHashMap<String, String> {
        // Returns the map itself, not a copy. Any change a caller makes to it is seen by every
        // later caller.
        return soundDescriptions;
    }

}

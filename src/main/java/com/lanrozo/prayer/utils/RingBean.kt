package com.lanrozo.prayer.utils

import java.io.Serializable
import java.util.Calendar

/**
 * 闹钟提醒数据
 */
data class RingBean(
    val id: Long,
    val ringMsg: String,
    var alarmTime: Long,
    var colorPosition: Int,
    var displayTime: String,
    var calendar: Calendar
) : Serializable

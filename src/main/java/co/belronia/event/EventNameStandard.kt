/*
 * Enum of event-name constants, each carrying its string key in eventName.
 */
package co.belronia.event

/**
 *
 *   统计标准 - 事件名称
 */
enum class EventNameStandard(val eventName: String) {
    //设备Id
    EVENT_DEVICE_ID("device_id"),
    EVENT_ANDROID_ID("android_id"),
    EVENT_ADVERTISING_ID("advertising_id"),
    EVENT_TEMPLATE_ID("template_id")
}

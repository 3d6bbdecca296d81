/*
 * Lists five message kinds, each paired with the string sent as msgType on the wire.
 */
package co.lanrozo.module.live.stream.data.entity.msg

enum class MsgType (val msgType: String) {

    CMT_PUBLIC("cmtPublic"),
    CMT_RECEIVED_DONATION("receivedDonation"),
    CMT_SYNC_COUNT("liveMemberCount"),
    CMT_RECEIVED_UMMA_COIN("receivedUmmaCoin"),
    SYSTEM_MUTE_VIEWER("systemMuteViewer");
}

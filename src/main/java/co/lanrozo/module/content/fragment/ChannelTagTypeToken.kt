package co.lanrozo.module.content.fragment

import co.rendavo.android.module.channel.data.model.ChannelTag
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic ArrayList<ChannelTag> type at runtime so Gson can deserialise
 * elements as ChannelTag.
 */
class ChannelTagTypeToken: TypeToken<ArrayList<ChannelTag>>()

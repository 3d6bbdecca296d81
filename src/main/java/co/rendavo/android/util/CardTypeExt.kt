package co.rendavo.android.util

import co.rendavo.android.network.model.response.CardItemData

/** Whether this card's tags hold any of the given types ("question", "answer", "video", …); see [JsonUtils.isCardType]. */
fun CardItemData?.isCardType(vararg types: String): Boolean = JsonUtils.isCardType(this, *types)

package forum.item

import com.facebook.ads.NativeAd

/**
 * A native ad row of the post detail list.
 */
class AdData(val nativeAd: NativeAd) : BaseItem() {
    override val type: Int get() = TYPE_AD
}

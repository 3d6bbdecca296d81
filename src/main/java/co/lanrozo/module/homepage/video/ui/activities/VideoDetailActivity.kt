package co.lanrozo.module.homepage.video.ui.activities

import android.os.Bundle
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.CardItemData
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity

/**
 * The video post screen (ActivityNavigator.openVideoDetail, the video upload's success
 * notification, search results): a base screen injected by VideoDetailActivityInjector (view model
 * factory and native info only). Written from its callers while its view model
 * (VideoDetailVideModel), data binding (activity_video_detail) and player (VideoPlayContainer) are
 * not in the build: it holds the card the caller passed ("key_post_content") and shows its title.
 * The closures beside it (like, favorite, player end) and saveVideo (PostDetailMoreDialog) come in
 * with the view model.
 */
class VideoDetailActivity : BaseActivity() {

    /** The card passed as "key_post_content"; null when only "key_card_id" was given. */
    var cardItem: CardItemData? = null
        private set

    override fun getPath(): String = FA.SCREEN.VideoDetail.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = NO_LAYOUT

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        cardItem = intent.getSerializableExtra("key_post_content") as? CardItemData
        cardItem?.title?.let { title = it }
    }
}

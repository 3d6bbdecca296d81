/*
 * Builds the home feed as Epoxy models in five sections: trending, latest articles, images, videos
 * and Q&A. Each section adds a title row and then either placeholder skeleton rows, while its
 * loading flag is true, or rows built from its CardItemData list. buildModels calls the section
 * builders in a fixed order, and that order is the on-screen order. The caller sets the public
 * loading flags and lists. The four carousel fields must be assigned before any build, because
 * they are dereferenced with !!. Every item model receives the ItemClickListener stored at the
 * moment it is built.
 */
package co.lanrozo.module.homepage.epoxy.controller

import android.widget.ImageView
import co.rendavo.android.AppContextProvider
import co.rendavo.android.network.model.response.Answer
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ResourceUtils
import app.home.card2.HomeCarouselModel
import app.home.card2.HomeItemImageModel
import app.home.card2.HomeItemImageSkeletonModel
import app.home.card2.HomeItemLatestArticleModel
import app.home.card2.HomeItemLatestArticleSkeletonModel
import app.home.card2.HomeItemQnAModel
import app.home.card2.HomeItemQnASkeletonModel
import app.home.card2.HomeItemSectionTitleModel
import app.home.card2.HomeItemSectionTitleSkeletonModel
import homemodels.HomeItemTrendingModel
import homemodels.HomeItemTrendingSkeletonModel
import app.home.card2.HomeItemVideoModel
import app.home.card2.HomeItemVideoSkeletonModel
import ui.util.DensityUtils
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.gson.Gson
import com.sylalor.android.R

class HomeController : EpoxyController() {
    /**
     * All flags start true, so the first build shows only skeletons until the caller clears each
     * flag.
     */
    var trendingLoading = true
    var qnaLoading = true
    var latestArticleLoading = true
    var imageLoading = true
    var videoLoading = true
    /**
     * These are read only when the matching flag is false. An empty list then yields no section
     * title and a carousel with no items.
     */
    var trendingList: List<CardItemData> = emptyList()
    var qnaList: List<CardItemData> = emptyList()
    var latestArticleList: List<CardItemData> = emptyList()
    var imageList: List<CardItemData> = emptyList()
    var videoList: List<CardItemData> = emptyList()
    /**
     * The same carousel instance is reused on every build, with its models replaced each time. If
     * any of these four fields is still null when buildModels runs, the !! throws.
     */
    @JvmField
    var trendingCarousel: HomeCarouselModel? = null
    @JvmField
    var lateArticleCarousel: HomeCarouselModel? = null
    @JvmField
    var imageCarousel: HomeCarouselModel? = null
    @JvmField
    var videoCarousel: HomeCarouselModel? = null

    /**
     * This stays null until setItemClickListener runs. Models built before that hold a null
     * listener.
     */
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onRefresh()
        fun onRetry()
        fun onLoadMore()
        fun onSeeAllClick()
        fun onHeaderClick()
        fun onItemLongClick(data: CardItemData?)
        fun onArticleClick(data: CardItemData)
        fun onShareClick(data: CardItemData)
        fun onQnaClick(data: CardItemData)
        fun onImageClick(data: CardItemData, view: ImageView)
    }

    /**
     * The title skeleton shows only while loading. The real title needs both loaded and a
     * non-empty list, so a loaded but empty section has no title at all.
     */
    private fun loadImageSkeletonAndListModel() {
        HomeItemSectionTitleSkeletonModel()
            .withId("id_image_section_1")
            .addIf(imageLoading, this@HomeController)
        HomeItemSectionTitleModel()
            .withId("home_image_title_1")
            .setTitle(ResourceUtils.getString(R.string.image))
            .setDescription(ResourceUtils.getString(R.string.section_image_description))
            .setImage(R.drawable.ic_image)
            .setClickListener(itemClickListener)
            .setShowAll(true)
            .addIf(!imageLoading && imageList.isNotEmpty(), this@HomeController)
        val itemModels: MutableList<EpoxyModel<*>> = mutableListOf()
        val list: MutableList<EpoxyModel<*>> = mutableListOf()
        // 0..4 is inclusive, so this adds five placeholders, with ids image_skeleton_0 through
        // image_skeleton_4.
        for (i in 0..4) {
            // 骨架图
            list.add(HomeItemImageSkeletonModel()
                .withId("image_skeleton_$i"))
        }
        for (data in imageList) {
            Gson().toJson(data)
            // The "_image" suffix keeps ids unique when the same card id also appears in another
            // section, because Epoxy needs distinct ids within one controller. A null or empty
            // title falls back to desc, so title "" with desc "abc" shows "abc". A card with no
            // images gets "".
            itemModels.add(
                HomeItemImageModel()
                    .withId(data.id+"_image")
                    .setTitle(data.title?.ifEmpty { null } ?: data.desc)
                    .setDescription(data.author.authorName)
                    .setImage(if (data.images.size > 0) data.images[0] else "")
                    .setLikeCount(data.likeCount.toString())
                    .setModel(data)
                    .setCommentCount(data.commentsCount.toString())
                    .setClickListener(itemClickListener)
            )
        }
        // Carousel.Padding takes left, top, right, bottom and item spacing in pixels. That gives
        // 10dp on the right and bottom and no gap between items; at density 3 that is 30 px. A
        // value of 2.2 views shows two whole items and a slice of a third. The carousel is added
        // even when it has no item models.
        imageCarousel!!.models(if(imageLoading) list else itemModels).padding(
                Carousel.Padding(
                    0, 0, DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(),
                    DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(), 0
                )
            )
            .numViewsToShow(2.2f)
            .addTo(this)
    }

    /**
     * 最新
     */
    private fun loadLatestArticleSkeletonAndListModel() {
        // This follows the same rules as the image section: the skeleton title shows while
        // loading, and the real title only when loaded and non-empty. Here the description is
        // always null.
        HomeItemSectionTitleSkeletonModel()
            .withId("id_latest_article_section_1")
            .addIf(latestArticleLoading, this@HomeController)
        HomeItemSectionTitleModel()
            .withId("home_title_latest_article_1")
            .setTitle(ResourceUtils.getString(R.string.latest))
            .setDescription(null)
            .setImage(R.drawable.ic_article)
            .setClickListener(itemClickListener)
            .setShowAll(true)
            .addIf(!latestArticleLoading && latestArticleList.isNotEmpty(), this@HomeController)
        val itemModels: MutableList<EpoxyModel<*>> = mutableListOf()
        val list: MutableList<EpoxyModel<*>> = mutableListOf()
        for (i in 0..4) {
            // 骨架图
            list.add(HomeItemLatestArticleSkeletonModel()
                .withId("latest_article_skeleton_$i"))
        }
        // The "_latest" suffix separates these ids from the same cards shown in the other
        // carousels.
        for (data in latestArticleList) {
            itemModels.add(
                HomeItemLatestArticleModel()
                    .withId(data.id+"_latest")
                    .setTitle(data.title?.ifEmpty { null } ?: data.desc)
                    .setDescription(data.author.authorName)
                    .setImage(if (data.images.size > 0) data.images[0] else "")
                    .setLikeCount(data.likeCount.toString())
                    .setModel(data)
                    .setClickListener(itemClickListener)
                    .setCommentCount(data.commentsCount.toString())
            )
        }
        // A value of 1.2 views shows one full article and a slice of the next, using the same 10dp
        // right and bottom padding.
        lateArticleCarousel!!.models(if(latestArticleLoading) list else itemModels).padding(
                Carousel.Padding(
                    0, 0, DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(),
                    DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(), 0
                )
            )
            .numViewsToShow(1.2f)
            .addTo(this)
    }

    /**
     * 获取流行的答案
     */
    private fun getPopularAnswer(data: CardItemData): Answer? {
        /**
         * 计算点赞+评论最多的
         */
        var maxPopular = 0
        // This picks the answer whose likedCount plus cmtCount is largest, with null counts taken
        // as 0. The strict > keeps the earliest answer on a tie: sums 3+2 and 4+1 both equal 5, so
        // the first one stays.
        var tempMax: Answer? = null
        data.answers?.forEach {
            val temp = (it.likedCount ?: 0) + (it.cmtCount ?: 0)
            if(temp > maxPopular){
                maxPopular = temp
                tempMax = it
            }
        }
        // If no answer's sum exceeded 0, for example every count is 0 or null, the first answer is
        // used instead. Null or empty answers still return null.
        if(null == tempMax && data.answers?.isNotEmpty() == true){
            tempMax = data.answers?.get(0)
        }
        return tempMax
    }

    private fun loadQnASkeletonAndListModel() {
        HomeItemSectionTitleSkeletonModel()
            .withId("id_qna_section_1")
            .addIf(qnaLoading, this@HomeController)
        HomeItemSectionTitleModel()
            .withId("home_title_2")
            .setTitle(ResourceUtils.getString(R.string.title_qna))
            .setDescription(null)
            .setImage(R.drawable.ic_qa)
            .setClickListener(itemClickListener)
            .setShowAll(true)
            .addIf(!qnaLoading && qnaList.isNotEmpty(), this@HomeController)

        // Q&A rows are added straight to the controller, not to a carousel. This gives four fixed
        // skeleton rows while loading.
        HomeItemQnASkeletonModel().withId("qna_skeleton_01").addIf(qnaLoading, this@HomeController)
        HomeItemQnASkeletonModel().withId("qna_skeleton_02").addIf(qnaLoading, this@HomeController)
        HomeItemQnASkeletonModel().withId("qna_skeleton_03").addIf(qnaLoading, this@HomeController)
        HomeItemQnASkeletonModel().withId("qna_skeleton_04").addIf(qnaLoading, this@HomeController)
        // Item ids here are the raw card id with no suffix. The rows are added only when
        // qnaLoading is false.
        qnaList.forEach {
            val answer = getPopularAnswer(it)
            HomeItemQnAModel()
                .withId(it.id)
                .setQuestion(it.title)
                .setAnswer(if (null == answer) it.desc else answer.content)
                .setAnswerCount(it.answerCount.toString())
                .setUserImage(if (null == answer) "" else answer.author?.authorIcon)
                .setTime(it.cTime)
                .setClickListener(itemClickListener)
                .setModel(it)
                .addIf(!qnaLoading, this@HomeController)
        }
    }

    /**
     * Trending follows the same title rules as the other sections, keyed on trendingLoading and
     * trendingList.
     */
    private fun loadTrendingSkeletonAndListModel() {
        HomeItemSectionTitleSkeletonModel()
            .withId("id_trending_section_1")
            .addIf(trendingLoading, this@HomeController)
        HomeItemSectionTitleModel()
            .withId("home_title_1")
            .setTitle(ResourceUtils.getString(R.string.trending))
            .setDescription(null)
            .setImage(R.drawable.ic_trending)
            .setClickListener(itemClickListener)
            .setShowAll(true)
            .addIf(!trendingLoading && trendingList.isNotEmpty(), this@HomeController)
        val itemModels: MutableList<EpoxyModel<*>> = mutableListOf()
        val list: MutableList<EpoxyModel<*>> = mutableListOf()
        // These five trending placeholders use ids ccs_0 through ccs_4.
        for (i in 0..4) {
            // 骨架图
            list.add(HomeItemTrendingSkeletonModel()
                .withId("ccs_$i"))
        }
        // The "_trending" suffix keeps these ids apart from the same cards in other sections.
        for (data in trendingList) {
            itemModels.add(
                HomeItemTrendingModel()
                    .withId(data.id+"_trending")
                    .setTitle(data.title?.ifEmpty { null } ?: data.desc)
                    .setDescription(data.author.authorName)
                    .setImage(if (data.images.size > 0) data.images[0] else "")
                    .setLikeCount(data.likeCount.toString())
                    .setModel(data)
                    .setClickListener(itemClickListener)
                    .setCommentCount(data.commentsCount.toString())
            )
        }
        // Trending shows 2.2 items per screen width, with the same 10dp right and bottom padding.
        trendingCarousel!!.models(if(trendingLoading) list else itemModels).padding(
                Carousel.Padding(
                    0, 0, DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(),
                    DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(), 0
                )
            )
            .numViewsToShow(2.2f)
            .addTo(this)
    }

    /**
     * Video follows the same title rules, keyed on videoLoading and videoList.
     */
    private fun loadVideoSkeletonAndListModel() {
        HomeItemSectionTitleSkeletonModel()
            .withId("id_video_section_1")
            .addIf(videoLoading, this@HomeController)
        HomeItemSectionTitleModel()
            .withId("home_title_video_1")
            .setTitle(ResourceUtils.getString(R.string.video))
            .setDescription(null)
            .setImage(R.drawable.ic_video)
            .setClickListener(itemClickListener)
            .setShowAll(true)
            .addIf(!videoLoading && videoList.isNotEmpty(), this@HomeController)
        val itemModels: MutableList<EpoxyModel<*>> = mutableListOf()
        val list: MutableList<EpoxyModel<*>> = mutableListOf()
        for (i in 0..4) {
            // 骨架图
            list.add(HomeItemVideoSkeletonModel()
                .withId("video_skeleton_$i"))
        }
        // The "_video" suffix keeps these ids distinct, and empty titles fall back to desc as in
        // the other carousels.
        for (data in videoList) {
            itemModels.add(
                HomeItemVideoModel()
                    .withId(data.id+"_video")
                    .setTitle(data.title?.ifEmpty { null } ?: data.desc)
                    .setDescription(data.author.authorName)
                    .setImage(if (data.images.size > 0) data.images[0] else "")
                    .setLikeCount(data.likeCount.toString())
                    .setModel(data)
                    .setCommentCount(data.commentsCount.toString())
                    .setClickListener(itemClickListener)
            )
        }
        // A value of 1.8 views shows one full video card and most of a second.
        videoCarousel!!.models(if(videoLoading) list else itemModels).padding(
                Carousel.Padding(
                    0, 0, DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(),
                    DensityUtils.dpToPx(10f, AppContextProvider.getContext()).toInt(), 0
                )
            )
            .numViewsToShow(1.8f)
            .addTo(this)
    }

    /**
     * 构建model
     */
    override fun buildModels() {
        // The calls run in this order: trending, latest, image, video, then Q&A. Reordering them
        // changes the order of sections on screen.
        loadTrendingSkeletonAndListModel()
        loadLatestArticleSkeletonAndListModel()
        loadImageSkeletonAndListModel()
        loadVideoSkeletonAndListModel()
        loadQnASkeletonAndListModel()
    }

    /**
     * 设置监听
     */
    fun setItemClickListener(listener: ItemClickListener) {
        // This only stores the listener. Rows show it only after the next model build, because
        // each model copies the field when it is built.
        itemClickListener = listener
    }
}

/*
 * RecyclerView adapter for home feed cards. It picks a holder layout per item and passes user
 * actions from the holders on to one outside listener. With isNewStyle it sorts items by images,
 * card kind and uiType; otherwise it only tells native ads from normal cards. Holders get the
 * adapter itself as their HomeItemActionListener, so their callbacks go through it to whatever
 * setActionListener registered.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.CollectionUtils
import com.bumptech.glide.RequestManager

open class HomeCardAdapter(private val inflater: LayoutInflater,
                           private val requestManager: RequestManager,
                           private val isNewStyle: Boolean = false,
                           private val from: String) : BaseCommentAdapter<CardViewModel>(), HomeItemActionListener {
    /**
     * Null until setActionListener is called. Events raised before that are dropped by the safe
     * calls below.
     */
    private var listener: HomeItemActionListener? = null

    override fun getItemViewType(position: Int): Int =
            if (isNewStyle) getItemType(position)
            else if (getItems()[position].nativeAd != null) TYPE_AD
            else TYPE_NORMAL_CARD

    /**
     * The checks run in order. An item with no images is TYPE_NO_IMAGE even if it is a local card,
     * and a local card comes before the video/post/question/answer test. A null item gives 0,
     * which matches no type constant, so onCreateViewHolder falls back to NormalViewHolder.
     */
    protected fun getItemType(position: Int): Int {
        val item = getItems()[position]
        return item?.let {
            val uiType = it.uiType
            val imgUrls = it.images
            val hasVideo = it.isVideo
            val isPost = it.isPostCard
            val isLocalCard = CardItemData.isLocalCard(it.data)
            val isQ = it.isQuestion
            val isA = it.isAnswer
            if (CollectionUtils.isEmpty(imgUrls)) TYPE_NO_IMAGE
            else if(isLocalCard) TYPE_LOCAL_CARD
            else if (hasVideo or isPost or isQ or isA) {
                // uiType 0: single large image, 3: multiple small images
                when (uiType) {
                    // A video with uiType 3 gets TYPE_IMAGE_MULTI_SMALL. A video with uiType 1
                    // gets the single small layout.
                    0 -> TYPE_IMAGE_SINGLE_BIG
                    3 -> TYPE_IMAGE_MULTI_SMALL
                    else -> TYPE_IMAGE_SINGLE_SMALL
                }
            }
            else TYPE_IMAGE_SINGLE_SMALL
        } ?: 0
    }

    /**
     * The two branches read the same numbers differently: 2 means TYPE_AD in the legacy branch but
     * TYPE_IMAGE_SINGLE_BIG in the new-style one. This works because both this method and
     * getItemViewType choose their branch by isNewStyle.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        if (isNewStyle)
            when (viewType) {
                TYPE_IMAGE_SINGLE_BIG -> SingleImageLargeCardViewHolder(parent, this)
                TYPE_IMAGE_SINGLE_SMALL -> SingleImageSmallCardViewHolder(parent, this)
                TYPE_IMAGE_MULTI_SMALL -> MultiImageSmallCardViewHolder(parent, this)
                TYPE_LOCAL_CARD -> SingleImageLargeActionCardViewHolder(parent, this)
                TYPE_QA -> QACardViewHolder(parent, this)
                TYPE_NO_IMAGE -> NoImageCardViewHolder(parent, this)
                else -> NormalViewHolder(requestManager, inflater, parent, this, from)
            }
        else when (viewType) {
            TYPE_AD -> AdCardViewHolder(parent, this)
            TYPE_QA -> QACardViewHolder(parent, this)
            else -> NormalViewHolder(requestManager, inflater, parent, this, from)
        }

    /**
     * Holders that are not a CardViewHolder are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CardViewHolder)?.bind(getItems()[position], position)
    }

    fun setActionListener(onHomeItemActionListener: HomeItemActionListener) {
        listener = onHomeItemActionListener
    }

    override fun onLikeClick(model: CardViewModel, position: Int) {
        listener?.onLikeClick(model, position)
    }

    override fun onItemClickFrom(model: CardViewModel, position: Int, from: String) {
        listener?.onItemClickFrom(model, position, from)
    }


    override fun onItemDetail(model: CardViewModel) {
        listener?.onItemDetail(model)
    }

    override fun onItemShare(model: CardViewModel, position: Int) {
        listener?.onItemShare(model, position)
    }

    override fun onItemDismiss(model: CardViewModel) {
        listener?.onItemDismiss(model)
    }

    override fun onItemUnsupported(model: CardViewModel, position: Int) {
        TODO("not implemented")
    }

    override fun onCardClick(model: CardViewModel, position: Int) {
        listener?.onCardClick(model, position)
    }

    override fun onCardAction(model: CardViewModel, position: Int) {
        listener?.onCardAction(model, position)
    }

    override fun onItemLongClick(model: CardViewModel) {
        listener?.onItemLongClick(model)
    }

    /**
     * TYPE_AD and TYPE_IMAGE_SINGLE_BIG share the value 2. Each is read only in its own isNewStyle
     * mode.
     */
    companion object {
        const val TYPE_IMAGE_SINGLE_BIG = 2
        const val TYPE_IMAGE_SINGLE_SMALL = 3
        const val TYPE_IMAGE_MULTI_SMALL = 4
        const val TYPE_NORMAL_CARD = 1
        // only used when isNewStyle is false
        const val TYPE_AD = 2
        const val TYPE_NO_IMAGE = 8
        const val TYPE_LOCAL_CARD = 5
        const val TYPE_QA = 7
    }

}

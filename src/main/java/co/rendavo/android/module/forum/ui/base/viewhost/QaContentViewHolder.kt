/*
 * Fills one RecyclerView row from a QaContent question item, with separate layouts for pinned and
 * unpinned items. bind sets every view from the item: the hashtag-highlighted title and subtitle,
 * up to three thumbnails with a "+N" overflow count, the expandable body and its show-more row,
 * the answer count, author info, the follow button and the answer buttons. Taps go to whatever
 * QaContentActionListener was last passed to setListener; a hashtag tap logs analytics and opens
 * the hashtag page itself. Views are looked up lazily on first use, but the three image views are
 * resolved at construction because the images array reads them.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.extensions.dpToPx
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.repo.AnswerRepo
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.FollowingButton
import co.rendavo.android.widget.textview.ExpandableTextView
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import forum.item.QaContent
import org.jetbrains.anko.attempt

class QaContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var repository: AnswerRepo
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these lookups rely on being first read
     * from the thread that binds the row.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.title) }
    internal val contentView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ExpandableTextView>(R.id.content) }
    private val imagesContainer by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.imagesContainer) }
    private val image0 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image0) }
    private val image1 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image1) }
    private val image2 by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.image2) }
    private val imageCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.imageCount) }
    private val expandLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.expandLayout) }
    private val expandButton by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.expandButton) }
    private val expandArrow by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.expandArrow) }
    private val answersCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.answersCount) }

    // author
    private val authorLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<RelativeLayout>(R.id.author_layout) }
    private val userInfoView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserInfoView>(R.id.comment_user_info) }
    private val followView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<FollowingButton>(R.id.author_follow) }
    private val addMyAnswer by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.comment_add_my_answer) }
    private val addMyAnswerEx by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.comment_add_answer_ex) }

    /**
     * Reading image0..image2 here forces those three lazy lookups during construction, and the
     * array index lines up with the position in the tags list.
     */
    private val images = arrayOf(image0, image1, image2)

    /**
     * Stays true after the first bind, so a recycled holder registers one expand-state listener
     * instead of adding another on every rebind.
     */
    private var expandStateListenerAdded = false

    /**
     * Three 16:9 thumbnails fit the screen width minus 12dp padding on each side and two 6dp gaps;
     * e.g. width 1080, dpToPx(12)=36 and dpToPx(6)=18 give (1080-72-36)/3 = 324, times 9/16 =
     * 182.25, which is truncated to 182.
     */
    private val imageHeight = ((ResourceUtils.getSystemScreenWidth() - dpToPx(12) * 2 - dpToPx(6) * 2) / 3f * 9 / 16).toInt()

    private var listener: QaContentActionListener ? = null


    /**
     * Counts of 0 or 1 use the singular strings, and everything else, negatives included, uses the
     * plural ones. Pinned items get the strings without the arrow; e.g. count 1 and not pinned
     * gives num_answers_count_single_arrow with "1". The view is made visible in every case.
     */
    private fun bindAnswersCount(view: TextView, count:Int, pinned: Boolean){
        if(count >=0 && count < 2){
            view.visibility = View.VISIBLE
            if (!pinned){
                view.text = ResourceUtils.getFormattedString(R.string.num_answers_count_single_arrow,"$count")
            }else{
                view.text = ResourceUtils.getFormattedString(R.string.num_answers_count_single,"$count")
            }
        }else{
            view.visibility = View.VISIBLE
            if (!pinned){
                view.text = ResourceUtils.getFormattedString(R.string.num_answers_count_plural_arrow,"$count")
            }else{
                view.text = ResourceUtils.getFormattedString(R.string.num_answers_count_plural,"$count")
            }
        }
    }

    /**
     * Called only from the expand-state listener registered in bind, so the label and arrow follow
     * the text view's own state.
     */
    private fun updateExpandState(expanded: Boolean) {
        expandButton.text = ResourceUtils.getString(if (expanded) R.string.fold_up else R.string.show_more)
        expandArrow.setImageResource(if (expanded) R.drawable.ic_grey_arrow_to_top else R.drawable.ic_grey_arrow_to_bottom)
    }

    /**
     * hidden overrides visible, so the button shows only for (false, true); e.g. (true, true)
     * leaves it GONE. bind passes isFollowed as hidden, so an already followed author shows no
     * button.
     */
    private fun updateFollowVisibility(hidden: Boolean, visible: Boolean) {
        var displayed = visible
        followView.run {
            if (hidden) {
                visibility = View.GONE
                displayed = false
            }

            if (displayed) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }



    private fun bindUserInfo(qaContent: QaContent) {

        // TextUtils.isEmpty treats null as empty, so extra is shown whenever content is null or
        // "".
        val desc = if (TextUtils.isEmpty(qaContent.content)) qaContent.extra else qaContent.content
        userInfoView.setUserInfo(qaContent.userInfo?.name, desc, qaContent.userInfo?.url,qaContent.userInfo?.userId,qaContent.liked)
    }

    /**
     * A hashtag tap in the question title or content: logs the click, opens the hashtag page, then
     * sends the click event.
     */
    private fun onHashTagClick(view: TextView, tagName: String, hotCount: String, qaContent: QaContent) {
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.R_POST_DETAIL)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, qaContent.card?.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", qaContent.card?.recommendID, tagName))
                .build(), false)
        ActivityNavigator.openHashTag(view.context, tagName, hotCount, qaContent.card, SC.LOCATION.R_POST_DETAIL.value)
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PostDetail.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS, "question")
                .post()
    }

    fun bind(qaContent: QaContent) {
        // A missing card yields an empty tag list, so the title gets no clickable spans;
        // SpanClickTouchListener forwards touches to those spans.
        titleView.text = TopicTextBuilder.highlightHashTags(titleView.context, qaContent.title.toString(), qaContent.card?.titleTopicTag ?: emptyList()) { tagName, hotCount -> onHashTagClick(titleView, tagName, hotCount, qaContent) }
        titleView.setOnTouchListener(SpanClickTouchListener)

        contentView.text = TopicTextBuilder.highlightHashTags(contentView.context, qaContent.subtitle.toString(), qaContent.card?.topic_tag ?: emptyList()) { tagName, hotCount -> onHashTagClick(contentView, tagName, hotCount, qaContent) }
        contentView.setOnTouchListener(SpanClickTouchListener)

        // The tags list holds the image URLs that loadImage reads by index, so its size is the
        // image count.
        val imagesCount = qaContent.tags?.size ?: 0
        if (imagesCount == 0) {
            imagesContainer.visibility = View.GONE
            imageCount.visibility = View.GONE
        } else {
            imagesContainer.visibility = View.VISIBLE
            val lp = imagesContainer.layoutParams
            lp.height = imageHeight
            imagesContainer.layoutParams = lp

            // Only three thumbnails exist, so the rest are summarized; e.g. 5 tags show "+2".
            if (imagesCount > 3) {
                imageCount.text = "+${imagesCount - 3}"
                imageCount.visibility = View.VISIBLE
            } else {
                imageCount.visibility = View.GONE
            }

            // Every slot is visited; a slot past the end of tags becomes INVISIBLE, so with 2 tags
            // image2 keeps its space but shows nothing.
            for (idx in 2 downTo 0) {
                loadImage(idx, qaContent.tags)
            }
        }

        if (!expandStateListenerAdded) {
            expandStateListenerAdded = true
            contentView.addExpandStateListener(object : ExpandableTextView.ExpandStateListener {
                override fun onExpand(view: ExpandableTextView) {
                    updateExpandState(true)
                }

                override fun onCollapse(view: ExpandableTextView) {
                    updateExpandState(false)
                }
            })
        }

        // Measured on every bind, so a recycled holder sets the expand row for the item it now shows.
        contentView.postMeasure { needExpand ->
            if (needExpand) {
                expandLayout.visibility = View.VISIBLE
            } else {
                expandLayout.visibility = View.GONE
            }
        }

        // The event is chosen from the state before toggle(), so tapping while expanded logs a
        // collapse.
        expandLayout.setOnClickListener {
            if (contentView.isExpand) {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickCollapse, null, null)
            } else {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickExpand, null, null)
            }
            contentView.toggle()
        }

        // Pinned items pass header and others pass footer; the same rule is repeated for
        // addMyAnswerEx below.
        addMyAnswer.setOnClickListener {
            if (qaContent.pinned){
                listener?.onTagClick(qaContent.title.toString(),qaContent.header)
            }else{
                listener?.onTagClick(qaContent.title.toString(),qaContent.footer)
            }
        }

        addMyAnswerEx.setOnClickListener {
            if (qaContent.pinned){
                listener?.onTagClick(qaContent.title.toString(),qaContent.header)
            }else{
                listener?.onTagClick(qaContent.title.toString(),qaContent.footer)
            }
        }
        itemView.setOnClickListener {

            listener?.onQaContentUpdated(qaContent)
        }

        // The item's position field is what is shown as the answer count.
        bindAnswersCount(answersCount,qaContent.position,qaContent.pinned)
        bindUserInfo(qaContent)

        // The author's own item never shows the follow button. When userInfo is null neither
        // branch changes the button.
        if (qaContent.userInfo?.userId?.equals(AccountManager.getCurrentUserId()) == true) {
            updateFollowVisibility(false, false)
        } else {
            qaContent.userInfo?.let { updateFollowVisibility(it.isFollowed, true) }
        }

        // Does nothing without userInfo; otherwise the user is handed to onUserClick from inside
        // the callback given to animateToFollowing.
        followView.setOnClickListener {
            qaContent.userInfo?.let { userInfo ->
                followView.animateToFollowing {
                    listener?.onUserClick(userInfo)
                }
            }
        }
        // This runs after the image and expand setup above, so for unpinned items it hides those
        // views again. It has to stay last for that override to hold.
        if (qaContent.pinned) {

            authorLayout.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            addMyAnswer.visibility = View.GONE
            addMyAnswerEx.visibility = View.GONE
        } else {
            authorLayout.visibility = View.VISIBLE
            imagesContainer.visibility = View.GONE
            imageCount.visibility = View.GONE
            contentView.visibility = View.GONE
            expandLayout.visibility = View.GONE
            addMyAnswer.visibility = View.VISIBLE
            // expanded picks the label: the current user's own item shows edit_my_answer, someone
            // else's shows check_my_answer, and an item that is not expanded shows
            // answer_this_question.
            if (qaContent.expanded) {
                if(AccountManager.getCurrentUserId() == qaContent.userInfo?.userId) {
                    addMyAnswer.text = ResourceUtils.getString(R.string.edit_my_answer)
                }else{
                    addMyAnswer.text = ResourceUtils.getString(R.string.check_my_answer)
                }
            } else {
                addMyAnswer.text = ResourceUtils.getString(R.string.answer_this_question)
            }
            addMyAnswerEx.visibility = View.VISIBLE
        }
    }

    /**
     * getOrNull returns null for an index past the three views, and every later use goes through a
     * safe call.
     */
    private fun loadImage(idx: Int, tags: List<String>?) {
        val imageView = images.getOrNull(idx)
        if ((tags?.size ?: 0) > idx) {
            imageView?.visibility = View.VISIBLE
            imageView?.run {
                val url = tags?.getOrNull(idx)

                val options = RequestOptions().centerCrop()

                // attempt from Anko catches any exception thrown while the Glide request is set
                // up, so a failing load leaves the view as it is instead of crashing the bind.
                attempt {
                    if (options != null)
                        Glide.with(imageView)
                                .asBitmap()
                                .load(url)
                                .apply(options)
                                .into(imageView)
                    else
                        Glide.with(imageView)
                                .asBitmap()
                                .load(url)
                                .into(imageView)
                }

            }
            // The tapped index and the whole URL list go to the listener so the preview can open
            // on that image.
            imageView?.setOnClickListener {
                listener?.onImagesPreview(idx, tags!!)
            }
        } else {
            imageView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Passing null makes every tap handler in this holder a no-op, since each one calls the
     * listener through a safe call.
     */
    fun setListener(listener: QaContentActionListener?) {
        this.listener = listener
    }
}

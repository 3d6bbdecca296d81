/*
 * Holds the views of one search row and switches it among its layouts: a big title with a
 * description, or a small title alone, each with or without an image, and each paired with either
 * a small or a large action bar. bindTitleWithFallback picks the bar by estimating whether the
 * description, or the title when there is none, runs past two lines. That estimate uses a
 * character width from TextSizeUtils, measured once per holder and cached. isSmallActionVisible
 * lets the binder find the action views after the layout is chosen, so the title must be bound
 * before it is called.
 */
package co.rendavo.android.module.search.itemViews

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.ptrRecyclerView.TextSizeUtils
import com.bumptech.glide.Glide
import app.screen.ScreenUtils as DisplayUtils
import com.sylalor.android.R.id as ViewIds

class SearchVideoViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tvTitleBig = view.findViewById<TextView>(ViewIds.tv_title_big)
    val tvTitle = view.findViewById<TextView>(ViewIds.tv_title)
    private val tvDesc = view.findViewById<TextView>(ViewIds.tv_desc)

    private val actionSmall = view.findViewById<View>(ViewIds.action_small)
    val tvActionSmall1 = view.findViewById<TextView>(ViewIds.tv_action_1_small)
    val ivActionSmall = view.findViewById<ImageView>(ViewIds.iv_action_small)
    val tvActionSmall2 = view.findViewById<TextView>(ViewIds.tv_action_2_small)

    internal val action = view.findViewById<View>(ViewIds.action)
    val tvAction1 = view.findViewById<TextView>(ViewIds.tv_action_1)
    val ivAction = view.findViewById<ImageView>(ViewIds.iv_action)
    val tvAction2 = view.findViewById<TextView>(ViewIds.tv_action_2)

    private val ivContainer = view.findViewById<CardView>(ViewIds.iv_container)
    private val ivImage = view.findViewById<ImageView>(ViewIds.iv_image)
    private val ivDecoration = view.findViewById<ImageView>(ViewIds.iv_decoration)

    val rootLayout: LinearLayout = view.findViewById(ViewIds.root)
    private val llDesc: LinearLayout = view.findViewById(ViewIds.ll_desc)
    private val llNoDesc: LinearLayout = view.findViewById(ViewIds.ll_no_desc)
    val ivMore: ImageView = view.findViewById(ViewIds.iv_more)
    val ivMoreSmall: ImageView = view.findViewById(ViewIds.iv_more_small)
    val mIvMore: ImageView get() = ivMore
    val mIvMoreSmall: ImageView get() = ivMoreSmall


    /**
     * Cached per holder after the first measurement; null means not measured yet.
     */
    private var titleSmallTextSize: Float? = null
    private var descTextSize: Float? = null

    /**
     * Exactly one of the two action bars is visible after either of these helpers runs.
     */
    private fun showActionLarge() {
        actionSmall.visibility = View.GONE
        action.visibility = View.VISIBLE
    }

    private fun showActionSmall() {
        actionSmall.visibility = View.VISIBLE
        action.visibility = View.GONE
    }


    // Estimates whether the text needs more than two lines in the available width.
    private fun isTextWrapped(context: Context, textSize: Float, text: String): Boolean {
        // Zero size or empty text counts as fitting, which selects the small action bar.
        if (textSize == 0f) return false
        if (TextUtils.isEmpty(text)) return false
        // Treats every character as textSize pixels wide. Example: 70 chars at 20 px gives 1400
        // px; on a 1000 px screen with 400 px for 160 dp, 600 px remain, and 1400 / 600 ≈ 2.33
        // lines, which is wrapped. 50 chars gives about 1.67 lines, which is not.
        val textWidth = text.length * textSize

        val availableScreenWidth = ResourceUtils.getSystemScreenWidth() - DisplayUtils.dpToPx(context, 160f)

        val lines = textWidth / availableScreenWidth
        return lines > 2 || Math.round(lines) >= 3
    }

    fun showSmallTitleOnly() {
        ivContainer.visibility = View.GONE
        tvTitleBig.visibility = View.GONE
        tvTitle.visibility = View.VISIBLE
        // Rows without an image always use the large action bar.
        showActionLarge()
    }

    fun hideMoreIcons() {
        ivMore.visibility = View.GONE
        ivMoreSmall.visibility = View.GONE
    }

    /**
     * Used for rows without an image. The description is hidden when it is null or empty, and its
     * visibility is set on every bind, so recycled rows stay correct.
     */
    fun bindTitleAndDesc(title: String?, desc: String?) {
        tvTitle.text = Html.fromHtml(title?:"")
        if (!desc.isNullOrEmpty()) {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = Html.fromHtml(desc)
        } else {
            tvDesc.visibility = View.GONE
        }
    }

    fun bindTitleWithFallback(title: String?, desc: String?) {

        if (!desc.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
            tvTitleBig.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE
            // Measured lazily the first time, then reused for every later bind of this holder.
            if (descTextSize == null) {
                descTextSize = TextSizeUtils.measureSampleWidth(tvDesc)
            }
            val isWrapped = isTextWrapped(tvDesc.context, descTextSize!!, desc?:"")

            // Wrapped text gets the large action bar and short text the small one.
            if (isWrapped) {
                showActionLarge()
            } else {
                showActionSmall()
            }

            tvTitleBig.text = Html.fromHtml(title?:"")
            tvDesc.text = Html.fromHtml(desc)

        } else {
            if (titleSmallTextSize == null) {
                titleSmallTextSize = TextSizeUtils.measureSampleWidth(tvTitle)
            }

            val isWrapped = (isTextWrapped(tvTitle.context, titleSmallTextSize!!, title?:""))

            // tvTitle replaces tvTitleBig here, and the description is hidden, undoing the
            // big-title layout a recycled row may still have.
            tvTitleBig.visibility = View.GONE
            tvDesc.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            if (isWrapped) {
                showActionLarge()
            } else {
                showActionSmall()
            }
            tvTitle.text = Html.fromHtml(title?:"")

        }
    }

    /**
     * Glide ties the request to the ImageView, so a new load replaces any pending one from an
     * earlier bind. The decoration is shown only when a drawable is given.
     */
    fun loadImage(imgUrl: String?, @DrawableRes decorationImg: Int? = null) {

        ivContainer.visibility = View.VISIBLE

        Glide.with(ivImage).load(imgUrl).into(ivImage)
        if (decorationImg == null) {
            ivDecoration.visibility = View.GONE
        } else {
            ivDecoration.visibility = View.VISIBLE
            ivDecoration.setImageResource(decorationImg)
        }

    }

    /** Shows the post's first image, without a decoration. */
    fun bindImage(imgUrl: String?) = loadImage(imgUrl)

    /**
     * Reflects the choice made by the latest title binding in this holder.
     */
    fun isSmallActionVisible() = actionSmall.visibility == View.VISIBLE

}

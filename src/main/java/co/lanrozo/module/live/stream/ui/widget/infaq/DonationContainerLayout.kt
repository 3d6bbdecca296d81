/*
 * Shows live donations as a vertical stack of rows, inflating a coin layout or a pay layout by
 * donation type and adding it at the bottom with fixed margins. Each row carries its donation
 * entity as its tag, which removeDonation matches to take rows out again. Clicking a row passes
 * the donor's user id to the listener from setUserClickListener. A LayoutTransition set up at
 * construction slides rows in and removes them without animation.
 */
package co.lanrozo.module.live.stream.ui.widget.infaq

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.live.stream.data.entity.LiveDonationEntity
import co.lanrozo.module.live.stream.data.entity.msg.DonationType
import com.bumptech.glide.Glide
import com.sylalor.android.R
import java.text.DecimalFormat
import org.jetbrains.anko.attempt

class DonationContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives the donor's user id when a row is clicked; while null, clicks do nothing.
     */
    private var userClickListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        setupLayoutTransitions()
    }

    fun addDonation(donationEntity: LiveDonationEntity) {
        // Donation types other than coin and pay add no row.
        when (donationEntity.donationType) {
            DonationType.TYPE_COIN -> {
                addCoinDonation(donationEntity)
            }
            DonationType.TYPE_GO_PAY -> {
                addPayDonation(donationEntity)
            }
            else -> {}
        }
    }

    private fun addPayDonation(donationEntity: LiveDonationEntity) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_live_donation, this, false)

        val imgHeader: ImageView = view.findViewById(R.id.ivHeader)
        // attempt swallows any exception from starting the avatar load, so a failure leaves the
        // image unset rather than breaking the row.
        attempt {
            Glide.with(imgHeader)
                .asBitmap()
                .load(donationEntity.avatarUrl)
                .apply(ImageLoader.photoRequestOptions())
                .circleCrop()
                .into(imgHeader)
        }
        val tvName: TextView = view.findViewById(R.id.tvName)
        tvName.text = donationEntity.userName ?: ""

        val tvContent: TextView = view.findViewById(R.id.tvContent)
        // Groups digits by the default locale, so 12500 becomes "12,500" in an English locale
        // before being placed into the string.
        val countFormat = DecimalFormat().format(donationEntity.count)
        val content = context.getString(R.string.live_receive_infaq).format(countFormat)
        tvContent.text = content

        // The name view's width is fixed to the pixel width of the content text as drawn with
        // tvContent's paint.
        val nameWidth = tvContent.paint.measureText(content).toInt()
        tvName.layoutParams.width = nameWidth

        // The tag is what removeDonation compares against, using equals.
        view.tag = donationEntity
        view.setOnClickListener {
            onPayDonationClicked(donationEntity, this, it)
        }
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = ResourceUtils.dpToPx(6f)
        lp.marginStart = ResourceUtils.dpToPx(16f)
        addView(view, lp)
    }

    private fun addCoinDonation(donationEntity: LiveDonationEntity) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_live_donation_coin, this, false)

        val imgHeader: ImageView = view.findViewById(R.id.ivHeader)
        attempt {
            Glide.with(imgHeader)
                .asBitmap()
                .load(donationEntity.avatarUrl)
                .apply(ImageLoader.photoRequestOptions())
                .circleCrop()
                .into(imgHeader)
        }
        val tvName: TextView = view.findViewById(R.id.tvName)
        tvName.text = donationEntity.userName ?: ""

        val tvContent: TextView = view.findViewById(R.id.tvContent)
        // This text is only measured here to size the name view; it is not set on tvContent.
        val content = context.getString(R.string.give_umma_coins)

        val nameWidth = tvContent.paint.measureText(content).toInt()
        tvName.layoutParams.width = nameWidth

        view.tag = donationEntity
        view.setOnClickListener {
            onCoinDonationClicked(donationEntity, this, it)
        }
        val count = view.findViewById<TextView>(R.id.tvCount)
        // A null count shows as empty text.
        count.text = donationEntity.count?.toString() ?: ""
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = ResourceUtils.dpToPx(6f)
        lp.marginStart = ResourceUtils.dpToPx(16f)
        addView(view, lp)
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setupLayoutTransitions() {
        val transition = LayoutTransition()
        layoutTransition = transition

        // New rows slide in from 200 pixels left of their place over the transition's default
        // appearing duration.
        val showAnimator =
            ObjectAnimator.ofFloat(null, "translationX", -200f, 0f).setDuration(transition.getDuration(LayoutTransition.APPEARING))
        transition.setAnimator(LayoutTransition.APPEARING, showAnimator)

        val fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f).setDuration(transition.getDuration(LayoutTransition.DISAPPEARING))
        // With no disappearing animators, removed rows vanish at once and the remaining rows are
        // not animated into place.
        transition.setAnimator(LayoutTransition.DISAPPEARING, null)
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null)
    }

    fun removeDonation(donationEntity: LiveDonationEntity) {
        // Walks backwards so removing a child does not shift the indices still to visit; every row
        // whose tag equals the entity is removed.
        for (index in childCount - 1 downTo 0) {
            getChildAt(index)?.also {
                if (it.tag == donationEntity) {
                    removeView(it)
                }
            }
        }
    }

    private fun onPayDonationClicked(donationEntity: LiveDonationEntity?, container: DonationContainerLayout?, view: View?) {
        // Nothing happens when the entity or its userId is null.
        donationEntity?.userId?.also {
            container?.userClickListener?.invoke(it)
        }
    }

    private fun onCoinDonationClicked(donationEntity: LiveDonationEntity?, container: DonationContainerLayout?, view: View?) {
        donationEntity?.userId?.also {
            container?.userClickListener?.invoke(it)
        }
    }

    /**
     * Pass null to stop forwarding clicks.
     */
    fun setUserClickListener(listener: ((String) -> Unit)?) {
        userClickListener = listener
    }
}

/*
 * Shows a Glide-loaded, circle-cropped avatar, a badge icon in binding.label and two vip views.
 * Layout attributes set the badge size, the vip flag, the badge type and the first image url, and
 * refresh then applies them. Later setters each update one part. The badge type and the image url
 * are kept in fields so that refresh can redo both the badge and the image.
 */
package co.rendavo.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import co.rendavo.android.R.styleable
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ImageLoader.photoRequestOptions
import com.bumptech.glide.Glide
import com.sylalor.android.R
import app.databinding.AvatarBinding
import app.extensions.dpToPx
import org.jetbrains.anko.attempt

class AvatarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * The badge size in pixels used when ca_size is absent.
     */
    private val defaultWidth = 12.dpToPx().toFloat()
    private val defaultHeight = 12.dpToPx().toFloat()

    val binding: AvatarBinding = AvatarBinding.bind(View.inflate(context, R.layout.view_avatar, this))
    private var vip = false
    private var badgeType: Int = 0
    private var imageUrl: String = ""

    init {
        // context? and the ?: fallbacks keep the defaults if the styled attributes come back null.
        val calAvatar = context?.obtainStyledAttributes(attrs, styleable.calAvatar)
        // width and height are both read from the same attribute
        var width = calAvatar?.getDimension(styleable.calAvatar_ca_size, defaultWidth) ?: defaultWidth
        var height = calAvatar?.getDimension(styleable.calAvatar_ca_size, defaultHeight) ?: defaultHeight
        vip = calAvatar?.getBoolean(styleable.calAvatar_ca_vip, vip) ?: vip
        badgeType = calAvatar?.getInt(styleable.calAvatar_ca_badgeType, badgeType) ?: badgeType
        imageUrl = calAvatar?.getString(styleable.calAvatar_ca_imageUrl) ?: imageUrl
        calAvatar?.recycle()

        // The size goes to the badge icon, not to the avatar image.
        val layoutParams = binding.label.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        binding.label.layoutParams = layoutParams

        refresh()
    }

    /**
     * showBadge runs after updateVisibility and sets the label visible in every case, so the label
     * ends up visible whatever vip is.
     */
    fun refresh() {
        updateVisibility()
        showBadge()
        loadImage(imageUrl)
    }

    fun loadImage(url: String?) {
        val imgView = binding.avatar
        // Anko's attempt catches any exception thrown while building the Glide request, so such a
        // failure does not leave this method.
        imgView.attempt {
            Glide.with(imgView)
                    .asBitmap()
                    .load(url)
                    .apply(photoRequestOptions())
                    .circleCrop()
                    .into(imgView)
        }
    }


    /**
     * Only the two vip views change here; the vip field and the badge label are left as they were.
     */
    fun setVipVisible(visible: Boolean) {
        if (visible) {
            binding.avatarVipBg.visibility = View.VISIBLE
            binding.avatarVip.visibility = View.VISIBLE
        } else {
            binding.avatarVipBg.visibility = View.GONE
            binding.avatarVip.visibility = View.GONE
        }
    }


    fun setBadgeType(type: Int) {
        badgeType = type
        showBadge()
    }

    fun showBadge() {
        binding.label.visibility = View.VISIBLE
        // 1 is vip, 2 kol, 3 enterprise and 4 community. Any other value, including the default 0,
        // clears the icon and leaves the label visible.
        when (badgeType) {
            2 -> {
                binding.label.setImageResource(R.drawable.ic_kol)
            }
            3 -> {
                binding.label.setImageResource(R.drawable.ic_enterprise)
            }
            1 -> {
                binding.label.setImageResource(R.drawable.ic_vip)
            }
            4 -> {
                binding.label.setImageResource(R.drawable.ic_community)
            }
            else -> {
                binding.label.setImageDrawable(null)
            }
        }
    }

    /**
     * Height comes first here, and setIdentityIconSize swaps its arguments to match.
     */
    fun setSize(height: Int, width: Int){
        val layoutParams = binding.label.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        binding.label.layoutParams = layoutParams
    }

    fun resetSize(){
        val layoutParams = binding.label.layoutParams
        // 10dp, unlike the 12dp default used when the view is inflated.
        layoutParams.height = ResourceUtils.dpToPx(10f)
        layoutParams.width = ResourceUtils.dpToPx(10f)
        binding.label.layoutParams = layoutParams
    }

    fun updateVisibility() {
        // In this class, vip is only set from the ca_vip attribute.
        binding.label.visibility = if (vip) View.VISIBLE else View.GONE
    }

    fun show() {
        binding.label.visibility = View.VISIBLE
    }

    /**
     * Loads the user's avatar image and keeps the url, so a later refresh reloads it.
     */
    fun loadAvatar(url: String?) {
        imageUrl = url.orEmpty()
        loadImage(url)
    }

    /**
     * The user's identity picks the badge, with the same values as setBadgeType.
     */
    fun setUserIdentity(identity: Int) {
        setBadgeType(identity)
    }

    /**
     * Width first, then height, both in pixels.
     */
    fun setIdentityIconSize(width: Int, height: Int) {
        setSize(height, width)
    }

    fun hide() {
        binding.label.visibility = View.GONE
    }
}

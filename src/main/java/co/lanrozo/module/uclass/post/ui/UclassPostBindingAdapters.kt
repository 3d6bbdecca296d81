/*
 * Data-binding adapters that turn nullable post-info values into a loaded cover image and
 * formatted count texts. Each count view is hidden when there is nothing to show.
 */
package co.lanrozo.module.uclass.post.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import app.extensions.getStringById

import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.StringUtils

import com.bumptech.glide.Glide
import com.sylalor.android.R

import org.jetbrains.anko.attempt

object UclassPostBindingAdapters {

    @JvmStatic
    @BindingAdapter("uclassCover")
    fun bindUclassCover(view: ImageView, cover: String?) {
        cover?.let {
            // attempt discards any exception Glide throws while setting up the load, so binding
            // does not crash. A null cover leaves the view showing whatever it had.
            attempt {
                Glide.with(view).asBitmap().load(cover).apply(ImageLoader.getDefaultOptions()).into(view)
            }
        }

    }

    @JvmStatic
    @BindingAdapter("uclassJoin")
    fun bindUclassJoin(view: TextView, count: Int?) {
        if (count != null && count > 0) {
            view.visibility = View.VISIBLE
            view.text = String.format(view.getStringById(R.string.uclass_post_join), StringUtils.formatThousands(count.toLong()))
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the count is null or zero.
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("uclassPost")
    fun bindUclassPost(view: TextView, count: Int?) {
        // Counts of 2 and up use the plural string and exactly 1 uses the singular string. Zero,
        // negative or null counts hide the view.
        if (count != null && count > 1) {
            view.visibility = View.VISIBLE
            view.text = String.format(view.getStringById(R.string.uclass_post_posts), StringUtils.formatThousands(count.toLong()))
        } else if (count != null && count == 1) {
            view.visibility = View.VISIBLE
            view.text = String.format(view.getStringById(R.string.uclass_post_post), StringUtils.formatThousands(count.toLong()))
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("uclassTitle")
    fun bindUclassTitle(view: TextView, count: Int?) {
        // A null or non-positive count shows the first-join prompt instead of the formatted title.
        view.text = if (count != null && count > 0) {
            String.format(view.getStringById(R.string.uclass_post_title), StringUtils.formatThousands(count.toLong()))
        } else {
            view.getStringById(R.string.uclass_first_join)
        }
    }
}

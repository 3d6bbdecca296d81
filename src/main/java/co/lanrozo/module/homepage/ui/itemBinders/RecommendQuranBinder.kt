/*
 * Binds a HomeRecommendQuran card: data binding fills the layout, a tap opens the topic screen and
 * posts an analytics click, and Glide loads the cover. A topic without image bytes gets a null
 * load, which shows the grey drawable, while a download runs. boundTopics and TopicImageObserver
 * reload the image only if the view still shows that topic. FrameImageTarget swaps the parent
 * FrameLayout between a background mask and an optional foreground.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.HashTagViewHolder
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.module.quran.model.repository.DiscoverRepo
import co.rendavo.android.storage.db.entity.Topic
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import logging.Logger
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.databinding.HomeRecommendQuranBinding
import com.bumptech.glide.load.MultiTransformation
import java.util.WeakHashMap

class RecommendQuranBinder(private val discoverRepo: DiscoverRepo) :
    ItemViewBinder<HomeRecommendQuran, HashTagViewHolder>() {

    /**
     * Weak keys let an entry go once its ImageView is collected. The map only remembers the most
     * recent topic requested for each view.
     */
    private val boundTopics = WeakHashMap<ImageView, Topic>()

    override fun onBindViewHolder(holder: HashTagViewHolder, item: HomeRecommendQuran) {
        val binding = holder.binding as HomeRecommendQuranBinding
        binding.setQuran(item)
        binding.executePendingBindings()

        holder.itemView.setOnClickListener {
            ActivityNavigator.openQuranTopic(
                it.context,
                item.topic?.topicName!!, item.topic!!.topicId, null
            )

            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.HomeChannelForu.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.DiscoveryCard.value)
                .post()
        }

        // A foreground of 0 means no foreground after the bitmap loads. The mask drawable is the
        // background shown until then.
        loadImageFrom(
            binding.coverImage, item.topic!!, 0, R.drawable.shape_home_video_mask
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HashTagViewHolder {
        val binding = DataBindingUtil.inflate<HomeRecommendQuranBinding>(
            inflater,
            R.layout.item_recommend_quran,
            parent,
            false
        )
        return HashTagViewHolder(binding)
    }

    private fun loadImageFrom(
        imageView: ImageView?,
        topic: Topic,
        @DrawableRes foreground: Int,
        @DrawableRes background: Int
    ) {
        if (imageView == null || imageView.context == null) {
            return
        }
        // Skips the load when the hosting Activity is finishing or destroyed, since Glide rejects
        // requests for a destroyed Activity.
        if (imageView.context is Activity && ((imageView.context as Activity).isDestroyed || (imageView.context as Activity).isFinishing)) {
            return
        }
        // Recorded before any download starts, so a later callback can tell whether this view has
        // since been bound to a different topic.
        boundTopics[imageView] = topic
        val image: ByteArray?
        Logger.log("has image %b", topic.hasImage)
        if (topic.hasImage) {
            image = topic.image
        } else {
            image = null
            // Downloads on the io scheduler and delivers on the main thread, where the observer
            // touches views. Each bind of an image-less topic starts its own download.
            discoverRepo.downloadImage(topic)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TopicImageObserver(topic, this, imageView, foreground, background))

        }
        Glide.with(imageView)
            .asBitmap()
            .load(image)
            .apply(buildTransformOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(false))
            .into(createTarget(imageView, foreground, background))
    }

    private fun buildTransformOptions(): RequestOptions {
        // RoundedCorners rounds every corner with this 10dp radius, and MultiTransformation
        // applies the listed transformations in order.
        val topLeft = ResourceUtils.dpToPx(10f)
        return RequestOptions.bitmapTransform(
            MultiTransformation(
                RoundedCorners(topLeft),
                CenterCrop()
            )
        )
            .placeholder(R.drawable.ic_umma_grey)
            .error(R.drawable.ic_umma_grey)
    }

    class TopicImageObserver internal constructor(
        private val topic: Topic,
        private val receiver: RecommendQuranBinder,
        private val imageView: ImageView,
        @DrawableRes private val foreground: Int,
        @DrawableRes private val background: Int
    ) : ApiSubscriber<Topic>() {

        override fun onNext(t: Topic) {
            super.onNext(t)
            // Both checks use identity: the emitted Topic must be the very object requested, and
            // the view must still map to it. For example, a view is bound to A, then rebound to B
            // before A's download ends; boundTopics[view] is B, so A's result is dropped.
            if (this.topic !== t || receiver.boundTopics[imageView] !== t) {
                return
            }
            if (t.hasImage) {
                // t.hasImage is now true, so this call takes the cached-bytes branch and starts no
                // further download.
                receiver.loadImageFrom(imageView, t, foreground, background)
            }
        }
    }

    /**
     * Takes background before foreground, the reverse of createTarget's parameters; createTarget
     * passes them in matching order.
     */
    class FrameImageTarget internal constructor(
        view: ImageView,
        @DrawableRes private val background: Int,
        @DrawableRes private val foreground: Int
    ) : ImageViewTarget<Bitmap>(view) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // super ends in setResource, which sets the background mask, so clearing it below must
            // come after this call.
            super.onResourceReady(resource, transition)
            val parent = view.parent as FrameLayout
            parent.foreground = if (foreground == 0) {
                null
            } else {
                ContextCompat.getDrawable(parent.context, foreground)
            }
            parent.background = null
        }

        /**
         * Glide also calls this with null when a load starts, fails or is cleared, so the mask
         * shows whenever no bitmap is set.
         */
        override fun setResource(bitmap: Bitmap?) {
            view.setImageBitmap(bitmap)
            val parent = view.parent as FrameLayout
            parent.foreground = null
            parent.background = if (background == 0) {
                null
            } else {
                ContextCompat.getDrawable(parent.context, background)
            }
        }
    }

    private fun createTarget(
        imageView: ImageView,
        @DrawableRes foreground: Int,
        @DrawableRes background: Int
    ): Target<Bitmap> {
        return FrameImageTarget(imageView, background, foreground)
    }
}

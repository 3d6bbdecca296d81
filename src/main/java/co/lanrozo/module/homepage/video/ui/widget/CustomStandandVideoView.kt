package co.lanrozo.module.homepage.video.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The GSY player that VideoPlayContainer puts in itself for a non-YouTube card: the standard
 * player (title, back, start and fullscreen buttons), whose title and back button the container
 * hides.
 */
class CustomStandandVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs)

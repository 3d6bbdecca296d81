package co.rendavo.android.widget.recyclerpager

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The refresh layout around the horizontal answer and image pagers: pulling past the last page
 * loads more (the screens turn refresh off and listen for load-more).
 */
class SmartRefreshHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs)

package co.rendavo.android.widget.smartrefreshwidget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The lists' "load more" footer inside a SmartRefreshLayout: the classic footer (arrow, progress, text). */
class SmartLoadmoreFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs)

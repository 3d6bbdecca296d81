/*
 * Extends SmartRefreshLayout's TwoLevelHeader. It sets a floor rate of 1.5 on construction and
 * replaces the state handling: the wrapped header fades out when the second level is released and
 * fades back in when that level finishes.
 */
package co.lanrozo.module.homepage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class CustomTwoLevelHeader : TwoLevelHeader {
    /**
     * The non-null assertion throws if a null context is passed.
     */
    constructor(context: Context?) : super(context!!) {
        setupFloorRate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setupFloorRate()
    }

    fun setupFloorRate() {
        setFloorRate(1.5f)
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Each state change is first forwarded to the wrapped header. With no wrapped header, the
        // change is ignored entirely.
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState)
            when (newState) {
                RefreshState.None -> {}
                RefreshState.TwoLevelReleased -> {
                    // The fade applies only when the wrapped header is a separate view. Changing
                    // alpha on this view would fade the whole two-level header.
                    if (mRefreshHeader.view != this) {
                        // The fade lasts half of mFloorDuration.
                        mRefreshHeader.view.animate().alpha(0f).setDuration(mFloorDuration / 2L)
                    }
                    // The two-level listener is notified, and the spinner is moved back to 0, only
                    // when a refresh kernel is present.
                    mRefreshKernel?.let {
                        mTwoLevelListener?.onTwoLevel(refreshLayout)
                        it.moveSpinner(0, false)
                    }
                }
                RefreshState.TwoLevel -> {}
                RefreshState.TwoLevelFinish -> {
                    if (mRefreshHeader.view != this) {
                        mRefreshHeader.view.animate().alpha(1f).setDuration(mFloorDuration / 2L)
                    }
                }

                // On a new pull, the header is set back to full alpha if an earlier release left
                // it faded out.
                RefreshState.PullDownToRefresh -> if (mRefreshHeader.view.alpha == 0f) {
                    if (mRefreshHeader.view != this) {
                        mRefreshHeader.view.alpha = 1f
                    }
                }
                else -> {
                    "ignored state:$newState"
                }
            }
        }
    }
}

/*
 * Lets a caller register callbacks for tab changes and share-button clicks.
 */
package co.lanrozo.module.quran.share

interface ShareEditListener {
    fun setTabListener(listener: (Int) -> Unit)

    /**
     * 点击了分享按钮时触发
     */
    fun setShareCallback(callback: () -> Unit)
}

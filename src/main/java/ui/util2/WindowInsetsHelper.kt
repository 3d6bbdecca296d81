/*
 * Two Activity helpers. setupEdgeToEdge makes the system bars transparent, lets content draw
 * behind them, sets the bar icon appearance and pads topView by the bar insets. If topView is not
 * yet attached, that setup waits until it attaches. startActivityWithResult builds an explicit
 * intent, lets a callback fill it, then launches with or without a request code.
 */
package ui.util2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.callbacks.UnaryCallback
import kotlin.math.abs

fun Activity.setupEdgeToEdge(topView: View, isLightIcons: Boolean = true) {
    // 透明状态栏与导航栏
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    // Content now draws under the bars, which is why topView gets inset padding below.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Root insets are read from the attached window, so the setup runs now only if the view is
    // attached, and otherwise waits for attach.
    if (ViewCompat.isAttachedToWindow(topView)) {
        // 用 WindowInsetsController 控制图标亮/暗
        WindowCompat.getInsetsController(window, topView)?.apply {
            isAppearanceLightStatusBars = isLightIcons
            isAppearanceLightNavigationBars = isLightIcons
        }
        // 处理 padding
        ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
            val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Despite its name, this is the status bar height: top 63 and bottom 0 give 63.
            val navHeight = abs(status.top - status.bottom)
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val navBarHeight = abs(navBar.top - navBar.bottom)

            if (navHeight != 0 || navBarHeight != 0) {
                // Left and right padding are reset to 0. When both heights are 0, existing padding
                // is left alone. Insets are read only at this moment.
                topView.setPadding(0, navHeight, 0, navBarHeight)
            }
        }
    } else {
        // View 还没附着，延迟到 attach 后再配置
        topView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so the setup runs only on the first attach.
                topView.removeOnAttachStateChangeListener(this)
                WindowCompat.getInsetsController(window, topView)?.apply {
                    isAppearanceLightStatusBars = isLightIcons
                    isAppearanceLightNavigationBars = isLightIcons
                }
                ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
                    val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val navHeight = abs(status.top - status.bottom)
                    val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val navBarHeight = abs(navBar.top - navBar.bottom)

                    if (navHeight != 0 || navBarHeight != 0) {
                        topView.setPadding(0, navHeight, 0, navBarHeight)
                    }
                }
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}


fun Activity.startActivityWithResult(
    target: Class<*>,
    requestCode: Int? = null,
    callback: (UnaryCallback<Intent, Unit>)? = null
) {
    // 使用自身上下文创建意图
    val intent = Intent(this, target)
    // 如果传入了回调则执行
    callback?.invoke(intent)
    // 根据是否设置请求码选择启动方式
    if (requestCode != null) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

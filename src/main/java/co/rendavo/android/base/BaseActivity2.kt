package co.rendavo.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.showtime.ShowTimeHelper
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.router.RouterManager
import co.rendavo.android.util.NotificationHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.NativeInfo2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Base of the app's older screens. A screen that returns true from [useInject] is injected by
 * dagger-android before it is created; its fragments are injected through [androidInjector]. The
 * screen's lifecycle is published as [ScreenEvent]s through [lifecycleProvider], so presenters can
 * bind their streams to it, and the time it was last shown is kept for analytics.
 */
abstract class BaseActivity2 : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var routerManager: RouterManager? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var notificationHelper: NotificationHelper? = null

    @JvmField
    var nativeInfo: NativeInfo2? = null

    private val screenLifecycle = co.rendavo.android.base.lifecycle.LifecycleProvider()
    private val showTimeHelper = ShowTimeHelper()
    private var registeredHere = false

    /** The screen's view models, made by the injected [viewModelFactory]. */
    protected val viewModelProvider: ViewModelProvider by lazy { ViewModelProvider(this, viewModelFactory!!) }

    /** The screen itself, for code that wants the activity as a context. */
    val activity: BaseActivity2
        get() = this

    /** Whether dagger-android injects this screen (in onCreate, before super.onCreate). */
    protected open fun useInject(): Boolean = false

    /** The screen's analytics path; by default the class name. */
    open fun getPath(): String = javaClass.simpleName

    fun lifecycleProvider(): LifecycleProvider<ScreenEvent> = screenLifecycle

    fun getLifecycleProvider(): LifecycleProvider<ScreenEvent> = screenLifecycle

    /** How long the screen was last shown, as the reserved analytics field ({"du": ms}). */
    fun getShowTimeReservedParam(): String? = showTimeHelper.getLastShowDurationText()

    /** The screen's own injector, or (a screen whose component sets none) the application's, which serves its fragments. */
    override fun androidInjector(): AndroidInjector<Any>? = androidInjector ?: (application as? HasAndroidInjector)?.androidInjector()

    /** Opens an in-app link (see ActivityNavigator.openRouter) from this screen through its router. */
    fun navigatorWithScheme(router: String?) {
        router ?: return
        routerManager?.route(this, router)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (useInject()) {
            AndroidInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        screenLifecycle.onEvent(ScreenEvent.CREATE)
    }

    /**
     * A screen with @Subscribe methods is registered on the EventBus from its first start until it is destroyed,
     * unless it registered itself in its own onCreate.
     */
    override fun onStart() {
        super.onStart()
        screenLifecycle.onEvent(ScreenEvent.START)
        if (!registeredHere && !EventBus.getDefault().isRegistered(this) && generateSequence<Class<*>>(javaClass) { it.superclass }
                .any { type -> type.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }) {
            EventBus.getDefault().register(this)
            registeredHere = true
        }
    }

    override fun onResume() {
        super.onResume()
        showTimeHelper.recordShow()
        screenLifecycle.onEvent(ScreenEvent.RESUME)
    }

    override fun onPause() {
        screenLifecycle.onEvent(ScreenEvent.PAUSE)
        showTimeHelper.recordHide()
        super.onPause()
    }

    override fun onStop() {
        screenLifecycle.onEvent(ScreenEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        if (registeredHere) EventBus.getDefault().unregister(this)
        screenLifecycle.onEvent(ScreenEvent.DESTROY)
        super.onDestroy()
    }
}

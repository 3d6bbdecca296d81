/*
 * Builds and maintains the mixed item list behind a prayer screen: a header, prompts for missing
 * notification or location permission, a prayer-time card and a banner row, and it fires
 * notifyAction whenever that list changes. Prayer times for a picked day are loaded on an IO
 * thread into prayerTimeModesLiveData. Check-in history loads whenever a new request array is
 * posted, but only for a logged-in user. A successful check-in is broadcast on EventBus, and this
 * view model receives that event back and forwards it to checkInSuccessLiveData. Login and logout
 * events feed loginStatusChange.
 */
package co.lanrozo.module.prayer.ui.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import co.rendavo.android.App
import co.rendavo.android.analytics.GA
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.module.account.repository.AccountRepo
import co.rendavo.android.module.home.data.PrayerTimeCardViewModel
import co.rendavo.android.module.prayertime.repository.PrayerTimeRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.CardTypeChecker
import co.rendavo.android.util.LocationUtils
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.prayer.data.model.CheckInPrayer
import co.lanrozo.module.prayer.data.model.NotificationType
import co.lanrozo.module.prayer.data.model.PermissionType
import co.lanrozo.module.prayer.data.model.PrayerCheckInResponse
import co.lanrozo.module.prayer.data.model.PrayerNotification
import co.lanrozo.module.prayer.data.model.PrayerPermission
import co.lanrozo.module.prayer.ui.itembinder.BannerItemBinder
import co.lanrozo.module.prayer.ui.itembinder.PrayerHeaderItem
import com.blankj.utilcode.util.ActivityUtils
import com.haibin.calendarview.Calendar
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.oracle.commonsdk.sdk.mvvm.util.AbsentLiveData
import co.lanrozo.module.momment.detail.vm.SingleLiveEvent
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.NotificationCache
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * prayerTimeManager supplies the last location, check-in history, check-ins and banners, while
 * prayerTimeRepository supplies per-day prayer times.
 */
class PrayerNewViewModel(
  private val remoteConfig: RemoteConfig,
  var prayerTimeManager: PrayerTimeManager,
  var prayerTimeRepository: PrayerTimeRepo? = null,
  val accountRepo: AccountRepo
) : BaseViewModel() {

  /**
   * 业务数据List
   */
  val data = mutableListOf<Any>()
  /**
   * 英文日历
   */
  val canlendarEn: MutableLiveData<String> = MutableLiveData()
  /**
   * 阿拉伯日历
   */
  val canlendarAr: MutableLiveData<String> = MutableLiveData()
  /**
   * 当前选中日期
   */
  val selectCalendar: MutableLiveData<Calendar> = MutableLiveData()
  /**
   * 请求历史打卡信息的标志位
   */
  var requestStarYear = 0
  var requestStarMonth = 0
  /**
   * Posting a new array here re-runs the switchMap below, so each post starts a new history
   * request.
   */
  val requestHistoryCheckInLiveData: MutableLiveData<Array<String?>> = MutableLiveData()
  /**
   * 登录状态变化
   */
  val loginStatusChange: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Filled by the checkInSuccess event handler, not directly by checkIn.
   */
  val checkInSuccessLiveData: MutableLiveData<CheckInPrayer> = MutableLiveData()
  /**
   * 通知消息缓存器
   */
  private val permanentCache: NotificationCache = NotificationCache.instance
  /**
   * 挂载一个监听源，请求打卡信息时根据登录状态拉取数据
   */
  val historyCheckInSourceData: LiveData<Resource<MutableList<PrayerCheckInResponse>>>
  /**
   * 历史打卡数据
   */
  val historyCheckInData = MutableLiveData<MutableList<PrayerCheckInResponse>>(mutableListOf())
  /**
   * Prayer Time数据
   */
  var prayerTimeModesLiveData = MutableLiveData<MutableList<PrayerTimeMode>>()
  /**
   * Carries no payload: observers only learn that data changed and must re-read it.
   */
  val notifyAction: SingleLiveEvent<Void>
  var prayerTimeCardViewModel = PrayerTimeCardViewModel()
  /**
   * One instance is kept per permission so later contains and remove calls find the same object
   * that was added.
   */
  var locationPermission: PrayerPermission? = null // 未获得定位权限的模型
  var nofificationPermission: PrayerPermission? = null // 未获得推送权限的模型

  /**
   * 展开还是收起的指示图标资源
   */
  val expendSrcLiveData = MutableLiveData(ResourceUtils.getDrawable(R.drawable.ic_calendar_expend))
  /**
   * Stays empty until fetchBanner receives a non-empty banner list.
   */
  val homeEmptyItem = BannerItemBinder(mutableListOf())

  /**
   * Read once, when the view model is constructed.
   */
  var lastSelecetdLocation: AILocationInfo? = prayerTimeManager.getLastLocation()

  init {
    notifyAction = SingleLiveEvent()
    // 历史打卡数据的触发逻辑，未登录时返回空数据源
    historyCheckInSourceData = Transformations.switchMap(requestHistoryCheckInLiveData) {
      // switchMap drops the previous source on each new request, so only the latest request's
      // result reaches observers.
      if (accountRepo.isLogin) prayerTimeManager.getCheckInHistory(it) else AbsentLiveData.create()
    }
  }

  /**
   * The header ends up at index 0, then any permission prompts, then the card. The banner is
   * appended later, whenever its asynchronous result arrives.
   */
  fun initData() {
    data.add(PrayerHeaderItem())
    handlePermission()
    data.add(prayerTimeCardViewModel)
    fetchBanner()
  }

  /**
   * 根据通知缓存在第二个位置插入推送状态项
   */
  private fun handleNotification() {
    // add(1, ...) requires at least one item already in data, or it throws
    // IndexOutOfBoundsException.
    if (permanentCache.isNotificationAgreed) {
      data.add(1, PrayerNotification(NotificationType.AGREE))
    } else {
      data.add(1, PrayerNotification(NotificationType.REJECT))
    }
  }

  /**
   * 判断当前权限
   */
  fun handlePermission() {
    // 推送权限
    if (!NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled()) {
      // Reusing the stored instance keeps repeated calls from adding a second prompt, and a notify
      // is sent only when the list actually changed.
      if (nofificationPermission != null) {
        if (data.contains(nofificationPermission!!).not()) {
          data.add(nofificationPermission!!)
          notifyAction.call()
        }
      } else {
        nofificationPermission = PrayerPermission(PermissionType.NOTIFICATION)
        data.add(nofificationPermission!!)
        notifyAction.call()
      }
    } else {
      // Once notifications are enabled again, the prompt is removed if it is still in the list.
      nofificationPermission?.let {
        if (data.contains(it)) {
          data.remove(it)
          notifyAction.call()
        }
      }
    }
    // 位置权限
    kotlin.runCatching {
      // Any exception thrown in this block is caught by runCatching and discarded, leaving the
      // location prompt as it was.
      val topActivity = ActivityUtils.getTopActivity()
      if (!LocationUtils.isLocationEnabled(topActivity)) {
        if (locationPermission != null) {
          if (data.contains(locationPermission!!).not()) {
            data.add(locationPermission!!)
            notifyAction.call()
          }
        } else {
          locationPermission = PrayerPermission(PermissionType.POSITION)
          data.add(locationPermission!!)
          notifyAction.call()
        }
      } else {
        if (locationPermission != null) {
          locationPermission?.let {
            if (data.contains(it)) {
              data.remove(it)
              notifyAction.call()
            }
          }
        }
      }
    }
  }

  /**
   * 获取选中日期的Prayer Time数据
   *
   * @param calendar 选中的日期
   */
  fun getPrayerTimeData(calendar: java.util.Calendar) {
    // Both dates are cut to the start of the day before they are compared. For example, tomorrow
    // at 10:00 against today gives an offset of 1, and yesterday gives -1.
    val offsetTo = DateTime.now().withMillis(calendar.timeInMillis).withTimeAtStartOfDay()
    val offsetDays = Days.daysBetween(
      DateTime.now().withMillis(System.currentTimeMillis()).withTimeAtStartOfDay(),
      offsetTo
    ).days

    // The repository lookup runs on the IO scheduler, and the value is set on the main thread, as
    // MutableLiveData.value requires.
    Observable.just(0).subscribeOn(Schedulers.io()).map {
      prayerTimeRepository!!.getPrayerTimeModes(offsetDays)
    }.observeOn(AndroidSchedulers.mainThread()).subscribe {
      prayerTimeModesLiveData.value = it
    }
  }


  /**
   * callback gets true on SUCCESS and false on FAILED, and other statuses are ignored. When logged
   * out, the login screen opens instead and callback is never called.
   */
  fun checkIn(type: String, callback: (Boolean) -> Unit) {
    val activity = ActivityUtils.getTopActivity()
    if (accountRepo.isLogin) {
      prayerTimeManager.checkIn(type).observeForever(object :
        Observer<Resource<CheckInPrayer>> {
        override fun onChanged(resource: Resource<CheckInPrayer>?) {
          if (resource != null) {
            if (resource.status == Status.SUCCESS) {
              val data = resource.data
              // Posting globally lets checkInSuccess here, and any other subscriber, react to the
              // check-in.
              org.greenrobot.eventbus.EventBus.getDefault()
                .post(Forum.PrayerCheckInSuccess(data!!))
              callback(true)
            } else if (resource.status == Status.FAILED) {
              callback(false)
            }
          }
        }
      })
    } else {
      // 未登录时跳转登录
      CardTypeChecker.startLogin(
        activity,
        accountRepo.loginIntent,
        GA.Label.PrayerTimeFragment
      )
    }
  }

  /**
   * Runs on the main thread, so setting value directly is allowed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginSuccess(loginSuccess: Account.LoginSuccess) {
    loginStatusChange.value = true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLogOut(logOut: Account.LogOut) {
    loginStatusChange.value = false
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun checkInSuccess(data: Forum.PrayerCheckInSuccess) {
    checkInSuccessLiveData.value = data.response
  }

  override fun useEventBus(): Boolean {
    return true
  }

  /**
   * Only a SUCCESS result with a non-empty list adds the banner item, and it goes at the end of
   * whatever data holds at that moment.
   */
  fun fetchBanner() {
    prayerTimeManager.getBanners().observeForever { banner ->
      if (banner.status == Status.SUCCESS) {
        if (banner.data!!.isNotEmpty()) {
          homeEmptyItem.setData(banner.data!!)
          data.add(homeEmptyItem)
          notifyAction.call()
        }
      }
    }
  }


}

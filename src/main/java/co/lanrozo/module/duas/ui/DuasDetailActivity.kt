/*
 * Shows one dua in a list and lets the user bookmark it or share it as an image. initData seeds
 * duaLiveData from the intent. The sourceData observer then replaces the adapter's single item and
 * fills a separately inflated share layout with the same text. uiStatus drives the state view.
 * Sharing draws that share layout to a bitmap on an IO thread, saves it, and passes the saved path
 * to the share sheet, with a loading dialog shown until the chain ends. initView and
 * registerObserver both use dataBinding, which layoutResourceID assigns.
 */
package co.lanrozo.module.duas.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.databinding.DuasDetailBinding

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.duas.data.model.DailyDuas
import co.lanrozo.module.duas.ui.itembinders.DuaDetailBinder
import co.lanrozo.module.duas.ui.viewmodel.DuaOprationViewModel
import co.lanrozo.module.duas.ui.viewmodel.DuasDetailViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status

import io.reactivex.Observable

import hybrid.com.muslim.android.share.ShareMessage

import java.io.File

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DuasDetailActivity : BaseAnalyticsActivity() {

  /**
   * Inflated with no parent and never attached to the window. It is only filled in by the
   * sourceData observer and drawn to a bitmap in shareClick.
   */
  private val views: View by lazy {
    LayoutInflater.from(this).inflate(R.layout.layout_share_duas, null)
  }

  private var selectedView: View? = null
  private val loading: MaterialDialog by lazy { DialogUtil.createLoadingDialog(this) }
  private val viewModel: DuasDetailViewModel by lazy { vmProvider[DuasDetailViewModel::class.java] }
  private val duaOperationViewModel: DuaOprationViewModel by lazy { vmProvider[DuaOprationViewModel::class.java] }
  var adapter: MultiTypeAdapter = MultiTypeAdapter()
  lateinit var dataBinding: DuasDetailBinding

  /**
   * Chooses add or remove from the current isFavorite flag. The Boolean from the view model
   * callback is written back into the item and passed on to onSuccess, so the row can refresh. The
   * analytics event is posted only on adding. duaId must be non-null or the !! throws.
   */
  fun bookMarkClick(duas: DailyDuas, onSuccess: ((Boolean) -> Unit)?) {
    if (duas.isFavorite) {
      duaOperationViewModel.removeBookMark(duas.duaId!!) { // 取消收藏
        duas.isFavorite = it
        onSuccess?.invoke(it)
      }
    } else {
      EventBuilder(FA.EVENTV2.CLICK)
          .addParam(FA.EVENT_PARAM.LOCATION, getPath())
          .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_TARGET.ClickCollectionDua.value)
          .post()
      duaOperationViewModel.addBookMark(duas.duaId!!) {
        duas.isFavorite = it
        onSuccess?.invoke(it)
      }
    }
  }

  /**
   * observeOn moves the map, and so the drawing of the view into a bitmap, onto the IO scheduler.
   */
  private fun createBitmap(view: View): Observable<Bitmap> { // 生成分享图片
    return Observable.just(view)
        .observeOn(Schedulers.io())
        .map { ImageLoader.getBitmapFromView(it) }
  }

  /**
   * If building the file or starting the share throws, an error toast is shown and false is
   * returned.
   */
  private fun shareQuranImage(path: String): Boolean {
    try {
      ShareMessage().also { it.url = path }
      ShareUtils.shareImage(
          this, File(path), getString(R.string.text_share_duas),
      )
    } catch (ex: Exception) {
      ToastUtils2.showErrorToast()
      return false
    }
    return true
  }

  /**
   * A non-blank id extra wins, and a DailyDuas carrying only duaId is set synchronously. Otherwise
   * a serialized DailyDuas under DUA is posted. If neither extra is present, nothing is set.
   */
  override fun initData(bundle: Bundle?) {
    val duasId = intent.getStringExtra(INTENT_EXTRA_DUAS_ID)
    if (!duasId.isNullOrBlank()) {
      val duas = DailyDuas(duaId = duasId)
      viewModel.duaLiveData.value = duas
    } else {
      val dua = intent.getSerializableExtra(DUA)
      dua?.let {
        viewModel.duaLiveData.postValue(it as DailyDuas)
      }
    }
  }

  override fun initView(bundle: Bundle?) {
    // The binder gets method references, so row clicks route back to shareClick and bookMarkClick.
    adapter.register(DailyDuas::class.java, DuaDetailBinder(this::shareClick, this::bookMarkClick))
    // The adapter holds the view model's own list, so the observer's clear and add change what is
    // shown before notifyDataSetChanged.
    adapter.items = viewModel.data
    dataBinding.recyclerView.adapter = adapter
    adapter.notifyDataSetChanged()
    dataBinding.toolbar.setNavigationOnClickListener {
      finish()
    }
    dataBinding.stateView.setRetryListener {
      viewModel.retry()
    }
    views.findViewById<TextView>(R.id.tvQuran).typeface = StringUtils.getArabicTypeface()
    selectedView = views
  }

  // The content view is set through data binding here, so no layout id is handed back.
  override fun layoutResourceID(bundle: Bundle?) = R.layout.activity_duas_detail.let {
    // Setting the lifecycle owner lets LiveData used in binding expressions update the layout.
    dataBinding = DataBindingUtil.setContentView(this, it) as DuasDetailBinding
    dataBinding.lifecycleOwner = this
    -1
  }

  override fun getPath(): String {
    return FA.SCREEN.DuaDetail.value
  }

  override fun registerObserver() {
    viewModel.sourceData.observe(this) {// 详情原始数据
      if (it?.status == Status.SUCCESS) {
        it.data?.let { dua ->
          dataBinding.titleView.text = dua.duaTitle
        }
        // Clearing first keeps exactly one item in the list. The !! throws if a SUCCESS result
        // carries null data.
        viewModel.data.clear()
        viewModel.data.add(it.data!!)
        adapter.notifyDataSetChanged()
        views.findViewById<TextView>(R.id.tvChapter).also { tvView ->
          tvView.text = "Doa ${(it.data as DailyDuas?)?.duaTitle}"
          tvView.textSize = (it.data as DailyDuas?)?.fontSize?.toFloat() ?: 14f
        }
        views.findViewById<View>(R.id.ivPreview)
        views.findViewById<TextView>(R.id.tvQuran).also { quranTvView -> // 阿拉伯文
          quranTvView.text = (it.data as DailyDuas?)?.duaArabic
          // The Arabic text is four sizes larger than the others, e.g. fontSize 16 gives 20. The
          // fallbacks are 18 here and 14 elsewhere when fontSize is null.
          quranTvView.textSize = (it.data as DailyDuas?)?.fontSize?.let { size -> (size + 4).toFloat() } ?: 18f
        }
        views.findViewById<TextView>(R.id.tvTranslation).also { tvView -> // 翻译
          tvView.text = (it.data as DailyDuas?)?.duaMeans
          tvView.textSize = (it.data as DailyDuas?)?.fontSize?.toFloat() ?: 14f
        }
        views.findViewById<TextView>(R.id.tv_source).also { tvView ->
          tvView.text = (it.data as DailyDuas?)?.source // 来源
          tvView.textSize = (it.data as DailyDuas?)?.fontSize?.toFloat() ?: 14f
        }
      }
    }
    viewModel.uiStatus.observe(this) { // ui状态机
      it?.apply {
        setStateView(it.status)
      }
    }
    // Shows the title as soon as the intent's dua is set. The sourceData observer overwrites it
    // with the loaded title.
    viewModel.duaLiveData.observe(this) {
      if (it != null) {
        dataBinding.titleView.text = it.duaTitle
      }
    }
  }

  /**
   * SUCCESS with an empty list shows the empty view. FAILED always toasts but keeps the content if
   * an item is already shown. Any other status leaves the view unchanged.
   */
  fun setStateView(it: Status) {
    when (it) {
      Status.RUNNING -> dataBinding.stateView.showLoading()
      Status.SUCCESS ->
        if (viewModel.data.size == 0) {
          dataBinding.stateView.showEmpty()
        } else {
          dataBinding.stateView.showContent()
        }
      Status.FAILED -> {
        ToastUtils2.showErrorToast()
        if (viewModel.data.size == 0) {
          dataBinding.stateView.showError()
        } else {
          dataBinding.stateView.showContent()
        }
      }
      else -> {}
    }
  }

  /**
   * The chain runs as permission, then bitmap of the share layout, then saving it, which yields
   * the path to share. doFinally dismisses the dialog on both success and error, and any error in
   * the chain shows a toast.
   */
  fun shareClick(item: DailyDuas) {
    loading.show()
    PermissionHelper.requestStorage(this, true)
        .flatMap { createBitmap(views) }
        .flatMap {
          ImageLoader.saveBitmap(this, it)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
          loading.dismiss()
        }
        .subscribe({
          shareQuranImage(it)
        }, {
          ToastUtils2.showErrorToast()
        })
  }

  companion object {
    /**
     * Intent extra keys read by initData.
     */
    const val DUA = "dua"
    const val DUA_ID = "duaId"
    const val INTENT_EXTRA_DUAS_ID = "INTENT_EXTRA_DUAS_ID"
  }
}

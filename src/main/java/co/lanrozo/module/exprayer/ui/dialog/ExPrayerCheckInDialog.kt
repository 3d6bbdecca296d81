/*
 * Shows a centred check-in card with a day count, a prayer name and a date taken from fragment
 * arguments, and picks its background by milestone. Callers go through show or newInstance, which
 * pack the three values into the arguments bundle. onCreate sets the style, onCreateView inflates
 * the binding, and onActivityCreated sizes the window and fills the views. Tapping share starts a
 * chain that requests storage permission, captures the card to a bitmap on the io scheduler and
 * saves it. Back on the main thread it hands the saved path to the share helper, while a loading
 * dialog covers the wait.
 */
package co.lanrozo.module.exprayer.ui.dialog

import app.prayer.analytics.PrayerAnalytics
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import app.databinding.PrayerCheckInDialogBinding
import app.extensions.showDialog
import io.reactivex.Observable
import hybrid.com.muslim.android.share.ShareMessage
import java.io.File

class ExPrayerCheckInDialog : DialogFragment() {
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private var binding: PrayerCheckInDialogBinding? = null
  private val requireBinding: PrayerCheckInDialogBinding
    get() = binding!!

  /**
   * Lazy, so requireContext is first called on the first share tap, when the fragment is attached.
   */
  private val loadingDialog: MaterialDialog by lazy {
    DialogUtil.createLoadingDialog(requireContext())
  }

  // Dialog size keeps a 343x494 aspect ratio relative to the screen width
  private val dialogWidth =
    (StringUtils.getSystemScreenWidth() * 0.915).toInt()
  /**
   * For example, a 1080-pixel-wide screen gives a width of 988 (1080 × 0.915) and a height of 1422
   * (988 / 343 × 494, truncated).
   */
  private val dialogHeight =
    (dialogWidth / 343f * 494).toInt()

  companion object {
    private const val KEY_PRAYER_TYPE = "key_prayer_type"
    private const val KEY_DATE = "key_date"
    private const val KEY_DAYS = "key_days"

    fun newInstance(prayerTypeName: String, date: String, days: Int): ExPrayerCheckInDialog {
      return ExPrayerCheckInDialog().apply {
        arguments = bundleOf(
          KEY_PRAYER_TYPE to prayerTypeName,
          KEY_DATE to date,
          KEY_DAYS to days
        )
      }
    }

    fun show(fm: FragmentManager, prayerTypeName: String, date: String, days: Int) {
      val dialog = newInstance(prayerTypeName, date, days)
      // The class name is passed as the fragment tag.
      dialog.showDialog(fm, dialog.javaClass.name)
    }

  }

  private fun applyWindowParams() {
    dialog?.setCanceledOnTouchOutside(false)
    val window = dialog?.window
    // The animation is set on the live attributes object, which is the same object params then
    // refers to.
    window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    val params = window?.attributes
    params?.gravity = Gravity.CENTER
    params?.width = dialogWidth
    params?.height = dialogHeight
    // Assigning the attributes back is what applies the gravity, size and animation to the window.
    window?.attributes = params
  }

  private fun initView() {
    // The fallback of 1 applies only when arguments is null; a missing key makes getInt return 0,
    // which matches neither text branch and leaves tvDays unchanged.
    val days = arguments?.getInt(KEY_DAYS) ?: 1
    if (days > 1) {
      requireBinding.tvDays.text = StringUtils.getFormattedString(R.string.prayer_checkin_dialog_days, days)
    }
    if (days == 1) {
      requireBinding.tvDays.text = StringUtils.getFormattedString(R.string.prayer_checkin_dialog_day, days)
    }
    // The largest milestone is tested first because multiples overlap: 100 gets the 50-day art, 20
    // the 10-day art, 15 the 5-day art, and 7 the normal art.
    if (days % 50 == 0) {
      requireBinding.container.setBackgroundResource(R.mipmap.bg_dialog_checkin_50_days)
      requireBinding.tvShare.setBackgroundResource(R.mipmap.bg_dialog_checkin_share_50_days)
    } else if (days % 10 == 0) {
      requireBinding.container.setBackgroundResource(R.mipmap.bg_dialog_checkin_10_days)
      requireBinding.tvShare.setBackgroundResource(R.mipmap.bg_dialog_checkin_share_10_days)
    } else if (days % 5 == 0) {
      requireBinding.container.setBackgroundResource(R.mipmap.bg_dialog_checkin_5_days)
      requireBinding.tvShare.setBackgroundResource(R.mipmap.bg_dialog_checkin_share_5_days)
    } else {
      requireBinding.container.setBackgroundResource(R.mipmap.bg_dialog_checkin_normal)
      requireBinding.tvShare.setBackgroundResource(R.mipmap.bg_dialog_checkin_share_normal)
    }

    val prayer_type = arguments?.getString(KEY_PRAYER_TYPE) ?: ""
    // An empty or missing type keeps the layout's own subtitle.
    if (prayer_type.isNotEmpty()) {
      requireBinding.tvSubTitle.text = StringUtils.getFormattedString(R.string.prayer_checkin_dialog_subtitle, prayer_type)
    }

    val date = arguments?.getString(KEY_DATE)
    if (!date.isNullOrEmpty()) {
      requireBinding.tvDate.text = date
    }

    requireBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    requireBinding.tvShare.setOnClickListener {
      PrayerAnalytics.trackShareClick(FA.SCREEN.CheckInDialog.value)
      // doFinally below hides this loading dialog on both success and error.
      loadingDialog.show()
      // Capture the card, save it to a file on the way, then share that file
      PermissionHelper.requestStorage(requireActivity(), true)
        .flatMap { createBitmap(requireBinding.container) }
        .flatMap { ImageLoader.saveBitmapAsync(requireActivity(), it) }
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doFinally { loadingDialog.dismiss() }
        .subscribe({
          // it is the path string emitted by saveBitmapAsync.
          shareBitmapFile(it)
        }, { })
    }
  }

  /**
   * Returns true when the share helper returns normally and false when it throws.
   */
  private fun shareBitmapFile(it: String): Boolean {
    try {
      val shareMessage = ShareMessage()
      shareMessage.url = it
      ShareUtils.shareImage(requireActivity(), File(it))
      return true
    } catch (e: Exception) {
    }
    return false
  }

  private fun createBitmap(view: View): Observable<Bitmap> {
    // observeOn moves the capture in map onto the io scheduler.
    return Observable.just(view)
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .map {
        ImageLoader.captureView(it)
      }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The dialog window exists by this callback, and the binding was set in onCreateView, so both
    // helpers can use them.
    applyWindowParams()
    initView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set here, before the dialog is built, for it to take effect.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AnswerDialog)
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = PrayerCheckInDialogBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // requireBinding throws from here on, so it is valid only between onCreateView and onDestroyView.
    binding = null
  }

}

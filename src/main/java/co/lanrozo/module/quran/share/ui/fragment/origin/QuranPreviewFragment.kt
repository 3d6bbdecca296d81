/*
 * Previews a verse share image in two layouts, vogue and classic, shown as pages of a ViewPager
 * with custom tabs. It observes the activity-scoped QuranListViewModel. Reader state fills the
 * verse, the translation, the background and the overlay on both layouts, the chapter fills their
 * footer, and the account fills the avatar and username on the classic layout only. The page the
 * user selects is kept in selectedView. When the host's ShareEditListener fires, that view is
 * drawn to a bitmap, saved and handed to the share sheet.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import app.quran.analytics.QuranAnalytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.share.QuranShareImageLoader
import co.lanrozo.module.quran.share.ShareEditListener
import co.lanrozo.module.quran.share.ui.adapter.ViewListPagerAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.bravevan.quran.model.QuranChapter
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.sylalor.android.R
import app.databinding.QuranPreviewBinding
import app.extensions.dpToPx
import app.extensions.logTagged
import hybrid.com.muslim.android.share.ShareMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.attempt
import org.jetbrains.anko.textColorResource
import java.io.File

class QuranPreviewFragment : BaseAnalyticsDialog() {
    /**
     * Set in initView and replaced on each page change; the share callback reads it, so initView
     * must run before any share.
     */
    private lateinit var selectedView: View
    private var currentPosition: Int = 0
    /**
     * Copied from the reader state in bindPreview and read by bindChapter; it stays 0 if a chapter
     * arrives before any reader state.
     */
    private var verseNumber: Int = 0
    /**
     * Stays null unless the host context implements ShareEditListener, in which case no share
     * callback is installed.
     */
    private var listener: ShareEditListener? = null
    private var _binding: QuranPreviewBinding? = null

    companion object {
        fun create(): QuranPreviewFragment {
            return QuranPreviewFragment()
        }
    }

    /**
     * Scoped to the activity so this dialog sees the same LiveData as the host; accessing it
     * before attach throws.
     */
    private val viewModel: QuranListViewModel by lazy {
        ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(QuranListViewModel::class.java)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: QuranPreviewBinding
        get() = _binding!!

    /**
     * Order must match views: index 0 is vogue, index 1 is classic.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf(getString(R.string.quran_share_preview_vogue),
                getString(R.string.quran_share_preview_classic))
    }

    private val loading: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(requireActivity())
    }

    private val shareTitle: String by lazy {
        "${viewModel.readerState.chapterTransliteration}(${viewModel.readerState.chapterId}-${viewModel.readerState.verseId})"
    }

    /**
     * Both layouts are inflated once, without a parent, and passed to the pager adapter; the bind
     * methods write straight into these instances, so off-screen pages are updated too.
     */
    private val views: ArrayList<View> by lazy {
        arrayListOf(LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_quran_preview_vogue, null),
                LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_quran_preview_classic, null))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShareEditListener) listener = context
    }

    override fun registerObserver() {
        // Observers use the fragment as lifecycle owner, so emissions arrive only while it is
        // started.
        viewModel.accountLiveData.observe(this, Observer<SignAccountBean> { bindAccount(it) })
        viewModel.readerStateLiveData.observe(this, Observer<QuranShareImageLoader> {
            bindPreview(it)
        })
        viewModel.currentChapterLiveData.observe(this, Observer<QuranChapter> { bindChapter(it) })
    }

    /**
     * Only the classic layout (index 1) shows the account; a null or blank avatar or name leaves
     * that widget as it was.
     */
    private fun bindAccount(account: SignAccountBean?) {
        account?.account?.avatar?.w192?.takeIf { it.isNotBlank() }?.let { avatarUrl ->
            // Image loading failures are swallowed by attempt
            views[1].findViewById<ImageView>(R.id.ivPortrait).attempt {
                Glide.with(this).asBitmap().load(avatarUrl).apply(ImageLoader.avatarOptions()).circleCrop().into(this)
            }
        }
        account?.account?.userName?.takeIf { it.isNotBlank() }?.run {
            views[1].findViewById<TextView>(R.id.tvUsername).text = this
        }
    }

    /**
     * Applies the reader state to both layouts; an empty verse or translation hides its TextView
     * instead of showing empty text.
     */
    private fun bindPreview(readerState: QuranShareImageLoader) {
        views.forEach { view ->
            view.findViewById<ImageView>(R.id.ivPreview).attempt {
                Glide.with(this).asBitmap().load(readerState.img).apply(ImageLoader.previewOptions()).into(this)
            }

            logTagged("${readerState.quran}")
            view.findViewById<TextView>(R.id.tvQuran).let {
                if (TextUtils.isEmpty(readerState.quran)) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = readerState.quran
                    it.textSize = readerState.quranTextSize
                }
            }
            view.findViewById<TextView>(R.id.tvTranslation).let {
                if (TextUtils.isEmpty(readerState.translation)) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = readerState.translation
                    it.textSize = readerState.transTextSize
                }
            }

            // The translation font is only replaced when a path is given, so otherwise the earlier
            // typeface stays.
            if (!TextUtils.isEmpty(readerState.translationFontPath)) {
                view.findViewById<TextView>(R.id.tvTranslation).typeface = Typeface.createFromFile(readerState.translationFontPath)
            }
            // Alpha of the overlay above the background image, applied to both layouts.
            view.findViewById<View>(R.id.foreground).alpha = readerState.alpha
        }
        // Not pushed into the footer here; bindChapter picks it up on the next chapter emission.
        verseNumber = readerState.verseId
    }

    /**
     * The footer is by_umma formatted with "transliteration - verse", e.g. chapter "Al-Fatiha" and
     * verseNumber 3 give "Al-Fatiha - 3"; a null chapter gives " - 3".
     */
    private fun bindChapter(chapter: QuranChapter?) {
        views.forEach { view ->
            view.findViewById<TextView>(R.id.tvChapter).text = String.format(getString(R.string.by_umma),
                    "${chapter?.transliteration ?: ""} - $verseNumber")
        }
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The view comes from view binding in onCreateView rather than from a layout id.
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuranPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {

        val adapter = ViewListPagerAdapter(views)
        binding.viewPager.adapter = adapter
        // Creates one tab per adapter page, so getTabAt below finds a tab for each of the two
        // views.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        views.forEachIndexed { index, view ->
            binding.tabLayout.getTabAt(index)?.customView = createTabView(index)
            // The Quran typeface is set once per layout here; bindPreview only changes the
            // translation font.
            view.findViewById<TextView>(R.id.tvQuran).typeface = ResourceUtils.getQuranTypeface()
        }
        // The pager opens on page 0 and onPageSelected is not fired for it, so the vogue default
        // and its event are set here.
        selectedView = views[0]
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_choosevogue)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                selectedView = views[position]
                // Maps the page to the option name for analytics; positions beyond 1 report an
                // empty name.
                val shareOption = when (position) {
                    0 -> {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_choosevogue)
                        "vogue"
                    }
                    1 -> {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_chooseclassic)
                        "classic"
                    }
                    else -> ""
                }
                QuranAnalytics.trackShareOptionClick(
                    shareOption,
                    FA.PARAMS_ACTION_CODE.QURAN_SHARE_SETTING_TAB
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        // Chain: storage permission, then a bitmap drawn on the main thread, then the saved file
        // path, then sharing on the main thread; doFinally dismisses the loading dialog on success
        // or error, and errors go to the empty handler.
        listener?.setShareCallback {
            loading.show()
            PermissionHelper.requestStorage(requireActivity(), true)
                    .flatMap {
                        createBitmap(selectedView)
                    }
                    .flatMap {
                        ImageLoader.saveBitmapAsync(requireActivity(), it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        loading.dismiss()
                    }
                    .subscribe({
                        // The item is the path returned by saveBitmapAsync.
                        shareFile(it)

                    }, { })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the account is requested here; its result comes back through accountLiveData to
        // bindAccount.
        viewModel.getCurrentAccount()
    }

    private fun createTabView(position: Int): View {
        val tab = TextView(activity)
        // Fixed 90 by 30 dp tab; text and background colors come from selectors that follow the
        // tab's selected state.
        tab.layoutParams = LinearLayout.LayoutParams(90.dpToPx(), 30.dpToPx())
        tab.setBackgroundResource(R.drawable.selector_quran_preview_tab)
        tab.text = titles[position]
        tab.textSize = 18f
        tab.gravity = Gravity.CENTER
        tab.textColorResource = R.color.selector_quran_share_preview

        return tab
    }

    /**
     * Returns true once both calls complete and false if either throws.
     */
    private fun shareFile(path: String): Boolean {
        return try {
            ShareMessage().setUrl(path)
            ShareUtils.shareImageFile(requireActivity(), File(path))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Emits one bitmap per call, capturing whatever the bind methods last wrote into the given
     * view.
     */
    private fun createBitmap(view: View): Observable<Bitmap> {
        // The view is drawn on the main thread; saveBitmapAsync moves the file write to io.
        return Observable.just(view).observeOn(AndroidSchedulers.mainThread())
                .map {
                    ImageLoader.getBitmapFromView(it)
                }
    }

    override fun getPath(): String {
        // Screen name reported for this dialog in analytics.
        return FA.SCREEN.QuranSharePreview.value
    }
}

/*
 * Lets the user pick one of four Quran text sizes and previews the choice on a book-style page and
 * on a verse list. initView inflates the data-binding layout, asks the ReadModeViewModel for page
 * items and verses, and restores the stored size index from QuranSetting. Each size button updates
 * the label, both previews and the stored index at once, so the choice is saved immediately. On
 * back, the activity sets result code 17 when the stored index differs from the one read at
 * startup. Colors follow QuranSetting's dark-mode flag.
 */
package co.lanrozo.module.quran.setting.fontsize

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuranDetailReadModeBaseBinding
import app.account.AccountManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.detail.ui.itembinders.QuranDetailCallback
import co.lanrozo.module.quran.detail.ui.itembinders.QuranListItemBinders
import co.lanrozo.module.quran.setting.readmode.ReadModeViewModel
import com.bravevan.quran.entity.QuranDetailEntity
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import quranpage.QuranPageItem
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuranFontSizeSettingActivity : BaseAnalyticsActivity() {
    lateinit var quranDetailRepo: QuranDetailRepo
    lateinit var quranDataRepo: AccountManager
    private lateinit var binding: QuranDetailReadModeBaseBinding
    /**
     * Created lazily, so the first access must happen after the activity is attached; initView's
     * binding.setViewModel is the first access.
     */
    private val viewModel: ReadModeViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(ReadModeViewModel::class.java)
    }
    private lateinit var quranListItemBinders: QuranListItemBinders;
    private val adapter = MultiTypeAdapter()
    /**
     * Holds the size index as it was when the screen opened. The click handlers never change it,
     * so onBackPressed can compare it with the newly stored value.
     */
    private var mSelectedFontSize = 1

    //Small = 0
    //Medium = 1 (Default)
    //Large = 2
    //Extra-large = 3

    private var isAyahMode: Boolean = true

    private val emptyCallback = ItemActionListener()

    override fun getPath(): String {
        return FA.SCREEN.QuranFontSetting.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The content view is set in initView through DataBindingUtil, not from a layout id
        // returned here.
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quran_font_size_setting)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        //fetch from ViewModel
        viewModel.getPageItems(3) //set default to page 3

        bindClickListeners()
        showListView()

        binding.tvSwitchView.setOnClickListener {
            showVso()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // When no size has been stored yet, index 1 (medium) is used.
        mSelectedFontSize = QuranSetting.getSelectedFontSize(this) ?: 1
        // This writes the same index back to QuranSetting and highlights its ring. The preview
        // size and label are then derived from the same index.
        applyFontSizeSelection(mSelectedFontSize)
        setPreviewTextSize(sizeIndexToTextSize(mSelectedFontSize))
        setFontSizeLabel(mSelectedFontSize)
        applyDarkModeColors()
    }

    override fun registerObserver() {
        // Page items for page 3 arrive here and are drawn into tvPagePreview, so the book preview
        // fills in asynchronously after initView.
        viewModel.quranPageItems.observe(this, Observer {
            showPageItems(it)
        })
    }

    override fun onBackPressed() {
        // The result has to be set before the activity finishes to reach the caller
        if (mSelectedFontSize != (QuranSetting.getSelectedFontSize(this) ?: 1)) {
            setResult(17)
        }
        super.onBackPressed()
    }

    /**
     * Toggles between the verse-list layout and the book layout. The button text names the view
     * the next tap will switch to.
     */
    private fun showVso(){
        if (isAyahMode){
            binding.tvSwitchView.setText("Ke Tampilan Buku")
            binding.layoutAyahView.visibility = View.GONE
            binding.layoutBookView.visibility = View.VISIBLE
            isAyahMode = false
        }else{
            binding.tvSwitchView.setText("Ke Tampilan Ayat")
            binding.layoutAyahView.visibility = View.VISIBLE
            binding.layoutBookView.visibility = View.GONE
            isAyahMode = true
        }

    }

    private fun showPageItems(it: List<QuranPageItem>) {
        // The text color is recomputed on every emission, so it follows the dark-mode setting at
        // the time the items arrive.
        val isDarkModeEnabled = QuranSetting.isDarkModeEnabled(this)
        val titleColorRes = if (isDarkModeEnabled)
            ContextCompat.getColor(this, R.color.white)
        else
            ContextCompat.getColor(this, R.color.black_bunker)
        binding.tvPagePreview.setTextColor(titleColorRes)

        binding.tvPagePreview.setEntities(
            it, true, isDarkModeEnabled, 24.0f
        )

    }

    private fun showListView() {
        //Call Multi Type Adapter
        GlobalScope.launch(Dispatchers.Main) {
            viewModel.initVerseListByChapterId(2, 1)
        }

        val quranListView = findViewById<RecyclerView>(R.id.rv_list_view)!!
        quranListView.layoutManager = LinearLayoutManager(this)
        // The binder receives a callback whose methods do nothing, so taps on verses in the
        // preview have no effect. Bookmarks are hidden because this list is only a preview.
        quranListItemBinders = QuranListItemBinders(emptyCallback)
        quranListItemBinders.setBookmarkHidden(true)
        quranListItemBinders.setDarkMode(QuranSetting.isDarkModeEnabled(this))
        // Registering the binder for QuranDetailEntity lets the adapter render those items.
        // setListTextSize later updates this same binder instance.
        adapter.register(QuranDetailEntity::class.java, quranListItemBinders)
        quranListView.adapter = adapter
    }

    private fun applyDarkModeColors() {
        val isDarkModeEnabled = QuranSetting.isDarkModeEnabled(this)
        val backgroundColor = if (isDarkModeEnabled) {
            ContextCompat.getColor(this, R.color.black_dark_mode)
        } else {
            ContextCompat.getColor(this, R.color.white)
        }
        val titleColorRes = if (isDarkModeEnabled) {
            ContextCompat.getColor(this, R.color.white)
        } else {
            ContextCompat.getColor(this, R.color.black_bunker)
        }

        val icBackToolbar = if (isDarkModeEnabled) {
            R.drawable.ic_back_toolbar_white
        } else {
            R.drawable.ic_back
        }

        binding.layoutRoot.setBackgroundColor(backgroundColor)
        binding.layoutFontSizeOptions.setBackgroundColor(backgroundColor)
        binding.tvFontSize.setTextColor(titleColorRes)
        binding.layoutHeader.setBackgroundColor(backgroundColor)
        binding.toolbar.setNavigationIcon(icBackToolbar)
        binding.tvTitle.setTextColor(titleColorRes)
        // The status bar takes the same background color as the screen.
        StatusBarHelper.setColor(this, backgroundColor, 0)


        // Light status bar icons exist from API 23. Dark icons are requested on a light
        // background, and clearing the flags restores light icons in dark mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (!isDarkModeEnabled) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * Exactly one ring is drawn in the highlight color; indexes outside 0..3 leave all four
     * silver. The index is also persisted here.
     */
    private fun applyFontSizeSelection(index: Int) {
        binding.ivSmall.setImageResource(if (index == 0) R.drawable.bg_shape_ring_pelorous else R.drawable.bg_shape_ring_silver)
        binding.ivMedium.setImageResource(if (index == 1) R.drawable.bg_shape_ring_pelorous else R.drawable.bg_shape_ring_silver)
        binding.ivLarge.setImageResource(if (index == 2) R.drawable.bg_shape_ring_pelorous else R.drawable.bg_shape_ring_silver)
        binding.ivExtraLarge.setImageResource(if (index == 3) R.drawable.bg_shape_ring_pelorous else R.drawable.bg_shape_ring_silver)
        QuranSetting.setSelectedFontSize(this, index)
    }

    private fun setListTextSize(size: Float) {
        quranListItemBinders.setTextSize2(size)
        // A full rebind is needed because the binder's size only applies when rows are bound
        // again.
        adapter.notifyDataSetChanged()
    }

    private fun setPreviewTextSize(size: Float) {
        binding.tvPagePreview.setTextSize(size)
    }


    /**
     * Each button runs the same sequence with its own index and size. The sizes match
     * sizeIndexToTextSize, for example Large uses index 2 and 36.0f.
     */
    private fun bindClickListeners() {
        binding.ivSmall.setOnClickListener {
            setFontSizeLabel(0)
            setPreviewTextSize(18.0f)
            setListTextSize(18.0f)
            applyFontSizeSelection(0)
        }

        binding.ivMedium.setOnClickListener {
            setFontSizeLabel(1)
            setPreviewTextSize(24.0f)
            setListTextSize(24.0f)
            applyFontSizeSelection(1)
        }

        binding.ivLarge.setOnClickListener {
            setFontSizeLabel(2)
            setPreviewTextSize(36.0f)
            setListTextSize(36.0f)
            applyFontSizeSelection(2)
        }

        binding.ivExtraLarge.setOnClickListener {
            setFontSizeLabel(3)
            setPreviewTextSize(48.0f)
            setListTextSize(48.0f)
            applyFontSizeSelection(3)
        }
    }

    private fun setFontSizeLabel(index: Int) {
        // Index 3 and any value outside 0..2 show the extra-large label.
        val fontSizeLabelText = when (index) {
            0 -> getString(R.string.txt_small)
            1 -> getString(R.string.txt_medium)
            2 -> getString(R.string.txt_large)
            else -> getString(R.string.txt_extra_large)
        }
        binding.tvFontSize.text = fontSizeLabelText
    }

    /**
     * Maps a stored index to a text size: 0 gives 18.0f, 1 gives 24.0f, 2 gives 36.0f, and
     * anything else gives 48.0f.
     */
    private fun sizeIndexToTextSize(index: Int): Float {
        return when (index) {
            0 -> 18.0f
            1 -> 24.0f
            2 -> 36.0f
            else -> 48.0f
        }
    }

    /**
     * Every callback is empty, so list interactions in the preview are ignored.
     */
    class ItemActionListener : QuranDetailCallback {
        override fun onVerseClicked(quranDetailEntity: QuranDetailEntity) {
        }

        override fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity) {
        }

        override fun onPlayClicked(quranDetailEntity: QuranDetailEntity) {
        }

        override fun onShareClicked(quranDetailEntity: QuranDetailEntity) {
        }

        override fun onPageChanged(pageNo: Int) {
        }
    }
}

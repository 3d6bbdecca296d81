package co.lanrozo.module.quran.share.ui.fragment.origin

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.QuranContainerBinding
import co.lanrozo.module.quran.share.ShareEditListener
import co.lanrozo.module.quran.share.ui.adapter.BlessingCardPagerAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.sylalor.android.R
import org.jetbrains.anko.attempt

/**
 * Page 0 of the Quran share editor: the card being edited (background, verse, translation and
 * chapter over it) above a pager of the three editing tabs. The host's Quran, Image and Text tabs
 * pass 0, 1 or 2 through [ShareEditListener.setTabListener]: 0 picks the verse, 1 the background
 * image, 2 the translation font. The left seek bar sets the background's dimming (image tab), the
 * right one the text size (verse and text tabs). Everything edited goes into the activity's
 * [QuranListViewModel.readerState], which the preview page draws.
 */
class QuranContainerFragment : BaseFragment() {

    companion object {
        fun newInstance(): QuranContainerFragment = QuranContainerFragment()
    }

    private var callback: ShareEditListener? = null
    private var currentPage = 0

    private var _binding: QuranContainerBinding? = null
    private val binding get() = _binding!!

    /** Scoped to the activity, shared with the tab fragments and the preview. */
    private val viewModel: QuranListViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(QuranListViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    private val minTextSize = 16
    private val maxTextSize = 32

    private val tabFragments = arrayListOf<Fragment>(
        QuranListContainerFragment.create(),
        QuranShareImgFragment.create(),
        QuranShareFontFragment.createInstance()
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShareEditListener) callback = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuranContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun getPath(): String = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.previewImage.layoutParams.height = ScreenUtils.getScreenWidth()
        binding.quranText.typeface = ResourceUtils.getQuranTypeface()
        binding.backImage.setOnClickListener { activity?.finish() }

        with(binding.contentPager) {
            // All three tabs stay alive while switching.
            offscreenPageLimit = 3
            adapter = BlessingCardPagerAdapter(tabFragments, childFragmentManager)
        }
        callback?.setTabListener { position ->
            binding.contentPager.currentItem = position
            currentPage = position
            showPanels()
        }
        showPanels()

        binding.leftSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Dimming of the background, 0..0.5, on the image tab only.
                if (seekBar != null && currentPage == 1) {
                    binding.foreground.alpha = progress.toFloat() / seekBar.max / 2
                    viewModel.readerState.alpha = binding.foreground.alpha
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.rightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Text size on the verse and text tabs: the top of the bar is the largest size; the
                // translation keeps its ratio to the verse (22 to 14 by default).
                if (seekBar != null && (currentPage == 0 || currentPage == 2)) {
                    val textSize = (maxTextSize - minTextSize).toFloat() * (seekBar.max - progress) / seekBar.max + minTextSize
                    viewModel.readerState.quranTextSize = textSize
                    viewModel.readerState.transTextSize = textSize * 14f / 22f
                    binding.quranText.textSize = viewModel.readerState.quranTextSize
                    binding.translationText.textSize = viewModel.readerState.transTextSize
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // A slide over the card moves the bar of the current tab.
        binding.touchContainer.setOnSlideListener {
            val bar = if (currentPage == 1) binding.leftSeekBar else binding.rightSeekBar
            bar.updateProgress((bar.progress + 1.2 * bar.max * it).toInt())
        }
    }

    /** The left bar belongs to the image tab, the right one to the verse and text tabs. */
    private fun showPanels() {
        binding.seekLeftLayout.visibility = if (currentPage == 1) View.VISIBLE else View.GONE
        binding.seekRightLayout.visibility = if (currentPage == 1) View.GONE else View.VISIBLE
    }

    override fun registerObserver() {
        viewModel.readerStateLiveData.observe(requireActivity(), Observer { state ->
            if (_binding == null) return@Observer
            binding.quranText.visibility = if (TextUtils.isEmpty(state.quran)) View.GONE else View.VISIBLE
            binding.quranText.text = state.quran
            binding.quranText.textSize = state.quranTextSize
            binding.translationText.visibility = if (TextUtils.isEmpty(state.translation)) View.GONE else View.VISIBLE
            binding.translationText.text = state.translation
            binding.translationText.textSize = state.transTextSize
            binding.foreground.alpha = state.alpha
        })
        viewModel.currentChapterLiveData.observe(requireActivity(), Observer { chapter ->
            if (_binding == null) return@Observer
            binding.chapterText.text = String.format(getString(R.string.by_umma),
                "${chapter?.transliteration ?: ""} - ${viewModel.readerState.verseId}")
        })
        viewModel.pathLiveData.observe(requireActivity(), Observer {
            attempt {
                binding.translationText.typeface = Typeface.createFromFile(it)
                viewModel.readerState.translationFontPath = it
            }
        })
        viewModel.rawPathLiveData.observe(requireActivity(), Observer {
            if (_binding == null) return@Observer
            // A chosen background: the preview can be shared from now on.
            viewModel.isFirstLoad = true
            viewModel.readerState.background_url = it.toString()
            attempt {
                Glide.with(binding.previewImage).asBitmap().load(it).apply(ImageLoader.previewOptions())
                    .into(binding.previewImage)
            }
        })
        viewModel.coverPathLiveData.observe(requireActivity(), Observer {
            if (_binding == null) return@Observer
            // Only the thumbnail of a background still downloading: sharing waits for the image.
            viewModel.isFirstLoad = false
            Glide.with(binding.previewImage).load(it)
                .apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(20)))
                .into(binding.previewImage)
        })
    }
}

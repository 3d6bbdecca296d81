package co.lanrozo.module.quran.detail.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.lanrozo.module.quran.detail.ui.helpers.ChannelSelectionListener
import co.lanrozo.module.quran.detail.ui.view.HighlightingImageView
import co.rendavo.android.module.quran.model.QuranSetting
import f5.AyahHighlighter
import quran.display.PageManager
import quran.display.QuranFileUtils
import java.io.File
import java.util.Locale

private const val PAGE_NUMBER = "pageNumber"

/**
 * One Mushaf page of the pager (MushafPagerFragment): the page's image from the downloaded page
 * images ("page001.png" … in the folder of the screen's width), drawn inverted in dark mode, and the
 * page's [highlighter], which holds the ayahs highlighted on it by kind (selection, bookmark,
 * audio). [refresh] loads the image again (after a download or a setting change).
 */
class QuranPageFragment : Fragment() {

    /** Set while the page's view exists. */
    var highlighter: AyahHighlighter? = null
        private set

    private var imageView: HighlightingImageView? = null

    val pageNumber: Int
        get() = arguments?.getInt(PAGE_NUMBER, 1) ?: 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        val image = HighlightingImageView(inflater.context)
        image.scaleType = ImageView.ScaleType.FIT_XY
        image.adjustViewBounds = true
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        imageView = image
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        highlighter = PageHighlighter()
        refresh()
    }

    override fun onDestroyView() {
        highlighter = null
        imageView = null
        super.onDestroyView()
    }

    /** Loads the page image again and applies the reader's dark mode; no image when it isn't downloaded. */
    fun refresh() {
        val image = imageView ?: return
        val context = context ?: return
        val file = File(QuranFileUtils(context).getPageDirectory(PageManager(context).getWidthParam()),
                String.format(Locale.US, "page%03d.png", pageNumber))
        image.setImageBitmap(if (file.exists()) BitmapFactory.decodeFile(file.path) else null)
        image.applyDarkMode(QuranSetting.isDarkModeEnabled(context), 255)
    }

    /**
     * The ayahs ("sura:ayah") highlighted on this page, by kind. A single highlight of a kind other
     * than the selection replaces that kind's earlier one; the selection grows over a range.
     */
    private inner class PageHighlighter : AyahHighlighter {
        val highlights = HashMap<ChannelSelectionListener, MutableSet<String>>()

        override fun highlight(sura: Int, ayah: Int, type: ChannelSelectionListener, scrollToAyah: Boolean) {
            val set = highlights.getOrPut(type) { LinkedHashSet() }
            if (type != ChannelSelectionListener.SELECTION) set.clear()
            set.add("$sura:$ayah")
            imageView?.invalidate()
        }

        override fun clear(type: ChannelSelectionListener) {
            highlights.remove(type)
            imageView?.invalidate()
        }

        override fun highlightRange(page: Int, ayahKeys: Set<String>, type: ChannelSelectionListener) {
            if (page != pageNumber) return
            highlights.getOrPut(type) { LinkedHashSet() }.addAll(ayahKeys)
            imageView?.invalidate()
        }

        override fun removeHighlight(sura: Int, ayah: Int, type: ChannelSelectionListener) {
            highlights[type]?.remove("$sura:$ayah")
            imageView?.invalidate()
        }
    }

    companion object {
        fun newInstance(page: Int): QuranPageFragment = QuranPageFragment().apply {
            arguments = bundleOf(PAGE_NUMBER to page)
        }
    }
}

/*
 * Turns a DhikrItem's counters and text fields into view text and visibility through data binding
 * attributes. Counters appear in several forms: the count in the current lap, the lap number, a
 * "counted/total" string with the counted part colored, and a running total across laps from
 * computeTotalCount, which two adapters share. Empty origin, translation or transliteration
 * strings fall back to string resources read through AppContextProvider. Most adapters that take a
 * nullable item leave the view untouched when it is null.
 */
package app.dhikr.binding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.rendavo.android.AppContextProvider
import co.lanrozo.module.dhikr.model.DhikrItem
import com.sylalor.android.R
import java.text.SimpleDateFormat
import logging.Logger

/**
 * Data binding adapters for dhikr cards and counters.
 */
object DhikrBindingAdapters {
    
    @JvmStatic
    @BindingAdapter("CurrentDhikrTotalCount")
    fun bindCurrentTotalCount(textView: TextView, item: DhikrItem?) {
        item?.let {
            // The total counts every finished lap in full: with 2 laps, 33 per lap and 5 counted
            // it is 2 * 33 + 5 = 71, shown after the localized "total" label.
            val total = computeTotalCount(it)
            val displayString = 
                "${AppContextProvider.getContext().resources.getString(R.string.total)}: $total"
            textView.text = displayString
        }
    }
    
    @JvmStatic
    @BindingAdapter("ShowDhikrCardInvalidCover")
    fun bindInvalidCoverVisibility(view: View, item: DhikrItem?) {
        // A null item makes all three checks true, so the cover shows.
        val isNameEmpty = item?.name.isNullOrEmpty()
        val isTransliterationEmpty = item?.transliteration.isNullOrEmpty()
        val isTotalCountLessThanOne = (item?.totalTasbihNumber ?: 0) < 1
        
        // True when at least one check holds, so an item with a name but no transliteration still
        // gets the cover.
        val allFieldEmpty = listOf(
            isNameEmpty, isTransliterationEmpty, isTotalCountLessThanOne
        ).contains(true)
        
        Logger.log("allFieldEmpty = $allFieldEmpty")
        Logger.log("allFieldEmpty = ${item?.origin}")
        
        view.visibility = if (allFieldEmpty) View.VISIBLE else View.GONE
    }
    
    @JvmStatic
    @BindingAdapter("DhikrCountedCount")
    fun bindCountedCount(textView: TextView, item: DhikrItem?) {
        item?.let {
            // Only the count within the current lap, not the running total.
            textView.text = it.countedTasbihNumber.toString()
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrCurrentLap")
    fun bindCurrentLap(textView: TextView, item: DhikrItem?) {
        item?.let {
            val lapText = "${it.currentLaps}.Lap"
            textView.text = lapText
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrCountedTasbihNumber")
    fun bindCountedTasbihNumber(textView: TextView, item: DhikrItem) {
        val countedText = item.countedTasbihNumber.toString()
        val text = "$countedText/${item.totalTasbihNumber}"
        
        val spannable = SpannableString(text)
        // The text starts with the counted part, so indexOf finds it at 0: counted 5 and total 33
        // give "5/33", with the span over indices 0 to 1 and "/33" left in the view's own color.
        val startIndex = text.indexOf(countedText)
        val endIndex = startIndex + countedText.length
        
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#1A97A9")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        textView.text = spannable
    }
    
    @JvmStatic
    @BindingAdapter("DhikrLastModifiedTime")
    fun bindLastModifiedTime(textView: TextView, item: DhikrItem) {
        // A new formatter is built on each call, with day/month/year and 24-hour time.
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        textView.text = ""
        
        val formattedDate = formatter.format(item.lastModifiedTime)
        formattedDate?.let {
            textView.text = it
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrOriginText")
    fun bindOriginText(textView: TextView, origin: String?) {
        // A null or empty origin shows the localized "arabic" string instead; the next two
        // adapters follow the same pattern.
        textView.text = if (origin.isNullOrEmpty()) {
            AppContextProvider.getContext().resources.getString(R.string.arabic)
        } else {
            origin
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrTotalCount")
    fun bindTotalCount(textView: TextView, item: DhikrItem?) {
        item?.let {
            // This shows only the slash and tasbih number, such as "/33", and the counted value
            // comes from a separate adapter.
            textView.text = "/${it.totalTasbihNumber}"
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrTranslation")
    fun bindTranslation(textView: TextView, translation: String?) {
        textView.text = if (translation.isNullOrEmpty()) {
            AppContextProvider.getContext().resources.getString(R.string.meaning)
        } else {
            translation
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrTransliteration")
    fun bindTransliteration(textView: TextView, transliteration: String?) {
        textView.text = if (transliteration.isNullOrEmpty()) {
            AppContextProvider.getContext().resources.getString(R.string.reading)
        } else {
            transliteration
        }
    }
    
    @JvmStatic
    @BindingAdapter("DhikrTotalCountedAndLap")
    fun bindTotalCountedAndLap(textView: TextView, item: DhikrItem) {
        val total = computeTotalCount(item).toString()
        // With 2 laps, 33 per lap and 5 counted, this gives "71/(2.Lap)".
        val countedAndLap = "$total/(${item.currentLaps}.Lap)"
        textView.text = countedAndLap
    }
    
    /**
     * Total count: completed laps times the tasbih number, plus the count in the current lap.
     */
    @JvmStatic
    fun computeTotalCount(item: DhikrItem): Int {
        return (item.currentLaps * item.totalTasbihNumber) + item.countedTasbihNumber
    }
}

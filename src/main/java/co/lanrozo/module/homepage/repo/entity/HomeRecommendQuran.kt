/*
 * Recommendation entry pairing a category with a Topic. Its helper builds the text "category -
 * topic" and colours only the topic part.
 */
package co.lanrozo.module.homepage.repo.entity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import co.rendavo.android.storage.db.entity.Topic

class HomeRecommendQuran(
  val categoryName: String? = "",
  val categoryId: Int = 0,
  val topic: Topic ?= null
) {
  fun concatCategoryAndTopicName(): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val start = categoryName
    // Requires topic to be non-null; a null topic throws here despite the null default.
    val end = topic!!.topicName
    builder.append(start)
    builder.append(" - ")
    builder.append(end)
    // categoryName must be non-null as well. With category "Abc" and topic "Xy", the span runs
    // from index 6 to 8, skipping the 3-character " - " separator.
    builder.setSpan(
      ForegroundColorSpan(Color.parseColor("#353A3F")),
      start!!.length + 3,
      start.length + 3 + end.length,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return builder
  }
}

/*
 * Draws one bar per day of reading statistics, each with a weekday and date label, a minute count,
 * and a bar whose height scales with reading time. setStatistics replaces the list and scale and
 * redraws all rows, while updateStatisticsAt swaps the list but redraws only the two given
 * positions. A tap on a bar hands the listener the whole list and the tapped position.
 */
package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BinaryCallback
import co.rendavo.android.network.model.response.DayStatistic
import com.sylalor.android.R
import java.text.SimpleDateFormat
import java.util.Locale

class StatisticAdapter(
    private val listener: BinaryCallback<List<DayStatistic>, Int, Unit>
) : RecyclerView.Adapter<StatisticAdapter.ChartViewHolder>() {

  private var statistics: List<DayStatistic> = emptyList()
  private var barScale = 0f

  override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
    holder.bind(statistics[position])
    holder.chartView.setOnClickListener { listener(statistics, position) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
    return ChartViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_quran_statistic_chart, parent, false))
  }

  fun setStatistics(items: List<DayStatistic>, barScale: Float) {
    this.statistics = items
    this.barScale = barScale
    notifyDataSetChanged()
  }

  /**
   * The barScale from the last setStatistics is kept, and rows other than the two positions keep
   * showing their old data until they are rebound.
   */
  fun updateStatisticsAt(items: List<DayStatistic>, firstPosition: Int, secondPosition: Int) {
    this.statistics = items
    notifyItemChanged(firstPosition)
    notifyItemChanged(secondPosition)
  }

  override fun getItemCount() = statistics.size

  inner class ChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val dayLabel: TextView = view.findViewById(R.id.day)
    private val durationLabel: TextView = view.findViewById(R.id.tv_duration)
    val chartView: View = view.findViewById(R.id.view_chart)

    fun bind(item: DayStatistic) {
      val formatter = SimpleDateFormat("yyy-MM-dd", Locale("in"))
      val date = formatter.parse(item.day)
      val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault())
      val dateFormat = SimpleDateFormat("d/M", Locale.getDefault())

      val weekday = weekdayFormat.format(date)
      val dateStr = dateFormat.format(date)

      // Integer division drops partial minutes: 150 gives 2, and 59 gives 0 yet still shows "0
      // Min".
      val msg = item.readDuration / 60

      durationLabel.text = "$msg Min"
      dayLabel.text = "$weekday\n$dateStr"

      // The scale is truncated before multiplying, so 150 with a barScale of 3.7 gives 2 * 3 = 6.
      // A zero result becomes 1, so an empty day still draws a sliver.
      val height = (item.readDuration / 60) * barScale.toInt()

      chartView.layoutParams = chartView.layoutParams.apply {
        this.height = if (height == 0) 1 else height
      }
      chartView.requestLayout()

      // INVISIBLE hides the label but keeps its space, so the rows stay aligned.
      if (item.readDuration == 0) {
        durationLabel.visibility = View.INVISIBLE
      } else {
        durationLabel.visibility = View.VISIBLE
      }
    }
  }
}

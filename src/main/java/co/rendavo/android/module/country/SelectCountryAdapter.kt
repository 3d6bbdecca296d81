package co.rendavo.android.module.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.country.data.model.Country

/**
 * The dialing-code list: the popular countries first, then all countries; a search filters both
 * by name or code. A tap on a row hands its country to [onSelected].
 */
class SelectCountryAdapter(private val onSelected: (Country) -> Unit) :
    RecyclerView.Adapter<SelectCountryAdapter.Holder>() {

    private var popularCountries: List<Country> = emptyList()
    private var allCountries: List<Country> = emptyList()
    private var query: String = ""
    private var shown: List<Country> = emptyList()

    fun setPopularCountries(countries: List<Country>) {
        popularCountries = countries
        refresh()
    }

    fun setAllCountries(countries: List<Country>) {
        allCountries = countries
        refresh()
    }

    /** Filters by [text]; returns true when nothing matches, so the "no result" text shows. */
    fun filter(text: String): Boolean {
        query = text.trim()
        refresh()
        return shown.isEmpty()
    }

    private fun refresh() {
        val all = popularCountries + allCountries
        shown = if (query.isEmpty()) all else all.filter {
            it.name?.contains(query, true) == true || it.englishName?.contains(query, true) == true ||
                it.phoneCode?.contains(query.removePrefix("+")) == true
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = shown[position]
        holder.name.text = country.name
        holder.code.text = "+" + country.phoneCode
        holder.itemView.setOnClickListener { onSelected(country) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val code: TextView = view.findViewById(android.R.id.text2)
    }
}

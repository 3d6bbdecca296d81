/*
 * Lets the user pick a country from a searchable list and returns it to the activity that started
 * this screen. The view model's two LiveData streams fill the adapter with all countries and
 * popular countries, and each change in the search field re-filters the adapter. Tapping a row
 * finishes with RESULT_OK and the country in the "select_country" extra. The toolbar's navigation
 * button finishes with RESULT_CANCELED.
 */
package co.rendavo.android.module.country.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.countryselect.CountrySelectViewModel
import app.databinding.SearchBinding
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.country.SelectCountryAdapter
import co.rendavo.android.module.country.data.model.Country
import com.sylalor.android.R

class CountryCodeActivity : BaseActivity2() {
    override fun useInject(): Boolean = true

    private lateinit var binding: SearchBinding
    lateinit var selectCountryAdapter: SelectCountryAdapter

    /**
     * Created on first access, which happens in onCreate when it is bound to the layout.
     */
    private val viewModel by lazy {
        viewModelProvider.get(CountrySelectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_code)
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onCancelClicked(it)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Runs on every text change and filters on the full current text, not just the
                // changed span, then stores the adapter's filter result in loadingState. It reads
                // selectCountryAdapter, which is assigned a few lines below; typing can only start
                // after onCreate returns, so the lateinit is set by then.
                viewModel.loadingState.value =
                    selectCountryAdapter.filter(binding.searchInput.text.toString())
            }

        })
        selectCountryAdapter = SelectCountryAdapter {
            onCountrySelected(it)
        }
        binding.recyclerView.adapter = selectCountryAdapter

        viewModel.allCountryListLivedata.observe(this) {
            applyCountryList(it)
        }
        // The popular list reaches the adapter's popular section through applySearchResults,
        // whatever that method's name suggests.
        viewModel.popularCountryListLiveData.observe(this) {
            applySearchResults(it)
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the soft keyboard stays hidden each time the screen comes back
        // to the front, not only on first launch.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun onCancelClicked(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onCountrySelected(country: Country) {

        val data = Intent()
        // The caller reads the chosen country under this key; it and RESULT_OK are all it gets
        // back before the screen finishes.
        data.putExtra("select_country", country)
        setResult(Activity.RESULT_OK, data)
        finish()

    }

    private fun applyCountryList(countries: List<Country>) {
        selectCountryAdapter.setAllCountries(countries)
    }

    private fun applySearchResults(citiesResults: List<Country>) {
        selectCountryAdapter.setPopularCountries(citiesResults)
    }
}

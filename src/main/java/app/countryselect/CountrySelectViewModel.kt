/*
 * Exposes the repository's full and popular country lists as LiveData for country selection, plus
 * a loading flag and a search result driven by a query string.
 */
package app.countryselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import co.rendavo.android.module.country.data.model.Country

import app.country.CountryRepository

class CountrySelectViewModel constructor(
    private val countryCodeRepository: CountryRepository
) : ViewModel() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val query = MutableLiveData<String>()
    /**
     * switchMap calls queryStr for each new query value and follows only the LiveData returned for
     * the latest one.
     */
    private val searchResult: LiveData<List<Country>> = Transformations.switchMap(query, ::queryStr)
    lateinit var allCountryListLivedata: LiveData<List<Country>>
    lateinit var popularCountryListLiveData: LiveData<List<Country>>

    /**
     * The repository's loadCountries is called before either list is fetched, once per ViewModel
     * instance.
     */
    init {
        countryCodeRepository.loadCountries()
        allCountryListLivedata = loadAllCountries()
        popularCountryListLiveData = loadPopularCountries()
    }

    fun loadAllCountries(): LiveData<List<Country>> {
        return countryCodeRepository.getCountries()
    }

    fun loadPopularCountries(): LiveData<List<Country>> {
        return countryCodeRepository.getPopularCountries()
    }

    fun queryStr(str: String): LiveData<List<Country>> {
        return countryCodeRepository.getCountries()
    }


}

/*
 * Exposes the full and popular country lists filled by a CountryXmlParser as LiveData.
 */
package country

import androidx.lifecycle.LiveData
import co.rendavo.android.module.country.data.model.Country
import parser.CountryXmlParser

class CountryDataSource(private val xmlParser: CountryXmlParser) {

    /**
     * Parsing starts at construction, so the getters hand out LiveData that parse fills.
     */
    init {
        xmlParser.parse()
    }

    fun getCountries(): LiveData<List<Country>> {
        return xmlParser.countriesLiveData
    }

    fun getPopularCountries(): LiveData<List<Country>> {
        return xmlParser.popularLiveData
    }
}

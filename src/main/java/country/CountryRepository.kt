/*
 * Repository that forwards both country queries to CountryDataSource. It returns the same LiveData
 * instances, so callers share the data source's single parse.
 */
package country

import androidx.lifecycle.LiveData
import co.rendavo.android.module.country.data.model.Country
import com.oracle.commonsdk.sdk.mvvm.data.IRepository

class CountryRepository(private val dataSource: CountryDataSource) : IRepository {
    fun getCountries(): LiveData<List<Country>> {
        return dataSource.getCountries()
    }

    fun getPopularCountries(): LiveData<List<Country>> {
        return dataSource.getPopularCountries()
    }
}

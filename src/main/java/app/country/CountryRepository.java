/*
 * Parses a raw JSON resource into two in-memory country lists, one from a "popular" array and one
 * from a "countries" array. It hands out copies of those lists wrapped in LiveData. loadCountries
 * must run before the getters return anything, and until then they emit empty lists. Each entry
 * string holds a name and a phone code separated by ",+".
 */
package app.country;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rendavo.android.module.country.data.model.Country;

import com.blankj.utilcode.util.CloseUtils;
import com.sylalor.android.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryRepository {
    private Application application;
    private List<Country> countries = new ArrayList<>();
    private List<Country> popularCountries = new ArrayList<>();

    CountryRepository(Application application) {
        this.application = application;
    }

    public void loadCountries() {
        // The guard checks only the main list, so loading runs again on a later call while that
        // list is still empty, for example after a parse failure.
        if (countries.size() > 0) return;

        InputStream in = null;
        try {
            in = application.getResources().openRawResource(R.raw.country);
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            String content = new String(bytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(content);
            JSONArray popularArray = jsonObject.optJSONArray("popular");
            for (int i = 0; i < popularArray.length(); i++) {
                String item = popularArray.getString(i);
                // Each entry has the form "name,+code"
                String[] values = item.split(",\\+");
                Country country = new Country();
                // The split consumes the plus sign: "Alpha,+12" gives ["Alpha", "12"], so the name
                // fills both name fields and "12" becomes the phone code. An entry without ",+"
                // has no values[1], so it throws and loading ends through the catch below.
                country.setEnglishName(values[0]);
                country.setName(values[0]);
                country.setPhoneCode(values[1]);
                popularCountries.add(country);
            }

            JSONArray array = jsonObject.optJSONArray("countries");
            for (int i = 0; i < array.length(); i++) {
                String item = array.getString(i);
                String[] values = item.split(",\\+");
                Country country = new Country();
                country.setEnglishName(values[0]);
                country.setName(values[0]);
                country.setPhoneCode(values[1]);
                countries.add(country);
            }
        } catch (Exception e) {
            // Any exception is only logged, including the one thrown when optJSONArray returns
            // null for a missing array. Both lists keep whatever entries were added before it.
            Logger.e(e);
        } finally {
            CloseUtils.closeIO(in);
        }
    }

    public LiveData<List<Country>> getCountries() {
        // Each call wraps a fresh copy in a new LiveData, so observers get a snapshot and never
        // see later changes to the field.
        return new MutableLiveData<>(new ArrayList<>(countries));
    }

    public LiveData<List<Country>> getPopularCountries() {
        return new MutableLiveData<>(new ArrayList<>(popularCountries));
    }
}

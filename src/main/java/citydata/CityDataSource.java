/*
 * Parses the asset once, in the constructor, into Province records that hold City records with
 * district strings. The picker wheels then ask for names by index. Each lookup checks its indexes
 * and any null list, so a position outside the data gives an empty list and never an exception.
 */
package citydata;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provinces, their cities and the cities' districts, read once from a JSON asset of the form
 * [{"name": province, "city": [{"name": city, "area": [district, ...]}]}]. A missing or broken
 * file gives no provinces.
 */
public class CityDataSource {

    public static class Province {
        public String name;
        public List<City> city;
    }

    public static class City {
        public String name;
        public List<String> area;
    }

    public final List<Province> provinces;

    public CityDataSource(Context context, String assetName) {
        List<Province> list = null;
        // Try-with-resources closes the reader even when parsing fails. RuntimeException is caught
        // too, because Gson reports malformed JSON with unchecked exceptions.
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
            list = new Gson().fromJson(reader, new TypeToken<List<Province>>() { }.getType());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // A failed read leaves list null, and Gson also returns null for an empty file. Either way
        // provinces becomes an empty list, never null.
        provinces = list == null ? Collections.<Province>emptyList() : list;
    }

    public List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (Province p : provinces) {
            names.add(p.name);
        }
        return names;
    }

    public List<String> cityNames(int provinceIndex) {
        List<String> names = new ArrayList<>();
        // An index outside 0..size-1, or a province with no city list, gives an empty list. For
        // example, with 3 provinces, index 3 yields [].
        if (provinceIndex >= 0 && provinceIndex < provinces.size() && provinces.get(provinceIndex).city != null) {
            for (City c : provinces.get(provinceIndex).city) {
                names.add(c.name);
            }
        }
        return names;
    }

    public List<String> districtNames(int provinceIndex, int cityIndex) {
        if (provinceIndex < 0 || provinceIndex >= provinces.size()) {
            return Collections.emptyList();
        }
        List<City> cities = provinces.get(provinceIndex).city;
        if (cities == null || cityIndex < 0 || cityIndex >= cities.size() || cities.get(cityIndex).area == null) {
            return Collections.emptyList();
        }
        // Returns the parsed list itself, so a caller that changes it changes the source's data.
        return cities.get(cityIndex).area;
    }
}

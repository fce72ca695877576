// Stand-in for the vendor map module's address search: answers from the small list of known places
// (StandInPlaces), a page at a time, and keeps the picked addresses as history in the app's
// SharedPreferences, newest first.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.smart.map.bean.TuyaSearchAddressResult;
import com.tuya.smart.map.mvp.view.IMapSearchAddressView;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAddressPresenter implements IMapSearchAddressPresenter {
    static final int PAGE_SIZE = 3;
    private static final String PREFS = "map_search_address";
    private static final String HISTORY = "history";

    private final SharedPreferences prefs;
    private final IMapSearchAddressView view;
    private final Gson gson = new Gson();
    private final List<TuyaSearchAddressResult> results = new ArrayList<>();
    private int shown;

    public MapSearchAddressPresenter(Context context, IMapSearchAddressView view) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.view = view;
    }

    @Override
    public void getHistoryRecords(boolean firstPage) {
        List<TuyaSearchAddressResult> history = history();
        int count = firstPage ? Math.min(PAGE_SIZE, history.size()) : history.size();
        view.updateHistoryRecordsData(new ArrayList<>(history.subList(0, count)), count < history.size());
    }

    @Override
    public void search(String keyword, String city) {
        if (keyword.trim().isEmpty()) {
            getHistoryRecords(true);
            return;
        }
        results.clear();
        // Places of the given city first; results carry no coordinates until picked.
        for (int pass = 0; pass < 2; pass++) {
            for (StandInPlaces.Place p : StandInPlaces.PLACES) {
                boolean inCity = p.city.equals(city);
                if ((pass == 0) == inCity && (p.name.contains(keyword) || p.address.contains(keyword))) {
                    results.add(new TuyaSearchAddressResult(p.name, p.address, 0, 0));
                }
            }
        }
        shown = 0;
        loadMoreSearchResults();
    }

    @Override
    public void loadMoreSearchResults() {
        shown = Math.min(shown + PAGE_SIZE, results.size());
        view.updateSearchResultsData(new ArrayList<>(results.subList(0, shown)), shown < results.size());
    }

    @Override
    public void getSelectedAddressDetail(TuyaSearchAddressResult result) {
        for (StandInPlaces.Place p : StandInPlaces.PLACES) {
            if (p.name.equals(result.getName()) && p.address.equals(result.getAddress())) {
                view.onSelectAddress(new TuyaSearchAddressResult(p.name, p.address, p.latitude, p.longitude));
                return;
            }
        }
        view.showSelectAddressFailure();
    }

    @Override
    public void addHistoryRecord(TuyaSearchAddressResult result) {
        List<TuyaSearchAddressResult> history = history();
        history.removeIf(r -> r.getName().equals(result.getName()) && r.getAddress().equals(result.getAddress()));
        history.add(0, result);
        prefs.edit().putString(HISTORY, gson.toJson(history)).apply();
    }

    @Override
    public void clearHistoryRecords() {
        prefs.edit().remove(HISTORY).apply();
        getHistoryRecords(true);
    }

    private List<TuyaSearchAddressResult> history() {
        List<TuyaSearchAddressResult> list = gson.fromJson(prefs.getString(HISTORY, "[]"),
                new TypeToken<List<TuyaSearchAddressResult>>() { }.getType());
        return new ArrayList<>(list);
    }
}

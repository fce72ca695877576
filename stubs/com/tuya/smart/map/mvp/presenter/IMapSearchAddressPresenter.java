// Stand-in for the vendor map module: the address-search presenter's calls.
package com.tuya.smart.map.mvp.presenter;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

public interface IMapSearchAddressPresenter {
    void getHistoryRecords(boolean firstPage);

    void getSelectedAddressDetail(TuyaSearchAddressResult result);

    void loadMoreSearchResults();

    void clearHistoryRecords();

    void search(String keyword, String city);

    void addHistoryRecord(TuyaSearchAddressResult result);
}

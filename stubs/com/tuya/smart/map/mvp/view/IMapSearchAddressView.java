// Stand-in for the vendor map module: what the address-search presenter reports to its screen.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaSearchAddressResult;

import java.util.List;

public interface IMapSearchAddressView {
    void updateHistoryRecordsData(List<TuyaSearchAddressResult> data, boolean hasMore);

    void updateSearchResultsData(List<TuyaSearchAddressResult> data, boolean hasMore);

    void onSelectAddress(TuyaSearchAddressResult address);

    void showSelectAddressFailure();
}

/*
 * Android screen that searches addresses and hands the chosen one back to the activity that
 * started it. Typed text goes to the presenter, which fills one shared adapter through
 * updateHistoryRecordsData or updateSearchResultsData. The adapter's isHistoryRecords flag then
 * decides how item taps and load-more taps are routed back to the presenter. onSelectAddress
 * records the pick as history, returns it under the "address" extra and closes the screen. Callers
 * pair startForResult with parseActivityResult, which use the same extra keys.
 */
package com.tuya.smart.map.generalmap.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.adapter.TuyaMapSearchAddressAdapter
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchAddressItemDecoration
import com.tuya.smart.map.mvp.presenter.IMapSearchAddressPresenter
import com.tuya.smart.map.mvp.presenter.MapSearchAddressPresenter
import com.tuya.smart.map.mvp.view.IMapSearchAddressView
import com.tuya.smart.widget.common.searchview.TYCommonSearchView
import com.tuya.smart.widget.toast.TYToastManager
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.BaseActivityUtils

class TuyaMapSearchAddressActivity : BaseActivity(), IMapSearchAddressView {

    override fun getPageName(): String {
        return TAG
    }

    /**
     * Built lazily with this activity as both context and view; first used by the history load in
     * onCreate or by a listener callback.
     */
    private val presenter: IMapSearchAddressPresenter by lazy {
        MapSearchAddressPresenter(this, this)
    }

    private val adapter: TuyaMapSearchAddressAdapter by lazy {
        TuyaMapSearchAddressAdapter()
    }

    // City passed in by the caller to narrow the search
    private val searchCity: String? by lazy {
        intent.getStringExtra(EXTRA_SEARCH_CITY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ty_map_search_address_activity)

        initViews()
        // Shows saved history before anything is typed; load-more for history later calls this
        // with false.
        presenter.getHistoryRecords(true)
    }

    private fun initViews() {
        initSearchView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TuyaMapSearchAddressActivity)
            addItemDecoration(TuyaMapSearchAddressItemDecoration(this@TuyaMapSearchAddressActivity))
            // This adapter instance is the same one the update methods below refill, so the
            // listener stays attached across mode switches.
            adapter = this@TuyaMapSearchAddressActivity.adapter.apply {
                setClickListener(object : TuyaMapSearchAddressAdapter.ClickListener {
                    override fun onItemClick(isHistoryRecords: Boolean, item: TuyaSearchAddressResult) {
                        // History items are returned at once; search results are first passed to
                        // getSelectedAddressDetail rather than returned directly.
                        if (isHistoryRecords) {
                            onSelectAddress(item)
                        } else {
                            presenter.getSelectedAddressDetail(item)
                        }
                    }

                    override fun onLoadMoreClick(isHistoryRecords: Boolean) {
                        // The same mode flag chooses whether to page history or search results.
                        if (isHistoryRecords) {
                            presenter.getHistoryRecords(false)
                        } else {
                            presenter.loadMoreSearchResults()
                        }
                    }

                    override fun onClearHistoryClick() {
                        presenter.clearHistoryRecords()
                    }
                })
            }
        }
    }

    private fun initSearchView() {
        findViewById<TYCommonSearchView>(R.id.searchView).apply {
            commonClearEditText?.setEditHint(resources.getString(R.string.ty_map_search_address_hint))
            addEditTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change, including deletion down to empty text; null text
                    // becomes "", and searchCity may be null.
                    presenter.search(s?.toString() ?: "", searchCity)
                }
            })
            // Leaves without setResult, so the caller receives RESULT_CANCELED and no data.
            setCancelClickListener {
                BaseActivityUtils.back(this@TuyaMapSearchAddressActivity)
            }
        }
    }

    override fun updateHistoryRecordsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.apply {
            // The flag is set before setData so rows and click routing match the list just loaded.
            isHistoryRecords = true
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    override fun updateSearchResultsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.apply {
            isHistoryRecords = false
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    override fun onSelectAddress(address: TuyaSearchAddressResult) {
        // Stored before closing, so the pick appears in the history list on the next visit.
        presenter.addHistoryRecord(address)
        val intent = Intent().apply {
            putExtra(RESULT_EXTRA_ADDRESS, address)
        }
        setResult(Activity.RESULT_OK, intent)
        BaseActivityUtils.back(this)
    }

    override fun showSelectAddressFailure() {
        TYToastManager.newBuilder(this)
                .content(getString(R.string.ty_map_search_address_get_latlng_failure))
                .show()
    }

    companion object {
        private const val TAG = "TuyaSearchAddressActivity"
        private const val EXTRA_SEARCH_CITY = "searchCity"
        private const val RESULT_EXTRA_ADDRESS = "address"

        fun startForResult(activity: Activity, searchCity: String?, requestCode: Int) {
            val intent = Intent(activity, TuyaMapSearchAddressActivity::class.java).apply {
                // A null city is stored as a null extra and reads back as null through searchCity.
                putExtra(EXTRA_SEARCH_CITY, searchCity)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun parseActivityResult(data: Intent?): TuyaSearchAddressResult? {
            // A cancelled search yields a null Intent and therefore null; a missing "address"
            // extra also yields null.
            data ?: return null
            return data.getParcelableExtra(RESULT_EXTRA_ADDRESS)
        }
    }
}

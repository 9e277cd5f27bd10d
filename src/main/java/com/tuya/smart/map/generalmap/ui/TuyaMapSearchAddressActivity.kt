/*
 * Shows an address search screen that returns the chosen address to the activity that opened it. A
 * caller opens it with startForResult, passing an optional city, and reads the picked address back
 * with parseActivityResult. On creation the screen asks the presenter for history records, and
 * each text change asks it to search. The presenter answers through updateHistoryRecordsData or
 * updateSearchResultsData, which also switch the adapter's mode. Taps on the list go back to the
 * presenter or to onSelectAddress, depending on that mode.
 */
package com.tuya.smart.map.generalmap.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View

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

    companion object {

        private const val TAG = "TuyaSearchAddressActivity"

        private const val EXTRA_SEARCH_CITY = "searchCity"
        private const val RESULT_EXTRA_ADDRESS = "address"


        /**
         * Opens the screen for a result under requestCode; searchCity may be null and is stored in
         * the intent as is.
         */
        fun startForResult(activity: Activity, searchCity: String?, requestCode: Int) {
            Intent(activity, TuyaMapSearchAddressActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_CITY, searchCity)
            }.run {
                activity.startActivityForResult(this, requestCode)
            }
        }

        /**
         * Returns null when data is null or carries no address extra; otherwise it returns the
         * address that onSelectAddress stored.
         */
        fun parseActivityResult(data: Intent?): TuyaSearchAddressResult? {
            return data?.getParcelableExtra(RESULT_EXTRA_ADDRESS)
        }

    }

    /**
     * Built lazily, so the presenter only exists once onCreate first asks it for history records.
     */
    private val presenter: IMapSearchAddressPresenter by lazy {
        MapSearchAddressPresenter(this, this)
    }

    /**
     * Read on first use from the launching intent; it is null when startForResult was given no
     * city.
     */
    private val searchCity: String? by lazy {
        intent.getStringExtra(EXTRA_SEARCH_CITY)
    }

    private val adapter: TuyaMapSearchAddressAdapter by lazy { TuyaMapSearchAddressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ty_map_search_address_activity)
        initViews()

        // The load-more path passes false, so true here marks the first request for history when
        // the screen opens.
        presenter.getHistoryRecords(true)
    }

    private fun initViews() {
        initSearchView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@TuyaMapSearchAddressActivity)
            addItemDecoration(
                TuyaMapSearchAddressItemDecoration(
                    this@TuyaMapSearchAddressActivity
                )
            )
            adapter = this@TuyaMapSearchAddressActivity.adapter.apply {
                setClickListener(object : TuyaMapSearchAddressAdapter.ClickListener {
                    // The flag comes from the adapter's current mode, which
                    // updateHistoryRecordsData and updateSearchResultsData set, so it decides
                    // which list gets the next page.
                    override fun onLoadMoreClick(isHistoryRecords: Boolean) {
                        if (isHistoryRecords) {
                            presenter.getHistoryRecords(false)
                        } else {
                            presenter.loadMoreSearchResults()
                        }
                    }

                    override fun onClearHistoryClick() {
                        presenter.clearHistoryRecords()
                    }

                    // History records already hold a full address and are returned at once, while
                    // search results go to the presenter for their details first.
                    override fun onItemClick(isHistoryRecords: Boolean, item: TuyaSearchAddressResult) {
                        if (isHistoryRecords) {
                            onSelectAddress(item)
                        } else {
                            presenter.getSelectedAddressDetail(item)
                        }
                    }

                })
            }
        }
    }

    private fun initSearchView() {
        findViewById<TYCommonSearchView>(R.id.searchView).apply {
            commonClearEditText?.run {
                setEditHint(this@TuyaMapSearchAddressActivity.resources.getString(R.string.ty_map_search_address_hint))
            }
            addEditTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs on every keystroke; a null text is sent as an empty string, and the
                // optional city goes along with every query.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.search(s?.toString() ?: "", searchCity)
                }

            })

            setCancelClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    BaseActivityUtils.back(this@TuyaMapSearchAddressActivity)
                }
            })
        }
    }

    /**
     * The mode flag is set before setData, so the rows and later clicks follow the history path.
     */
    override fun updateHistoryRecordsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.run {
            isHistoryRecords = true
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    /**
     * Same as the history update but clears the mode flag, so clicks on these rows ask the
     * presenter for details.
     */
    override fun updateSearchResultsData(data: List<TuyaSearchAddressResult>, hasMore: Boolean) {
        adapter.run {
            isHistoryRecords = false
            showLoadMoreButton = hasMore
            setData(data)
        }
    }

    override fun onSelectAddress(address: TuyaSearchAddressResult) {
        // The picked address is saved to history before the screen closes, so it shows up in the
        // next session's history list.
        presenter.addHistoryRecord(address)
        Intent().apply {
            // The cast chooses the Parcelable overload of putExtra, which parseActivityResult
            // reads back with getParcelableExtra.
            putExtra(RESULT_EXTRA_ADDRESS, address as Parcelable)
            setResult(Activity.RESULT_OK, this)
        }
        // The result is set before going back, so the caller gets RESULT_OK together with the
        // address.
        BaseActivityUtils.back(this@TuyaMapSearchAddressActivity)
    }

    override fun showSelectAddressFailure() {
        TYToastManager.newBuilder(this)
            .content(getString(R.string.ty_map_search_address_get_latlng_failure))
            .show()
    }

    /**
     * The page name is the fixed TAG string.
     */
    override fun getPageName(): String {
        return TAG
    }

}

/*
 * Shows the member's address list in a RecyclerView, in one of two modes picked by the "tag"
 * argument; the selection mode also hands quantity, productId, ids and specification to the
 * adapter. initView listens to a shared refresh signal, builds the toolbar and adapter for the
 * mode, then requests the list. Each loaded list reaches the adapter through onRequestSuccess. The
 * add button opens the add-address screen and passes the same tag along.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.LocationAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentLocationBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.LocationViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat

import timber.log.Timber

class LocationFragment : BaseDbFragment<LocationViewModel, FragmentLocationBinding>() {

    //tag为0是地址管理  == 1 是 选择地址
    private val tag: Int by lazy {
        arguments?.getInt("tag") ?: 0
    }

    /**
     * These order values are read only in mode 1, where they go to the adapter; a missing argument
     * becomes 0 or an empty string, while specification may stay null.
     */
    private val quantity by lazy {
        arguments?.getInt("quantity") ?: 0
    }
    private val productId by lazy {
        arguments?.getInt("productId") ?: 0
    }
    private val ids by lazy { arguments?.getString("ids") ?: "" }
    private val specification by lazy { arguments?.getString("specification") }

    private var locationAdapter: LocationAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        //多状态布局回调
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            // true reloads the list and false leaves this screen; a null value does nothing.
            if (it == true) {
                onLoadRetry()
            } else if (it == false) {
                nav().navigateUp()
            }
        }
        initControl()
        onLoadRetry()
    }

    private fun initControl() {
        // A tag other than 0 or 1 sets no adapter, so later setData calls do nothing because of
        // the safe call.
        if (tag == 0) {
            mToolbar.initBack("地址管理") {}
            locationAdapter = LocationAdapter(0)
            mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
            mDataBind.Recyc.adapter = locationAdapter

        } else if (tag == 1) {
            mToolbar.initBack("选择地址") {}
            locationAdapter = LocationAdapter(1,quantity,productId,ids,specification)
            mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
            mDataBind.Recyc.adapter = locationAdapter
        }

    }

    override fun onBindViewClick() {

        setOnclickNoRepeat(mDataBind.btn) {
            when (it.id) {
                R.id.btn -> {
                    // Only the mode goes to the add screen; the order values stay here.
                    val bundle = bundleOf("tag" to tag)
                    animationNav(R.id.action_locationFragment_to_addLocationFragment, bundle)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each emission is the whole list: it replaces the adapter's rows (the list kept from
        // before, delivered again when the page comes back, is then not shown twice).
        mViewModel.memberAddressListData.observerKt {
            it?.let {
                locationAdapter?.setData(it)
            }
        }
    }

    override fun showToolBar() = true

    /**
     * Called at start and on a refresh signal; it requests the whole list again.
     */
    override fun onLoadRetry() {
        mViewModel.memberAddressList()
    }


}

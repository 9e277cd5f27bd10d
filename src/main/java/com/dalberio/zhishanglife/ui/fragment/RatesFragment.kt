/*
 * Shows fee categories as a chip group and lists the fees of the selected category. The flow runs
 * through the view model's categoryId: onLoadRetry requests the categories, the feeCategoryData
 * observer picks the first category's id, and the categoryId observer then calls feeList, whose
 * result reaches the adapter through feeListData. Checking a chip also writes categoryId, so
 * selecting a chip reloads the list. The categoryId observer is set up in initView and the data
 * observers in onRequestSuccess, so each fee request goes through that one observer.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import com.google.android.material.chip.ChipGroup
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.RatesAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentRatesBinding
import com.dalberio.zhishanglife.view_model.FeeCategoryData
import com.dalberio.zhishanglife.view_model.RatesViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber

class RatesFragment : BaseDbFragment<RatesViewModel, FragmentRatesBinding>() {


    /**
     * Created on first access in initControl; the feeListData observer later updates this same
     * instance.
     */
    private  val ratesAdapter :RatesAdapter by lazy{RatesAdapter()}

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("收费标准") {}
        // Runs before onLoadRetry, so the categoryId observer exists before any category request
        // starts.
        initControl()
        onLoadRetry()
    }

    fun initControl() {
        mDataBind.ChipGroupA.setOnCheckedChangeListener { group, checkedId ->onChipChecked(group, checkedId)  }
        mDataBind.apply {
            vm = mViewModel
            Recyc.layoutManager= LinearLayoutManager(requireContext())
            Recyc.adapter = ratesAdapter
        }
        // A null id is skipped, so an empty category list never triggers a fee request.
        mViewModel.categoryId.observerKt { it?.let { id -> mViewModel.feeList(id) } }
    }

    // Each chip selects the fee category at the same position
    private fun onChipChecked(group: ChipGroup, i: Int) {
        Timber.d("收费标准页面 ${group.checkedChipId} $i")
        // i is the id of the newly checked chip, for example checking Chip3 takes the id of
        // element 3 of the category list and the observer above then loads its fees.
        when (i) {
            R.id.Chip0 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(0)?.id
            R.id.Chip1 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(1)?.id
            R.id.Chip2 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(2)?.id
            R.id.Chip3 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(3)?.id
            R.id.Chip4 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(4)?.id
            R.id.Chip5 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(5)?.id
            R.id.Chip6 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(6)?.id
            R.id.Chip7 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(7)?.id
            R.id.Chip8 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(8)?.id
            R.id.Chip9 -> mViewModel.categoryId.value = (mViewModel.feeCategoryData.value as ArrayList<FeeCategoryData>?)?.get(9)?.id
            else->{
                // Nothing checked: fall back to the first chip
                mDataBind.Chip0.isChecked=true
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            // getOrNull gives a null id for an empty list, which the categoryId observer ignores;
            // otherwise the first category is loaded, the one that matches Chip0.
            feeCategoryData.observerKt { categoryId.value = it?.getOrNull(0)?.id }
            feeListData.observerKt {
                // Each new fee list replaces what the adapter shows.
                ratesAdapter.setData(it)
            }
        }
    }

    override fun showToolBar(): Boolean=true

    /**
     * Used for the first load from initView as well as for retries; it always restarts from the
     * category request.
     */
    override fun onLoadRetry()=mViewModel.feeCategory()
}

/*
 * Shows a search screen whose result list starts hidden behind a start group. initView gives the
 * list a vertical layout and a single reusable adapter. Tapping the search button hides the start
 * group and shows the list, and the back button pops the navigation stack.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.LifeAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentBusinessSearchBinding
import com.dalberio.zhishanglife.view_model.BusinessSearchViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.setOnclickNoRepeat

class BusinessSearchFragment :
    BaseDbFragment<BusinessSearchViewModel, FragmentBusinessSearchBinding>() {
    /**
     * Built on first access and kept for the fragment's lifetime, so the list is always bound to
     * the same adapter instance.
     */
    private val lifeAdapter: LifeAdapter by lazy { LifeAdapter() }

    override fun statusBarMode() = 1

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        timber.log.Timber.i("页面")

        initLeftRecyc()
    }

    override fun onBindViewClick() {

        mDataBind.run {

            setOnclickNoRepeat(Back, SouSuo) {
                when (it.id) {
                    R.id.Back -> {
                        findNavController().navigateUp()
                    }

                    // Only swaps which view is visible; nothing here fills or changes the adapter.
                    R.id.SouSuo -> {
                        GroupStart.visibility = View.GONE
                        Recyc.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun initLeftRecyc() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = lifeAdapter
    }
}

/*
 * Lists the stores of one category, taken from the "id" and "name" arguments, with chips that pick
 * the sort order. Picking a chip writes an order string into the view model's order. The order
 * observer then reloads page one through b2b2cStoreList(catrgoryId, true), and pull-to-refresh and
 * load-more call the same method with true and false. Each page arrives in b2b2cStoreListData,
 * whose observer advances b2b2cStoreListIndex and passes the page to the adapter and the refresh
 * layout. initView calls initControl before onLoadRetry, so the order observer is registered
 * before the first "ALL" is set.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CarServiceAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCarServiceBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.CarServiceViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh

class CarServiceFragment :
        BaseDbFragment<CarServiceViewModel, FragmentCarServiceBinding>() {
    /**
     * A missing argument gives 0. The order observer and onLoadRetry treat 0 as no category and
     * start no load.
     */
    private val catrgoryId: Int by lazy { arguments?.getInt("id") ?: 0 }

    private val name: String by lazy { arguments?.getString("name") ?: "" }

    internal val carServiceAdapter: CarServiceAdapter by lazy { CarServiceAdapter() }

    override fun showToolBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        timber.log.Timber.i("页面")

        mToolbar.initBack(name, R.mipmap.ic_search) {}

        // Any checked id other than the three chips, such as View.NO_ID when nothing is selected,
        // falls into else. That branch re-checks All and resets the order to "ALL".
        mDataBind.ChipGroupA.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // 销量
                R.id.XiaoLiang -> {
                    mViewModel.order.value = "SALES"
                }

                R.id.All -> {
                    mViewModel.order.value = "ALL"
                }

                R.id.PingFen -> {
                    mViewModel.order.value = "SCORE"
                }

                else -> {
                    mDataBind.All.isChecked = true
                    mViewModel.order.value = "ALL"
                }
            }
        }

        // The toolbar's image view is found by id after initBack and opens the search screen.
        mToolbar.findViewById<TextView>(R.id.toolbarImage).setOnClickListener {

            animationNav(R.id.action_carServiceFragment_to_searchLifeFragment)
        }

        initControl()

        onLoadRetry()
    }

    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = carServiceAdapter

        // Refresh passes true and load-more passes false, both for the same category id.
        mDataBind.SmartRefreshLayoutA.refresh {
            mViewModel.b2b2cStoreList(catrgoryId, true)
        }.loadMore {
            mViewModel.b2b2cStoreList(catrgoryId, false)
        }

        //过滤排序
        mViewModel.order.observerKt {
            timber.log.Timber.d("排序字段改变 $it")
            if (catrgoryId != 0) {
                mViewModel.b2b2cStoreList(catrgoryId, true)
            }
        }
    }

    override fun onRequestSuccess() {
        // 商家全部列表
        mViewModel.b2b2cStoreListData.observerKt {
            if (it?.contents != null) {
                // The index moves forward only for a response with non-null contents, so an empty
                // or failed response leaves it unchanged. For example, 1 becomes 2 after one good
                // page.
                mViewModel.b2b2cStoreListIndex = mViewModel.b2b2cStoreListIndex + 1
                carServiceAdapter.loadListSuccess(it, mDataBind.SmartRefreshLayoutA)
            }
        }

    }

    override fun onLoadRetry() {
        with(mViewModel) {

            // Setting the order does not load directly. It fires the order observer, so a retry
            // reloads page one the same way a chip change does.
            if (catrgoryId != 0) {
                mViewModel.order.value = "ALL"
            }
        }
    }
}

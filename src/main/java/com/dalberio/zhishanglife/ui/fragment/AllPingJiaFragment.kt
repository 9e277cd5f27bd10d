/*
 * Shows one product's reviews as a paged list under a header with the review count. The id from
 * the arguments is kept on the view model and sent with every list request: the first load and
 * pull-to-refresh pass true, load-more passes false. Each delivered result advances the page
 * index, updates the header and goes to the adapter. A failed review list request goes to the
 * adapter's error handling with the refresh layout.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.adapter.AllPingJiaAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentAllPingjiaBinding
import com.dalberio.zhishanglife.view_model.AllPingJiaViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.net.entity.base.LoadStatusEntity
import java.text.DecimalFormat
import timber.log.Timber

class AllPingJiaFragment : BaseDbFragment<AllPingJiaViewModel, FragmentAllPingjiaBinding>() {
    private val allPingJiaAdapter by lazy {
        AllPingJiaAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // A missing argument leaves the id as an empty string, which is still sent with the
        // requests.
        mViewModel.id = arguments?.getString("id") ?: ""
        mToolbar.initBack("全部评价") {}
        initControl()
        onLoadRetry()
        mDataBind.RefreshLayoutA.refresh {
            mViewModel.b2cPoductReviewList(mViewModel.id, true)
        }.loadMore { mViewModel.b2cPoductReviewList(mViewModel.id, false) }
    }

    /**
     * 控制属性
     */

    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = allPingJiaAdapter

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {


        // Only failures of the review list request reach the adapter; errors for any other request
        // code are ignored here.
        if (loadStatus.requestCode == "/api/b2c/poduct/review/list") {
            allPingJiaAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
        }

    }

    override fun onRequestSuccess() {
        //全部评论
        mViewModel.b2cPoductReviewListData.observerKt {
            Timber.d("现在的数据是 $it")
            // Advanced once for every delivered result, whether it came from a refresh or a
            // load-more.
            mViewModel.b2cPoductReviewListIndex++
            //如果数据超过万 前面的数据为x.x万 否则 原样返回 结尾 字在外面
            if (it?.total!! > 9999) {
                val decimalFormat = DecimalFormat("0.0")//构造方法的字符格式这里如果小数不足1位,会以0补足.
                val p: String = decimalFormat.format(it.total / 10000.0)//format 返回的是字符串
                mDataBind.PingJiaNum.text = "商品评价（$p" + "万）"
            } else {
                mDataBind.PingJiaNum.text = "商品评价（" + it?.total + "）"
            }
            allPingJiaAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
            Timber.d("数据 $it")
        }

    }

    override fun onLoadRetry() {
        mViewModel.b2cPoductReviewList(mViewModel.id, true)
    }

    override fun showToolBar(): Boolean {
        return true
    }


}

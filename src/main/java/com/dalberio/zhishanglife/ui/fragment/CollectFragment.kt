/*
 * Shows the member's favourites in three tabs (store, life, news), each with its own RecyclerView
 * inside its own refresh layout. The selected tab index lives in BaseViewModel.collectMagicItem,
 * which is shared beyond this fragment; onLoadRetry reads it, asks the view model for that tab's
 * first page and shows only that tab's layout. Results come back through view-model data observed
 * in onRequestSuccess, which advances the tab's page counter and hands the page to its adapter.
 * Tapping a store or life row sends a favourite request and remembers the row's position, so the
 * row is removed when the result is false. The tab index is reset to 0 when the fragment is
 * destroyed.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.adapter.CollectMagicAdapter
import com.dalberio.zhishanglife.ui.adapter.LifeCollectAdapter
import com.dalberio.zhishanglife.ui.adapter.MoreNewsAdapter
import com.dalberio.zhishanglife.ui.adapter.StoreCollectAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentCollectBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.CollectMagic
import com.dalberio.zhishanglife.view_model.CollectViewModel
import com.dalberio.zhishanglife.view_model.MemberFavoriteListDataItem
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.gone
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.visible
import com.dratalio.library.net.entity.base.LoadStatusEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import timber.log.Timber

class CollectFragment :
    BaseDbFragment<CollectViewModel, FragmentCollectBinding>() {


    private val storeCollectAdapter by lazy { StoreCollectAdapter() }
    private val lifeCollectAdapter by lazy { LifeCollectAdapter() }
    private val moreNewsAdapter by lazy { MoreNewsAdapter(1) }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        mToolbar.initBack("收藏"){}
        // A true value reloads the current tab, and false leaves the screen; any other value, such
        // as null, is ignored.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) {
            when (it) {
                true -> onLoadRetry()
                false -> nav().navigateUp()
                else -> {}
            }
        }
        // The lists and their refresh callbacks are built before the first request is sent, so
        // there is a place to put the results.
        initControl()
        //开始 挂载网络请求
        onLoadRetry()
    }

    private fun initControl() {
        mDataBind.apply {
            val magicAdapter = CollectMagicAdapter(requireContext(), 0)
            val commonNavigator =
                CommonNavigator(requireContext()).apply {
                    this.isAdjustMode = true
                    this.adapter = magicAdapter
                }
            Magic.navigator = commonNavigator
            // Selecting the stored tab lets a recreated view open on the tab the user last chose.
            Magic.onPageSelected(BaseViewModel.collectMagicItem)
            Magic.onPageScrolled(0, 0f, 0)

            // 设置切换回掉
            magicAdapter.setOnIndicatorTapClickListener(object :
                CollectMagicAdapter.OnIndicatorTapClickListener {

                override fun onTabClick(index: Int) {
                    Magic.onPageSelected(index)
                    Magic.onPageScrolled(index, 0f, 0)
                    // Only indexes 0 to 2 change the stored tab. Any other index keeps the
                    // previous tab, and onLoadRetry below reloads that one.
                    when (index) {
                        0 -> BaseViewModel.collectMagicItem = 0
                        1 -> BaseViewModel.collectMagicItem = 1
                        2 -> BaseViewModel.collectMagicItem = 2
                    }
                    onLoadRetry()
                }
            })
        }
        initShoppingModule()
        initLifeModule()
        initNewsModule()
    }

    /**
     * Makes exactly one of the three refresh layouts visible; for example, index 1 shows B and
     * hides A and C. An index outside 0 to 2 leaves the visibility of all three unchanged.
     */
    private fun showRefreshLayout(index: Int) {
        mDataBind.apply {
            when (index) {
                0 -> {
                    RefreshLayoutA.visible()
                    RefreshLayoutB.gone()
                    RefreshLayoutC.gone()
                    Timber.d("当前的collectMagicItem111 $index")
                }
                1 -> {
                    RefreshLayoutA.gone()
                    RefreshLayoutB.visible()
                    RefreshLayoutC.gone()
                    Timber.d("当前的collectMagicItem111 $index")
                }
                2 -> {
                    RefreshLayoutA.gone()
                    RefreshLayoutB.gone()
                    RefreshLayoutC.visible()
                    Timber.d("当前的collectMagicItem111 $index")
                }
            }
        }
    }

    /*
        * 商铺模块
        * */
    private fun initShoppingModule() {
        mDataBind.apply {
            // 适配

            RecycA.layoutManager = LinearLayoutManager(requireContext())
            RecycA.adapter = storeCollectAdapter
            storeCollectAdapter.setOnItemClickListener(object :
                StoreCollectAdapter.OnItemClickListener {
                override fun onItemClick(v: View, item: MemberFavoriteListDataItem, position: Int) {
                    // favoritePosition is a single field shared by the store and life lists, so it
                    // always holds the row tapped last. The matching observer in onRequestSuccess
                    // removes the row at that position.
                    mViewModel.b2cPoductFavorite(item.id.toString())
                    mViewModel.favoritePosition = position
                }
            })

            // 刷新/加载更多
            RefreshLayoutA.refresh { mViewModel.memberFavoriteListStore(true) }
                .loadMore {
                    mViewModel.memberFavoriteListStore(false)
                }
        }
    }

    /*
       * 生活模块
       * */
    private fun initLifeModule() {
        mDataBind.apply {
            // 适配
            RecycB.layoutManager = LinearLayoutManager(requireContext())
            RecycB.adapter = lifeCollectAdapter
            lifeCollectAdapter.setOnItemClickListener(object :
                LifeCollectAdapter.OnItemClickListener {
                override fun onItemClick(v: View, item: MemberFavoriteListDataItem, position: Int) {
                    // This is the life-list version of the store tap handler. It uses a different
                    // favourite request but the same shared position field.
                    mViewModel.b2b2cPoductFavorite(item.id.toString())
                    mViewModel.favoritePosition = position
                }
            })
            //刷新/加载更多
            RefreshLayoutB.refresh { mViewModel.memberFavoriteListLife(true) }
                .loadMore {
                    mViewModel.memberFavoriteListLife(false)
                }
        }
    }
    /*
       * 新闻模块
       * */
    private fun initNewsModule() {
        mDataBind.apply {
            // 适配
            RecycC.layoutManager = LinearLayoutManager(requireContext())
            RecycC.adapter = moreNewsAdapter
            //刷新/加载更多
            RefreshLayoutC.refresh { mViewModel.memberFavoriteListNews(true) }
                .loadMore {
                    mViewModel.memberFavoriteListNews(false)
                }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures from the favourite-list endpoint are handled here. The target list is
        // chosen by mViewModel.magicIndex, not by collectMagicItem, so both need to agree for the
        // error to reach the visible tab.
        if (loadStatus.requestCode == "/api/member/favorite/list") {
            when (mViewModel.magicIndex) {
                CollectMagic.STORE -> storeCollectAdapter.loadListError(
                    loadStatus,
                    uiStatusManager,
                    mDataBind.RefreshLayoutA
                )
                CollectMagic.LIFE -> lifeCollectAdapter.loadListError(
                    loadStatus,
                    uiStatusManager,
                    mDataBind.RefreshLayoutB
                )
                CollectMagic.NEWS -> moreNewsAdapter.loadListError(
                    loadStatus,
                    uiStatusManager,
                    mDataBind.RefreshLayoutC
                )
                else -> {

                }
            }
        }
    }

    /**
     * Registers one observer per view-model result. Null list responses are skipped. For a
     * non-null page, the page index is incremented first, and then the adapter receives the data
     * along with the refresh layout it must stop.
     */
    override fun onRequestSuccess() {

        mViewModel.run {
            // 成功
            memberFavoriteListStoreData.observerKt { response ->
                if (response != null) {
                    memberFavoriteListStoreIndex++
                    Timber.d("商城收藏 $response")
                    storeCollectAdapter.loadListSuccess(response, mDataBind.RefreshLayoutA)
                }
            }
            //取消收藏
            b2cPoductFavoriteData.observerKt {
                // Only a false result removes the row at favoritePosition. True or null leaves the
                // list as it is.
                if (it == false) {
                    storeCollectAdapter.removeItemNoReturn(favoritePosition)
                }
            }
            // 成功
            memberFavoriteListLifeData.observerKt { response ->
                if (response != null) {
                    memberFavoriteListLifeIndex++
                    Timber.d("生活收藏 $response")
                    lifeCollectAdapter.loadListSuccess(response, mDataBind.RefreshLayoutB)
                }
            }
            //取消收藏
            b2b2cPoductFavoriteData.observerKt {
                // Same rule as the store list, applied to the life adapter.
                if (it == false) {
                    lifeCollectAdapter.removeItemNoReturn(favoritePosition)
                }
            }
            // 成功
            memberFavoriteListNewsData.observerKt { response ->
                if (response != null) {
                    memberFavoriteListNewsIndex++
                    Timber.d("新闻收藏 $response")
                    moreNewsAdapter.loadListSuccess(response, mDataBind.RefreshLayoutC)
                }
            }
        }
    }

    override fun onLoadRetry() {
        // Always requests the first page (true) of the stored tab, then shows that tab's layout.
        // An index outside 0 to 2 sends no request, and the layouts stay as they were.
        when (val index = BaseViewModel.collectMagicItem) {
            0 -> {
                mViewModel.memberFavoriteListStore(true)

            }
            1 -> mViewModel.memberFavoriteListLife(true)
            2 -> mViewModel.memberFavoriteListNews(true)
        }
        showRefreshLayout(BaseViewModel.collectMagicItem)
    }

    override fun showToolBar() = true

    override fun onDestroy() {
        super.onDestroy()
        // collectMagicItem lives on BaseViewModel rather than on this fragment, so it is cleared
        // here to make the next instance open on the store tab.
        BaseViewModel.collectMagicItem = 0
    }

}

/*
 * Shows a product list for one category with pull-to-refresh, paging, three sort headers and
 * add-to-cart. Refresh, retry and header clicks call b2cPoductList with true, and paging calls it
 * with false; results arrive through b2cPoductListData, which feeds the adapter and advances
 * b2cPoductPageIndex. The sort headers share downInt and upInt: setSortInt picks changeDown or
 * changeUp, which restyle the headers and write order and direction on the view model before the
 * list reloads. An add-to-cart tap calls ba2CarAdd with quantity 1, and a non-null result opens a
 * dialog that can lead to the shopping cart.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.IntellectListAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentIntellectListBinding
import com.dalberio.zhishanglife.view_model.IntellectListViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

/**
 * @description：智能列表
 */
class IntellectListFragment: BaseDbFragment<IntellectListViewModel, FragmentIntellectListBinding>() {

    /**
     * Toolbar title, which is empty when the fragment has no arguments or no "name" entry.
     */
    private val name by lazy {
        arguments?.getString("name")?:""
    }

    /**
     * Falls back to 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing
     * key; onLoadRetry treats 0 as no category.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId")?:0
    }

    /**
     * A single adapter, created on first use, shared by the RecyclerView set up in initControl and
     * by the list observer in onRequestSuccess.
     */
    internal val intellectListAdapter by lazy {
        IntellectListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.d("页面")
        // The lambda given to initBack is empty; search navigation is attached to the toolbarImage
        // view just below instead.
        mToolbar.initBack(name,R.mipmap.ic_search) {
        }
        initControl()
        mToolbar.findViewById<TextView>(R.id.toolbarImage).setOnClickListener {
            findNavController().navigate(R.id.action_intellectListFragment_to_searchFragment)
        }
        // The first load goes through the same categoryId check as a retry.
        onLoadRetry()
    }

    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = intellectListAdapter
        // Each add-to-cart tap adds one unit of that productId, and the reply comes back through
        // b2cCartAddData.
        intellectListAdapter.setAddShoppingCarItem(object : IntellectListAdapter.AddShoppingCarItemClicker{
            override fun addShoppingCarItemClicker(productId: Int) {
                mViewModel.ba2CarAdd(productId,1)
            }
        })
        // Pull-down reloads with true and pull-up pages with false, both for the same categoryId,
        // using whatever order and direction the sort headers last set.
        mDataBind.SmartRefreshLayoutA.refresh {
            mViewModel.b2cPoductList(true,categoryId)
        }.loadMore {
            mViewModel.b2cPoductList(false,categoryId)
        }
    }

    /**
     * Exactly one of downInt and upInt is non-zero after any change, and it holds the active
     * header (1 ZongHe, 2 XiaoLiang, 3 JiaGe); downInt means ascending and upInt descending.
     */
    private var downInt = 0
    private var upInt = 1

    /**
     * Clicking the active header flips its direction, and clicking another header keeps the
     * current direction. From the start (down 0, up 1), click 1 hits the fourth branch:
     * changeDown(1), ZONGHE ASC. Clicking 1 again hits the third branch: ZONGHE DESC. Clicking 2
     * then hits the second branch: changeUp(2), SALES DESC.
     */
    private fun setSortInt(clickInt:Int){
        when{
            (clickInt != downInt) and (upInt == 0) -> {
                changeDown(clickInt)
            }
            (clickInt != upInt) and (downInt == 0) ->{
                changeUp(clickInt)
            }
            (clickInt == downInt) and (upInt == 0) ->{
                changeUp(clickInt)
            }
            (clickInt == upInt) and (downInt == 0) ->{
                changeDown(clickInt)
            }
        }
    }

    /**
     * Sets the ascending state for header i. The active header gets colour c_3 and ic_down_two,
     * and the others get c_9A9DA6 and ic_jiantou_bottom. downInt takes i, upInt is cleared, and
     * direction becomes ASC.
     */
    private fun changeDown(i:Int){
        val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_jiantou_bottom)
        val drawableTwo = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_two)
        // setCompoundDrawables draws with each drawable's current bounds, not its intrinsic size,
        // so the bounds are set here; without them the icons would have empty bounds and not show.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawableTwo?.setBounds(0, 0, drawableTwo.minimumWidth, drawableTwo.minimumHeight)
        when(i){
            1 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawableTwo, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawable, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawable, null)
                downInt = 1
                upInt = 0
                mViewModel.order = "ZONGHE"
                mViewModel.direction = "ASC"
            }
            2 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawable, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawableTwo, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawable, null)
                downInt = 2
                upInt = 0
                mViewModel.order = "SALES"
                mViewModel.direction = "ASC"
            }
            3 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawable, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawable, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawableTwo, null)
                downInt = 3
                upInt = 0
                mViewModel.order = "PRICE"
                mViewModel.direction = "ASC"
            }
        }
    }

    /**
     * Mirror of changeDown for descending: the active header shows ic_up_two, upInt takes i,
     * downInt is cleared and direction becomes DESC.
     */
    private fun changeUp(i:Int){
        val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_jiantou_bottom)
        val drawableTwo = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_up_two)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawableTwo?.setBounds(0, 0, drawableTwo.minimumWidth, drawableTwo.minimumHeight)
        when(i){
            1 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawableTwo, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawable, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawable, null)
                downInt = 0
                upInt = 1
                mViewModel.order = "ZONGHE"
                mViewModel.direction = "DESC"
            }
            2 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawable, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawableTwo, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawable, null)
                downInt = 0
                upInt = 2
                mViewModel.order = "SALES"
                mViewModel.direction = "DESC"
            }
            3 ->{
                mDataBind.ZongHe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.ZongHe.setCompoundDrawables(null, null, drawable, null)
                mDataBind.XiaoLiang.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))
                mDataBind.XiaoLiang.setCompoundDrawables(null, null, drawable, null)
                mDataBind.JiaGe.setTextColor(ContextCompat.getColor(requireContext(),R.color.c_3))
                mDataBind.JiaGe.setCompoundDrawables(null, null, drawableTwo, null)
                downInt = 0
                upInt = 3
                mViewModel.order = "PRICE"
                mViewModel.direction = "DESC"
            }
        }
    }

    override fun onRequestSuccess() {
        // The page index moves forward and the adapter is updated only for a non-null result with
        // non-null contents; otherwise both stay as they were.
        mViewModel.b2cPoductListData.observerKt {
            if (it!=null){
                if (null!=it.contents){
                    mViewModel.b2cPoductPageIndex++
                    intellectListAdapter.loadListSuccess(it,mDataBind.SmartRefreshLayoutA)
                }
            }
        }
        // Fires after ba2CarAdd. Any non-null result opens the dialog, and a null result shows
        // nothing.
        mViewModel.b2cCartAddData.observerKt {
            Timber.d("加入购物车 $it")
            if (it!=null){
                // Both buttons dismiss the dialog: JiXuGouWu only closes it, while JieSuan also
                // navigates to the shopping cart fragment.
                AnyLayer.dialog(requireContext())
                    .contentView(R.layout.view_add_gouwuche).backgroundDimDefault()
                    .onClickToDismiss({ _, _ -> }, R.id.JiXuGouWu)
                    .onClickToDismiss({ _, _ ->
                        findNavController().navigate(R.id.action_intellectListFragment_to_shoppingCarFragment)
                    }, R.id.JieSuan)
                    .show()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all three headers; each branch maps its view id to the header number
        // that setSortInt, changeDown and changeUp use.
        setOnclickNoRepeat(mDataBind.ZongHe,mDataBind.XiaoLiang,mDataBind.JiaGe) {
            when (it.id) {
                R.id.ZongHe -> {
                    // Sort state is updated before the reload, so order and direction have
                    // already been set when b2cPoductList(true, ...) is called.
                    setSortInt(1)
                    mViewModel.b2cPoductList(true,categoryId)
                }
                R.id.XiaoLiang -> {
                    setSortInt(2)
                    mViewModel.b2cPoductList(true,categoryId)
                }
                R.id.JiaGe -> {
                    setSortInt(3)
                    mViewModel.b2cPoductList(true,categoryId)
                }
            }
        }
    }

    /**
     * A categoryId of 0 means the argument was absent, so no request is made and the list stays
     * empty.
     */
    override fun onLoadRetry() {
        if (0 != categoryId) {
            mViewModel.b2cPoductList(true, categoryId)
        }
    }

    /**
     * Returns true; initView relies on mToolbar for the title and the search icon.
     */
    override fun showToolBar()= true
}

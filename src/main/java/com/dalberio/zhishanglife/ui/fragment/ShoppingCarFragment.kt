/*
 * Shows the shopping cart: the cart is fetched through the view model's b2cCart, and the
 * b2cCartData observer renders the item list, the total price, the select-all checkbox and the
 * colour of the toolbar's delete text. Checking items, changing quantities and deleting all go
 * back through the view model. A successful delete or edit triggers b2cCart again, so the screen
 * is always redrawn from server data rather than patched locally. The delete flag is written
 * during each render and read by the toolbar delete click, so deleting depends on the most recent
 * render. initView wires the adapter before the first request, and onRequestSuccess registers the
 * observers.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.ShoppingCarAdapter
import com.dalberio.zhishanglife.ui.base.animationExt.DiagonalSlide
import com.dalberio.zhishanglife.ui.databinding.FragmentShoppingCarBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.B2cCartData
import com.dalberio.zhishanglife.view_model.ShoppingCarViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.smartDecimal
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 购物车
 */
class ShoppingCarFragment : BaseDbFragment<ShoppingCarViewModel, FragmentShoppingCarBinding>() {

    //动画曲线
    private val interp: Interpolator by lazy {
        // Created on first access, so the enter and return transitions share one interpolator
        // instance.
        AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in)
    }

    override fun initAnimation() {
        super.initAnimation()
        //第一个页面 进入 第二个页面的动画
        val intent = DiagonalSlide()
        // Only views inside ConstraintLayoutA slide; entering takes 100 ms, while the return
        // transition below takes 300 ms.
        intent.addTarget(R.id.ConstraintLayoutA)
        intent.startDelay = 0L
        intent.duration = 100L
        intent.interpolator = interp
        this.enterTransition = intent


        //退出当前Fragment  ConstraintLayoutA上的控件进行动画
        val exit = DiagonalSlide()
        exit.addTarget(R.id.ConstraintLayoutA)
        exit.duration = 300L//300ms
        exit.interpolator = interp
        this.returnTransition = exit
        // Delays the enter transition by up to 100 ms; the Fragment API starts it anyway once that
        // time passes.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // The end text "删除" acts as the delete button; its real handling is the click listener on
        // toolbarText below.
        mToolbar.initBack("购物车", null, endText = "删除", rightCallBack = {

        })

        val mToolbarText: TextView = mToolbar.findViewById(R.id.toolbarText)
        // Starts grey; onRequestSuccess switches it to c_010203 once a rendered item is checked.
        mToolbarText.setTextColor( ContextCompat.getColor(requireContext(),R.color.c_9A9DA6))

        mToolbarText.setOnClickListener {
            // delete is only true when the last cart render found at least one checked item.
            if (delete) {
                val data: List<B2cCartData.Cartlist?>? = mViewModel.b2cCartData.value?.cartlist//商品数据
                val listSize = data!!.size//商品条目个数
                var productId = ""
                var index = 0//记录被删除id的数量
                for (i in 0 until listSize) {

                    val item = data[i]
                    //当商品勾选时，添加商品id
                    if (item == null || item.isCheck) {
                        // Builds a comma-separated id list: checked ids 5 and 9 give "5,9". index
                        // keeps a leading comma off the first id.
                        productId = if (index == 0) {
                            item?.productId.toString()
                        } else {
                            "$productId,${item?.productId}"
                        }
                        index++
                    }
                }
                // Cleared before the request; the reload after a successful delete recomputes it
                // from the server data.
                mDataBind.ZhiFuBaoZF.isChecked = false//删除后全选按钮为不被勾选状态
                mViewModel.b2cCartDelete(productId)

            } else ToastUtils.show("没有勾选中的商品,无法删除")

        }

        // A null status is ignored, true reloads the cart and false leaves this screen.
        BaseViewModel.showRefreshLayoutData.observeInFragment(this) { status ->
            //showRefreshLayoutData的值为null时不执行
            if (status == true) {
                onLoadRetry()
            } else if (status == false) {
                nav(this).navigateUp()
            }
        }
        // The adapter is attached before the first request so the first result has a list to fill.
        initControl()
        onLoadRetry()

    }

    /**
     * 设置点击事件
     */
    override fun onBindViewClick() {
        super.onBindViewClick()

        setOnclickNoRepeat(mDataBind.JieSuan, mDataBind.ZhiFuBaoZF, mDataBind.QuanXuan) {
            when (it.id) {
                R.id.JieSuan -> {
                    val bundle1 = Bundle()
                    bundle1.putString("ids", "0")
                    animationNav(this, R.id.action_shoppingCarFragment_to_dingDanDetailsFragment, bundle1)

                }
                R.id.QuanXuan, R.id.ZhiFuBaoZF -> mViewModel.b2cCartCheck()


            }
        }
    }


    /**
     * Deleting a single row reuses the same b2cCartDelete call as the toolbar, with one id as the
     * string.
     */
    private val shoppingCarAdapter by lazy {
        ShoppingCarAdapter {
            mDataBind.ZhiFuBaoZF.isChecked = false
            mViewModel.b2cCartDelete(it.toString())
        }
    }


    /**
     * 设置Adapter属性
     */
    private fun initControl() {

        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = shoppingCarAdapter

        // Quantity changes go to the server, and a successful edit refetches the whole cart
        // through the b2cCartEditData observer.
        shoppingCarAdapter.setAddAndSubtractListener(object : ShoppingCarAdapter.AddAndSubtractListener {
            /**
             * 将 产品id 和 加减数量传值给服务器
             */
            override fun addAndSubtract(productId: Int, number: Int) {
                mViewModel.b2cCartEdit(productId, number)
            }
        })
    }

    /**
     * 设置一个变量，来确定点击了编辑按钮后是否有被选中的商品
     */
    private var delete = false


    /**
     * 购物车数据成功返回后逻辑
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            //购物车商品列表
            observerKt(b2cCartData) {
                it?.let {
                    //价格
                    mDataBind.Money.text = it.price.smartDecimal()
                    //点击编辑后是否有被选中的商品
                    delete = false
                    mToolbar.setEndTextColor(R.color.c_9A9DA6)


                    // A null cartlist also passes this check (null != 0); forEach then does
                    // nothing and select-all stays checked.
                    if (it.cartlist?.size != 0) {
                        //初始化为全选
                        mDataBind.ZhiFuBaoZF.isChecked = true
                        //每个商品的列表
                        it.cartlist?.forEach { item ->

                            //当商品没选中的时候就取消全选
                            if (item != null && item.isCheck == false && mDataBind.ZhiFuBaoZF.isClickable) {
                                // Select-all ends up checked only if every non-null item is
                                // checked and the box is clickable. For example, items checked and
                                // unchecked leave it unchecked.
                                mDataBind.ZhiFuBaoZF.isChecked = false
                            }
                            //如果有商品在服务器返回值被选中   就把顶部编辑按钮文字颜色变黑
                            if (item != null && item.isCheck == true && !delete) {
                                // The first checked item sets the flag and darkens the delete
                                // text; the !delete guard stops later items from repeating this.
                                delete = true
                                mToolbar.setEndTextColor(R.color.c_010203)
                            }
                        }
                    }
                    //商品条目列表数据
                    shoppingCarAdapter.setData(it.cartlist)
                    // The listener is set again on each render, replacing the previous one.
                    shoppingCarAdapter.setOnItemClickListener(object : ShoppingCarAdapter.OnItemClickListener {

                        override fun onItemClick(view: View, position: Int) {//position是id
                            // The value passed is used as an item identifier, as the comment above
                            // says, not as a list index.
                            mViewModel.b2cCartCheck(position)
                        }
                    })

                }
            }
            //                删除商品逻辑
            observerKt(b2cCartDeleteData) {
                Timber.d("商品已删除 $it")
                if (it == true) {
                    // Refetching re-runs the b2cCartData observer, which resets the price,
                    // select-all and delete.
                    mViewModel.b2cCart()
                }
            }//编辑商品逻辑
            observerKt(b2cCartEditData) {
                // After a successful quantity edit the cart is reloaded the same way.
                if (it == true) {
                    mViewModel.b2cCart()
                }
            }

        }
    }

    /**
     * 默认请求数据
     */
    override fun onLoadRetry() {
        // Used for the first load and when showRefreshLayoutData emits true.
        mViewModel.b2cCart()
    }

    /**
     * true, because initView uses mToolbar for the title and the delete text.
     */
    override fun showToolBar(): Boolean = true


}

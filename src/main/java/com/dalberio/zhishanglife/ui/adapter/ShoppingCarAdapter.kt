/*
 * Binds each cart line to a row showing image, name, spec, price, quantity and a selection
 * checkbox. User actions leave through three channels: the constructor lambda for delete,
 * OnItemClickListener for row and checkbox taps, and AddAndSubtractListener for quantity changes.
 * The adapter does not change item data itself. It proposes a new quantity within 1..99 and relies
 * on the owner to update the list and rebind, which is also what refreshes the shown count and
 * icons.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.view.View

import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemShoppingCarBinding
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.B2cCartData
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseRvAdapter

/**
 *
 * 购物车
 */
class ShoppingCarAdapter(val block: (id: Int) -> Unit) :
    BaseRvAdapter<B2cCartData.Cartlist, ItemShoppingCarBinding>() {

    /**
     * Both listeners are optional, so taps or quantity changes that happen before they are set are
     * dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var addAndSubtractListener: AddAndSubtractListener? = null

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_shopping_car

    override fun onBindItem(
        binding: ItemShoppingCarBinding?,
        item: B2cCartData.Cartlist,
        position: Int
    ) {
        binding?.let {
            if (item != null) {
                context.glideDefaultA(item.productImages, binding.ImageView)
                binding.Title.text = item.productName
                binding.spec.text = item.specification ?: ""//产品规格
                binding.JiaGe.text = item.productPrice.toString()
                binding.IncludeA.CenterTv.text = item.quantity.toString()//产品数量

                // The checkbox is reset from item.isCheck on every bind, so a recycled row does
                // not keep the previous item's tick.
                binding.XuanZeType.isChecked = item.isCheck//是否选中

                //根据数量切换加减号图标
                if (item.quantity > 1) {
                    // With more than one item the subtract icon is dark, and at exactly one it is
                    // grey. This matches the subtract handler below, which refuses to go under 1.
                    binding.IncludeA.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hei)
                } else if (item.quantity == 1) {
                    binding.IncludeA.IvSubtract.setImageResource(R.mipmap.ic_commodity_subtract_hui)
                }
                // 99 is the cap enforced by the add handler, so the add icon turns grey exactly
                // when a further add would be refused.
                if (item.quantity == 99) {
                    binding.IncludeA.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hui)
                } else {
                    binding.IncludeA.IvAdd.setImageResource(R.mipmap.ic_commodity_add_hei)
                }

                //数量加操作加
                binding.IncludeA.IvAdd.setOnClickListener {
                    // The count is read back from the displayed text rather than from item, so
                    // that text must hold a plain integer. For example, a row showing 98 sends 99,
                    // and a row showing 99 only shows the toast.
                    val number = binding.IncludeA.CenterTv.text.toString().toInt()
                    if (number < 99) {
                        // Uses the position captured at bind time to look up the productId. If
                        // that product id is null, nothing is sent.
                        items[position]?.productId?.let {productid->
                            addAndSubtractListener?.addAndSubtract(productid,(number + 1))
                        }
                    } else {
                        ToastUtils.show("数量不能大于99")
                    }
                }

                //数量减操作
                binding.IncludeA.IvSubtract.setOnClickListener {
                    // A row showing 2 sends 1, and a row showing 1 only shows the toast.
                    val number = binding.IncludeA.CenterTv.text.toString().toInt()
                    if (number > 1) {
                        items[position]?.productId?.let {productid->
                            addAndSubtractListener?.addAndSubtract(productid,(number - 1))
                        }
                    } else {
                        ToastUtils.show("数量不能小于1")
                    }
                }

                binding.Delete.setOnClickListener {
                    // Delete passes the productId to the constructor lambda, while the row and
                    // checkbox taps below pass the cart line's id.
                    block(item.productId)
                }

                binding.ConstraintLayoutA.setOnClickListener {
                    onItemClickListener?.onItemClick(it, item.id)
                }

                //是否选中回调
                binding.XuanZeType.setOnClickListener {
                    // Checkbox taps go through the same callback as row taps. The listener can
                    // only tell them apart by the view it receives.
                    onItemClickListener?.onItemClick(it, item.id)
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setAddAndSubtractListener(listener: AddAndSubtractListener) {
        this.addAndSubtractListener = listener
    }

    interface AddAndSubtractListener {
        /**
         * Receives the product id and the proposed new quantity, already kept within 1..99 by the
         * click handlers.
         */
        fun addAndSubtract(productId: Int, quantity: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, id: Int)
    }
}

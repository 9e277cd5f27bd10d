/*
 * Lists the member's saved addresses as item_location rows with address, contact and phone, and
 * marks the default address with the checked radio image and the appCompatButton3 view. The
 * appCompatButton2 button always opens the addLocationFragment screen with the address id as a
 * string. A tap on the row either does the same or, when choosing an address for an order, goes to
 * the order details screen with the address id and the purchase values given to the constructor.
 */
package com.dalberio.zhishanglife.ui.adapter

import android.os.Bundle
import android.view.View
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.ItemLocationBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.MemberAddressListData
import com.dratalio.library.common.base.BaseRvAdapter

/**
 * tag 0 is address management, where the select button is hidden and a click opens the edit
 * screen. tag 1 is choosing an address for an order. quantity, productId and specification are only
 * read when tag is 1, and so are the cart order's ids, which take the chosen address back to a cart
 * order.
 */
class LocationAdapter(val tag:Int,val quantity:Int = 0,val productId:Int = 0,val ids:String = "",val specification:String? = null) : BaseRvAdapter<MemberAddressListData.MemberAddressListDataItem?, ItemLocationBinding>() {
    override fun onBindItem(binding: ItemLocationBinding?, item: MemberAddressListData.MemberAddressListDataItem?, position: Int) {
        binding?.run {
            // Nothing here sets it back to visible, which holds because every row in one adapter
            // shares the same tag.
            if (tag == 0){
                appCompatButton.visibility = View.GONE
            }

            if (item != null){
                binding.run {
                    // The detail comes before the address with a space between, so "Room 3" and
                    // "Main St" give "Room 3 Main St".
                    appCompatTextView3.text = "${item.addressDetail} ${item.address}"
                    appCompatTextView4.text = "${item.contacts} ${item.phone}"
                    // Both branches set the image and the visibility, so a recycled row never
                    // keeps the previous address's default marker.
                    if (item.isDefault){
                        appCompatButton.setBackgroundResource(R.mipmap.ic_redio_click)
                        appCompatButton3.visibility = View.VISIBLE
                    } else {
                        appCompatButton.setBackgroundResource(R.mipmap.ic_redio_unclick)
                        appCompatButton3.visibility = View.GONE
                    }
                    //跳转
                    appCompatButton2.setOnClickListener {
                        val bundle = Bundle()
                        // Here the id is a string under "id", while the tag 1 branch puts it as an
                        // Int under "addressId".
                        bundle.putString("id", "${item.id}")
                        it.animationNav(R.id.action_locationFragment_to_addLocationFragment, bundle)
                    }

                    ConstraintLayoutA.setOnClickListener {
                        val bundle = Bundle()
                        // Any tag other than 0 or 1 makes a row tap do nothing.
                        when(tag){
                            0->{
                                bundle.putString("id", "${item.id}")
                                it.animationNav(R.id.action_locationFragment_to_addLocationFragment, bundle)
                            }
                            1->{
                                bundle.putInt("addressId", item.id)
                                bundle.putInt("quantity",quantity)
                                bundle.putInt("productId",productId)
                                bundle.putString("ids",ids)
                                // The specification may be null, and putString then stores null
                                // under that key.
                                bundle.putString("specification",specification)
                                it.animationNav(R.id.action_locationFragment_to_dingDanDetailsFragment, bundle)
                            }
                        }

                    }

                }
            }

        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_location
}

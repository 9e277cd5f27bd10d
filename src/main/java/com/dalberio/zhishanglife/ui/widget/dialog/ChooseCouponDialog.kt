/*
 * A bottom-sheet picker that lists member coupons and passes the tapped one to a callback supplied
 * by the caller. The companion's showDialog packs the coupon list and the currently selected id
 * into the fragment arguments. onViewCreated reads them back and builds a CouponAdapter whose item
 * callback runs doOnConfirm and then dismisses the sheet. An empty list is turned away twice, once
 * before the dialog is shown and again when the view is built, each time with a toast in place of
 * a list.
 */
package com.dalberio.zhishanglife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.CouponAdapter
import com.dalberio.zhishanglife.ui.databinding.DialogChooseCouponBinding
import com.dalberio.zhishanglife.view_model.MemberCouponListData
import com.hjq.toast.ToastUtils
import timber.log.Timber

class ChooseCouponDialog(private val doOnConfirm: (MemberCouponListData) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private lateinit var adapter: CouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog itself is created, for the
        // BottomSheetDialog theme to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_choose_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogChooseCouponBinding.bind(view)

        arguments?.apply {
            val coupons = getParcelableArrayList<MemberCouponListData>("coupons")
            Timber.v("coupons: $coupons")
            // This covers both a missing key (null) and an empty list. The return keeps the
            // adapter from being built for a dialog that is already dismissed.
            if (coupons.isNullOrEmpty()) {
                ToastUtils.show("暂无可用优惠券")
                dismiss()
                return
            }
            // A missing selected id reads back as -1, the same as the showDialog default. Tapping
            // a coupon confirms at once, since the sheet has no separate confirm button.
            adapter = CouponAdapter(coupons, getLong("selected", -1), 1) {
                doOnConfirm(it)
                dismiss()
            }
            binding.coupons.adapter = adapter
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun showDialog(
            manager: FragmentManager, coupons: List<MemberCouponListData>,
            selected: Long = -1L, doOnConfirm: (MemberCouponListData) -> Unit
        ) {
            // Returning here means no fragment is created or shown for an empty list.
            if (coupons.isEmpty()) {
                ToastUtils.show("暂无可用优惠券")
                return
            }

            ChooseCouponDialog(doOnConfirm).apply {
                arguments = Bundle().apply {
                    // Bundle only takes an ArrayList for parcelable lists, so the List is copied
                    // into one first.
                    putParcelableArrayList(
                        "coupons", ArrayList<MemberCouponListData>().apply {
                            addAll(coupons)
                        })
                    putLong("selected", selected)
                }
            }.show(manager, "ChooseCouponDialog")
        }
    }
}

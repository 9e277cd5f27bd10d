/*
 * Lets the user set a new nickname. The toolbar's end text acts as the confirm button, its colour
 * follows whether the field is empty, and a non-empty name is sent through the view model. When
 * memberUpdateInfoData reports true, the screen shows a toast and moves to the main screen.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentNameBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.NameViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

/**
 * 昵称
 */
class NameFragment : BaseDbFragment<NameViewModel, FragmentNameBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        // The empty lambda gives the end text no action here; the click listener set below does
        // the submit.
        mToolbar.initBack("设置昵称", null, "确认修改") {}
        val toolbarText = mToolbar.findViewById<TextView>(R.id.toolbarText)
        toolbarText.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_9A9DA6))
        toolbarText.setOnClickListener {
            val text = mDataBind.Name.text.toString()
            // Only the exact empty string is refused; any other text, spaces included, is sent.
            if (text != "") mViewModel.memberUpdateInfo(text)
            else ToastUtils.show("新昵称不能为空!")
        }

        mDataBind.Name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mToolbar.setEndTextColor(R.color.c_9A9DA6)
                } else {
                    mToolbar.setEndTextColor(R.color.c_3)
                }
            }
        })
    }

    override fun onRequestSuccess() {
        observerKt(mViewModel.memberUpdateInfoData) {
            // False or null leaves the user on this screen with no message.
            if (it == true) {
                ToastUtils.show("昵称修改成功")
                animationNav(R.id.action_nameFragment_to_mainFragment)
            }
        }
    }

    override fun showToolBar() = true
}

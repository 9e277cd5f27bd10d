/*
 * Shows a three-column grid of avatars and returns the chosen one to the calling activity.
 * onCreate registers an observer on the view model's avatar LiveData, then initView builds the
 * adapter and requests the list. Each list the view model publishes is pushed into AvatarAdapter.
 * On confirm, the selected avatar's uri is cut down to its last path segment and returned under
 * the "person_icon_url" extra with RESULT_OK. When nothing is selected, an empty string is
 * returned.
 */
package com.tuya.smart.personal.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.personal.R
import com.tuya.smart.personal.base.adapter.AvatarAdapter
import com.tuya.smart.personal.base.bean.AvaterBeanResult
import com.tuya.smart.personal.base.model.PersonalIconViewModel
import com.tuya.smart.utils.CommonUtil
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.ActivityUtils

class PersonalIconChooseActivity : BaseActivity() {

    /**
     * Constructed directly with each activity instance, not obtained from a ViewModelProvider.
     */
    private val viewModel = PersonalIconViewModel()

    private lateinit var avatarAdapter: AvatarAdapter
    /**
     * Intent extra key under which the chosen icon name is returned to the caller.
     */
    val person_icon_url = "person_icon_url"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.statusBarColor exists only from API 21, hence the version check.
            this.window.statusBarColor = this.resources.getColor(R.color.transparent)
        }
        setContentView(R.layout.activity_personal_icon_choose)
        CommonUtil.initSystemBarColor(this, 0)
        // The observer is registered before initAdapter assigns avatarAdapter. This works because
        // LiveData delivers only to observers whose lifecycle is at least STARTED, which happens
        // after onCreate returns.
        dataObserver()
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val intent = Intent()
            // An index of -1 means no avatar is selected. Otherwise the uri is read from the
            // current LiveData list at that index, and the !! requires the list to have loaded.
            var iconId =
                if (avatarAdapter.getCurrentSelectIndex() == -1) "" else viewModel.getAvatarData()
                    .value!!.get(avatarAdapter.getCurrentSelectIndex()).uri
            // Only the last path segment of the selected avatar uri is returned
            if (iconId != "") {
                // For example, "icons/set1/avatar_3.png" splits into three parts, and the last
                // part, "avatar_3.png", is kept. A uri without a slash comes back unchanged.
                val lastIndexOf = iconId.split("/")
                if (lastIndexOf.isNotEmpty()) {
                    iconId = lastIndexOf[lastIndexOf.size - 1]
                }
            }
            intent.putExtra(person_icon_url, iconId)
            this.setResult(RESULT_OK, intent)
            finish()
            ActivityUtils.overridePendingTransition(this, 3)
        }
        initAdapter()
        viewModel.getAvatarList()
    }

    fun dataObserver() {
        // The list is cast to a MutableList because AvatarAdapter.updateList takes one.
        viewModel.getAvatarData().observe(this, Observer { avatarList ->
            avatarAdapter.updateList(avatarList as MutableList<AvaterBeanResult.AvatarBean>)
        })
    }

    fun initAdapter() {
        avatarAdapter = AvatarAdapter(this@PersonalIconChooseActivity)
        val recyclerView: RecyclerView = findViewById(R.id.rvList)
        recyclerView.adapter = avatarAdapter
        recyclerView.layoutManager =
            GridLayoutManager(this@PersonalIconChooseActivity, 3, 1, false)
    }

    override fun getPageName(): String = "PersonalIconChooseActivity"

    override fun isDefaultScreenOrientation(): Boolean {
        // Only on API 26 is the orientation reset to unspecified and false returned. Every other
        // version reports the default screen orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            return false
        }
        return true
    }
}

/*
 * Runs a smart-home screen that shows a banner, room tabs, a device list in grid or list form, and
 * popups for switching home, adding devices or scenes, and managing rooms. All data comes from the
 * activity-scoped TuyaViewModel: observers on home id, home, device list and uid update the views.
 * A new home id triggers a location request, and a successful fix feeds the weather lookup. The
 * mode field decides how updateDeviceList rebuilds the list. The isToAdd flag is set by a global
 * event and consumed on the next device list emission.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.dalberio.vendor_tuya.adapter.AdapterDeviceList
import com.dalberio.vendor_tuya.adapter.AdapterDeviceListGrid
import com.dalberio.vendor_tuya.adapter.AdapterDialogHomeList
import com.dalberio.vendor_tuya.adapter.BaseRvAdapter
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.ImageAdapter
import com.dalberio.zhishanglife.ui.adapter.IndicatorAdapter
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.databinding.FragmentIntellectBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.TuyaPushHelper
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.view_model.IntellectViewModel
import com.dalberio.zhishanglife.view_model.TuyaViewModel
import com.tuya.smart.activator.config.api.ITuyaDeviceActiveListener
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlBuilder
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.panelcaller.api.AbsPanelCallerService
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService
import com.tuya.smart.sdk.bean.DeviceBean
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.toJsonStr
import com.dratalio.library.common.ext.toast

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.ktx.setAnimStyle
import per.goweii.anylayer.ktx.setContentView
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.utils.AnimatorHelper

import timber.log.Timber

class IntellectFragment :
    BaseDbFragment<IntellectViewModel, FragmentIntellectBinding>() {

    /**
     * Obtained with activityViewModels, so every fragment of the same activity shares this home,
     * room and device state; it is also bound into the layout as vm.
     */
    internal val tuyaViewModel by activityViewModels<TuyaViewModel>()

    /**
     * Created in initView before initViewModelListener registers observers, so the tuyaHome
     * observer can call setTitles on it.
     */
    private lateinit var roomAdapter: IndicatorAdapter

    /**
     * Banner images, shown in this order by the top banner.
     */
    private fun getGetIntellectData() = mutableListOf<Int>().apply {
        add(R.mipmap.bg_intellect_one)
        add(R.mipmap.bg_intellect_two)
        add(R.mipmap.bg_intellect_three)
    }

    override fun isSetStatusBarMode() = false

    /**
     * Runs on every resume, so both the login request and the status bar color are repeated each
     * time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        tuyaViewModel.login()
        LinXiangUtil.setStatusBarColor(
            requireActivity(),
            MainFiveFragmentStatusBarColor.Intellect.rgb
        )
    }

    private fun senseHistoryLongClick(view: View): Boolean {
        animationNav(R.id.action_to_senseHistoryFragment)
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")

        roomAdapter = IndicatorAdapter(requireContext(), 2)

        mDataBind.vm = tuyaViewModel

        // The banner is tied to the view lifecycle, and swiping is disabled, so pages change only
        // by automatic scrolling.
        mDataBind.TopBackGround.addBannerLifecycleObserver(mDataBind.lifecycleOwner)
            .setAdapter(ImageAdapter(getGetIntellectData()))
            .setUserInputEnabled(false)
            .setScrollTime(5)
            .setIndicator(CircleIndicator(requireContext()))

        mDataBind.Magic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = roomAdapter
        mDataBind.Magic.navigator = commonNavigator
        // Tab 0 is selected at start; it is the leading all-devices entry that the tuyaHome
        // observer puts before the room names.
        mDataBind.Magic.onPageSelected(0)
        mDataBind.Magic.onPageScrolled(0, .0f, 0)
        // Tab index maps to rooms shifted by one because of the leading all-devices title: tab 0
        // passes null (no room filter), tab 2 passes rooms[1].roomId.
        roomAdapter.setOnIndicatorTapClickListener {
            Timber.d("点击一次")
            mDataBind.Magic.onPageSelected(it)
            mDataBind.Magic.onPageScrolled(it, .0f, 0)
            tuyaViewModel.switchRoom(
                if (it == 0) {
                    null
                } else {
                    tuyaViewModel.tuyaHome.value?.rooms?.get(it - 1)?.roomId
                }
            )
        }

        // Opens a home picker that slides in from the top over a dimmed background.
        mDataBind.Location.setOnClickListener {
            val layer = AnyLayer.dialog(it.context)
                .contentView(R.layout.dialog_home_list)
                .backgroundDimDefault()
                .gravity(Gravity.TOP)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator =
                        AnimatorHelper.createTopInAnim(target)

                    override fun createOutAnimator(target: View): Animator =
                        AnimatorHelper.createTopOutAnim(target)
                })
                .apply { show() }

            // The adapter receives the home list and selected home id as they are when the dialog
            // opens; later changes do not update an open dialog.
            layer.requireView<RecyclerView>(R.id.ListView).apply {
                adapter = AdapterDialogHomeList(
                    tuyaViewModel.tuyaHomeList.value,
                    tuyaViewModel.tuyaHomeId.value,
                    object : BaseRvAdapter.OnChildClickListener {
                        override fun onClick(v: View, position: Int, size: Int) {
                            // 列表末尾的一项进入家庭管理
                            if (position == size) {
                                UrlRouter.execute(
                                    UrlRouter.makeBuilder(
                                        requireContext(),
                                        "family_manage"
                                    )
                                )
                            } else {

                                // Plain let, not a safe call, so switchHome is still called, with
                                // null id and name, when the list or entry is missing.
                                tuyaViewModel.tuyaHomeList.value?.get(position)
                                    .let {
                                        tuyaViewModel.switchHome(it?.homeId, it?.name)
                                    }

                            }
                            // The dialog closes after either branch.
                            layer.dismiss()
                        }
                    })
                layoutManager = LinearLayoutManager(context)
            }
        }

        // The popup offers two entries; each closes the popup after starting its action.
        mDataBind.HomeAdd.setOnClickListener {
            AnyLayer.popup(it)
                .setContentView(R.layout.popup_add_device)
                .setAnimStyle(DialogLayer.AnimStyle.TOP)
                .bindData {
                    it.getView<TextView>(R.id.add_device)?.setOnClickListener { _ ->
                        goToAdd()
                        it.dismiss()
                    }
                    // Scene creation is for the current home, with -1L passed when no home id is
                    // set yet.
                    it.getView<TextView>(R.id.add_sense)?.setOnClickListener { _ ->
                        MicroContext.findServiceByInterface<ITuyaSceneBusinessService>(
                            ITuyaSceneBusinessService::class.java.name
                        ).addScene(
                            requireActivity(),
                            tuyaViewModel.tuyaHomeId.value ?: -1L,
                            233
                        )
                        it.dismiss()
                    }
                }
                .show()
        }

        mDataBind.HomeMessage.setOnClickListener {
            UrlRouter.execute(UrlBuilder(requireActivity(), "messageCenter"))
        }
        mDataBind.Setting.setOnClickListener { view ->
            val layer = AnyLayer.popup(view)
                .contentView(R.layout.popup_room_option)
                .vertical(PopupLayer.Align.Vertical.BELOW)
                .apply { show() }
            // The label names the mode the toggle would switch to, so in grid mode it reads
            // "列表显示".
            layer.requireView<TextView>(R.id.Title1).apply {
                text = if (mDeviceListMode == DEVICE_LIST_MODE_GRID) "列表显示" else "宫格显示"
            }
            // Flips the mode and rebuilds from the current device list value, so the new layout
            // appears without waiting for fresh data.
            layer.requireView<View>(R.id.Group1).setOnClickListener {
                when (mDeviceListMode) {
                    DEVICE_LIST_MODE_GRID -> {
                        mDeviceListMode =
                            DEVICE_LIST_MODE_LIST
                    }
                    DEVICE_LIST_MODE_LIST -> {
                        mDeviceListMode =
                            DEVICE_LIST_MODE_GRID
                    }
                }
                updateDeviceList(tuyaViewModel.tuyaDeviceList.value)
                layer.dismiss()
            }
            layer.requireView<View>(R.id.Group2).setOnClickListener {
                UrlRouter.execute(
                    UrlRouter.makeBuilder(
                        requireContext(),
                        "device_management"
                    )
                )
                layer.dismiss()
            }
            layer.requireView<View>(R.id.Group3).setOnClickListener {
                UrlRouter.execute(
                    UrlRouter.makeBuilder(
                        requireContext(),
                        "room_manage"
                    )
                )
                layer.dismiss()
            }
        }
        mDataBind.sense.setOnClickListener {
            animationNav(R.id.action_to_senseFragment)
        }

        initViewModelListener()

        // The add flow is not started here; it is deferred until the next device list emission,
        // handled in initViewModelListener.
        BaseViewModel.goIntellectFragmentAdd.observeInFragment(this) {
            isToAdd = true
        }
    }

    override fun setNavUp(): Boolean = false

    override fun showToolBar() = false

    override fun setGoLoginChange() = true

    /**
     * 设备列表更新后是否跳转到添加设备
     */
    private var isToAdd = false

    /**
     * Must run after roomAdapter is created, since the tuyaHome observer writes titles into it.
     */
    private fun initViewModelListener() {
        // Each non-null home id starts a location request; the result arrives in
        // onLocationChanged.
        tuyaViewModel.tuyaHomeId.observerKt {
            it?.let {
                Timber.d("家庭ID已更新为：%d", it)
                requestLocation()
            }
        }

        tuyaViewModel.tuyaHome.observerKt {
            it?.let {
                // Titles are "所有设备" followed by room names, so two rooms give three tabs; this
                // ordering is what the tab tap handler's index shift relies on.
                mutableListOf<String>().also { titles ->
                    titles.add("所有设备")
                    it.rooms.forEach { room ->
                        titles.add(room.name)
                    }
                }
                    .apply {
                        Timber.v("房间列表：%s", this.toJsonStr())
                    }.also {
                        roomAdapter.setTitles(it.toTypedArray())
                    }
            }
        }

        tuyaViewModel.tuyaDeviceList.observerKt {
            updateDeviceList(it)
            // The flag is cleared right after use, so one event opens the add flow at most once.
            if (isToAdd) {
                goToAdd()
                isToAdd = false
            }
        }

        tuyaViewModel.tuyaUid.observerKt {
            // The uid value, here named homeId, is saved through the push helper only when
            // isAliasId is false.
            it?.let { homeId ->
                if (TuyaPushHelper.isAliasId().not()) {
                    TuyaPushHelper.saveHomeId(requireContext(), homeId)
                }
            }
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        Timber.v("定位结果变化")
        aMapLocation?.let {
            // Code 0 means a fix, which fetches weather for that position; code 12 shows a
            // permission prompt and asks for permission again; any other code is only logged.
            when (aMapLocation.errorCode) {
                0 -> {
                    Timber.d(
                        "定位成功：经度 = %f, 纬度 = %f",
                        aMapLocation.longitude,
                        aMapLocation.latitude
                    )
                    tuyaViewModel.tuyaGetHomeWeatherInfo(
                        aMapLocation.longitude,
                        aMapLocation.latitude
                    )
                }
                12 -> {
                    toast("请先授权定位权限")
                    requestLocationPermissions()
                }
                else -> {
                    Timber.w(
                        "location Error, ErrCode: %d, errInfo: %s",
                        aMapLocation.errorCode,
                        aMapLocation.errorInfo
                    )
                }
            }
        }
    }

    /**
     * Each call replaces both the layout manager and the adapter with new instances that wrap the
     * given list, treating null as empty.
     */
    private fun updateDeviceList(devices: List<DeviceBean>?) {
        mDataBind.DeviceList.apply {
            when (mDeviceListMode) {
                DEVICE_LIST_MODE_GRID -> {
                    // Two columns. With an empty list every item spans both columns; otherwise
                    // each takes one, so five devices fill three rows. A null list gives span 1.
                    layoutManager = GridLayoutManager(requireContext(), 2).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int = devices?.let {
                                when (it.size) {
                                    0 -> 2
                                    else -> 1
                                }
                            } ?: 1
                        }
                    }
                    adapter =
                        AdapterDeviceListGrid(devices ?: emptyList(), deviceClickListener)
                }
                DEVICE_LIST_MODE_LIST -> {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter =
                        AdapterDeviceList(devices ?: emptyList(), deviceClickListener)
                }
            }
        }
    }

    /**
     * Shared by both adapters; the position is looked up in the view model's current device list,
     * not the adapter's own copy.
     */
    private val deviceClickListener = object : AdapterDeviceList.OnClickListener {
        override fun onClick(view: View, position: Int, size: Int) {
            // The device id may be null when the list or entry is missing; it is passed on to the
            // panel caller service unchanged.
            MicroContext.getServiceManager()
                .findServiceByInterface<AbsPanelCallerService>(AbsPanelCallerService::class.java.name)
                .goPanelWithCheckAndTip(
                    requireActivity(),
                    tuyaViewModel.tuyaDeviceList.value?.get(position)?.devId
                )
        }

        override fun onAddDevice(v: View) {
            // Same add flow as the popup's add-device entry.
            goToAdd()
        }
    }

    private fun goToAdd() {
        // The home id is logged even when null, but the activator starts only for a non-null id.
        tuyaViewModel.tuyaHomeId.value.also {
            Timber.d("添加设备：homeId = $it")
        }?.let { homeId ->
            TuyaDeviceActivatorManager.startDeviceActiveAction(mActivity, homeId)
            // The listener is registered after the activator starts; onDevicesAdd refreshes the
            // device list, which reaches the tuyaDeviceList observer and rebuilds the list.
            TuyaDeviceActivatorManager.setListener(object : ITuyaDeviceActiveListener {
                override fun onDevicesAdd(devidList: MutableList<String>) {
                    Timber.v("onDevicesAdd: %s", devidList.toJsonStr())
                    tuyaViewModel.updateDeviceList()
                }

                override fun onRoomDataUpdate() {
                    Timber.v("onRoomDataUpdate")
                }

                override fun onOpenDevicePanel(devId: String) {
                    Timber.v("onOpenDevicePanel: %s", devId)
                }
            })
        }
    }

    override fun needLocation() = true

    companion object {
        /**
         * The two values of mDeviceListMode; updateDeviceList and the settings toggle handle only
         * these two.
         */
        const val DEVICE_LIST_MODE_GRID = 0
        const val DEVICE_LIST_MODE_LIST = 1
    }

    /**
     * A plain field, so each new fragment instance starts in grid mode, and the choice is not kept
     * elsewhere.
     */
    private var mDeviceListMode = DEVICE_LIST_MODE_GRID

}

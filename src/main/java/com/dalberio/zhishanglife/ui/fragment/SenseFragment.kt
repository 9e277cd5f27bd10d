/*
 * Shows the scenes of the selected home, with automations in one tab and one-tap scenes in the
 * others. A change of home ID reloads the list, as do tab taps, deletions and the request-code-233
 * result arriving over EventBus; updateList fetches every simple scene and renders only the
 * current tab's kind into deviceAdapter. Automation switches share one listener that calls the SDK
 * and puts the switch back on failure, and setChecked swaps that listener out so programmatic
 * changes send nothing. Adding and editing go through the scene business service, and the results
 * return through onActivityResultEvent, which gets events only between onViewCreated and
 * onDestroyView.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.adapterStatus
import com.angcyo.dsladapter.dslItem
import com.dalberio.vendor_tuya.adapter.AdapterDialogHomeList
import com.dalberio.vendor_tuya.adapter.BaseRvAdapter
import com.dalberio.zhishanglife.otherUse.ActivityResultEvent
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.ImageAdapter
import com.dalberio.zhishanglife.ui.adapter.IndicatorAdapter
import com.dalberio.zhishanglife.ui.base.MainFiveFragmentStatusBarColor
import com.dalberio.zhishanglife.ui.databinding.FragmentSenseBinding
import com.dalberio.zhishanglife.ui.widget.LinXiangUtil
import com.dalberio.zhishanglife.ui.widget.TuyaPushHelper
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.ext.loadImage
import com.dalberio.zhishanglife.view_model.SenseViewModel
import com.dalberio.zhishanglife.view_model.TuyaViewModel
import com.hjq.toast.ToastUtils
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.constant.SceneType
import com.youth.banner.indicator.CircleIndicator
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.dismissLoadingExt
import com.dratalio.library.common.ext.showLoadingExt
import com.dratalio.library.common.ext.toast
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.utils.AnimatorHelper
import timber.log.Timber

/**
 * State shared across the list: listSpanSize picks both the grid layout and which scene kind is
 * fetched, and listRequestId lets only the newest load render.
 */
class SenseFragment : BaseDbFragment<SenseViewModel, FragmentSenseBinding>() {

    /**
     * Activity-scoped, so the home ID, home list and uid are the same instance other fragments of
     * this activity see; its observers drive every list reload here.
     */
    private val tuyaViewModel: TuyaViewModel by activityViewModels()
    /**
     * Assigned in initView before the navigator is given it, so nothing may touch it earlier in
     * the lifecycle.
     */
    private lateinit var roomAdapter: IndicatorAdapter
    private val deviceAdapter: DslAdapter = DslAdapter()
    /**
     * Doubles as a mode flag: 2 means the automation tab (tab 0) and 1 means a one-tap tab. As a
     * span in the 2-column grid, 2 gives one item per row and 1 gives two per row.
     */
    private var listSpanSize: Int = 2
    /**
     * Incremented by every updateList call; each callback compares its captured value. Example: a
     * tab tap makes it 3 and a home change makes it 4, so the late reply for request 3 is dropped
     * and only request 4 renders.
     */
    private var listRequestId: Int = 0

    /**
     * Reads the scene id from the switch's R.id.view_tag tag, so the tag must be set before the
     * switch can be toggled. A false result or an error restores the opposite of isChecked through
     * setChecked, so the revert sends no second request. Example: turning a switch on, then
     * getting false, puts it back to off.
     */
    private val sceneEnableChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val listener = object : IResultCallback<Boolean> {
            // A true result needs no action because the switch already shows the new state.
            override fun onSuccess(result: Boolean) {
                if (!result) {
                    ToastUtils.show("修改失败")
                    setChecked(buttonView, isChecked.not())
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                ToastUtils.show(errorMessage ?: "修改失败")
                setChecked(buttonView, isChecked.not())
            }
        }
        if (isChecked) {
            TuyaHomeSdk.getSceneServiceInstance().baseService()
                    .enableAutomation(
                            buttonView.getTag(R.id.view_tag)
                                    .toString(), listener
                    )
        } else {
            TuyaHomeSdk.getSceneServiceInstance().baseService()
                    .disableAutomation(
                            buttonView.getTag(R.id.view_tag)
                                    .toString(), listener
                    )
        }
    }

    //智感列表
    private fun intellectData(): MutableList<Int> {
        val list = mutableListOf<Int>()
        list.add(R.mipmap.bg_intellect_one)
        list.add(R.mipmap.bg_intellect_two)
        list.add(R.mipmap.bg_intellect_three)
        return list
    }

    override fun setGoLoginChange(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, and the status bar color is reapplied each
        // time.
        tuyaViewModel.login()
        LinXiangUtil.setStatusBarColor(requireActivity(), MainFiveFragmentStatusBarColor.Intellect.rgb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        roomAdapter = IndicatorAdapter(requireContext(), 5)
        mDataBind.apply {
            //设置数据
            setVm(tuyaViewModel)
            //banner
            val banner = TopBackGround.addBannerLifecycleObserver(lifecycleOwner)
                    .setAdapter(ImageAdapter(intellectData()))
                    .setUserInputEnabled(false)
                    .setScrollTime(5)
            banner.setIndicator(CircleIndicator(requireContext()))
            Magic.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            val navigator = CommonNavigator(requireContext())
            navigator.adjustMode = false
            navigator.adapter = roomAdapter
            Magic.navigator = navigator
            // Marks tab 0 on start, which matches listSpanSize's default of 2 (automations).
            Magic.onPageSelected(0)
            Magic.onPageScrolled(0, 0f, 0)
            roomAdapter.setOnIndicatorTapClickListener(object : IndicatorAdapter.OnIndicatorTapClickListener {
                override fun onTabClick(index: Int) {
                    Timber.d("点击一次")
                    Magic.onPageSelected(index)
                    Magic.onPageScrolled(index, 0f, 0)
                    // Tab 0 becomes the automation list and every other tab the one-tap list. The
                    // status item is refreshed before the reload so the empty-state text matches
                    // the new tab.
                    listSpanSize = if (index == 0) 2 else 1
                    deviceAdapter.dslAdapterStatusItem.updateItemDepend()
                    updateList()
                }
            })
            DeviceList.apply {
                setLayoutManager(
                        GridLayoutManager(requireContext(), 2).apply {
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    //空状态占满整行
                                    return if (deviceAdapter.adapterStatus() == 1) {
                                        2
                                    } else {
                                        listSpanSize
                                    }
                                }
                            }
                        }
                )
                // Maps state 1 to the sense empty view; when bound, its button opens scene
                // creation and its text depends on whether the automation tab is showing.
                deviceAdapter.dslAdapterStatusItem = object : DslAdapterStatusItem() {
                    init {
                        itemStateLayoutMap[1] = R.layout.view_sense_empty
                    }

                    override fun _onBindStateLayout(itemHolder: DslViewHolder, state: Int) {
                        super._onBindStateLayout(itemHolder, state)
                        if (state == 1) {
                            itemHolder.click(R.id.ButtonA) { goToAdd() }
                            itemHolder.v<TextView>(R.id.TextA)?.text = if (listSpanSize == 2) "设置后，就能为你自动控制设备，省时省心" else "设置后，在APP内手动点击控制设备，快捷便利"
                        }
                    }
                }
                adapter = deviceAdapter
            }
            //添加场景
            HomeAdd.setOnClickListener { goToAdd() }
            //获取历史记录
            HomeMessage.setOnClickListener { animationNav(R.id.action_to_senseHistoryFragment, null) }
            //退出
            back.setOnClickListener { it.findNavController().navigateUp() }
            //家庭选择
            Location.setOnClickListener { v ->
                val layer = AnyLayer.dialog(v.context)
                layer.run {
                    contentView(R.layout.dialog_home_list)
                    backgroundDimDefault()
                    gravity(Gravity.TOP)
                    contentAnimator(object : Layer.AnimatorCreator {
                        override fun createInAnimator(target: View): Animator {
                            return AnimatorHelper.createTopInAnim(target)
                        }

                        override fun createOutAnimator(target: View): Animator {
                            return AnimatorHelper.createTopOutAnim(target)
                        }
                    })
                    show()
                    requireView<RecyclerView>(R.id.ListView).apply {
                        adapter = AdapterDialogHomeList(tuyaViewModel.tuyaHomeList.value, tuyaViewModel.tuyaHomeId.value, object : BaseRvAdapter.OnChildClickListener {
                            override fun onClick(view: View, position: Int, size: Int) {
                                // The entry whose position equals size opens family management
                                // instead of switching home; any other position switches to that
                                // home, and the home ID observer then reloads the list.
                                if (position == size) {
                                    UrlRouter.execute(
                                            UrlRouter.makeBuilder(
                                                    requireContext(),
                                                    "family_manage"
                                            )
                                    )
                                } else {
                                    tuyaViewModel.tuyaHomeList.value?.get(position).let {
                                        tuyaViewModel.switchHome(it?.homeId, it?.name)
                                    }
                                }
                                // Closes the picker after either choice.
                                layer.dismiss()
                            }
                        })
                        layoutManager = LinearLayoutManager(v.context)
                    }
                }
            }
            //监听
            initViewModelListener()
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun isSetStatusBarMode(): Boolean {
        return false
    }

    override fun setNavUp(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view lifecycle because onActivityResultEvent calls
        // updateList, which touches the list adapter and the loading dialog.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun updateList() {
        // -1 is sent when no home has been chosen yet.
        val tid = tuyaViewModel.tuyaHomeId.value ?: -1L
        // Captured once so a tab tap during the request cannot change how this response is
        // filtered.
        val autoEnabled = listSpanSize == 2
        val requestId = ++listRequestId
        showLoadingExt("请稍候...")
        // Old items are cleared before the request, so the previous tab's scenes don't stay on
        // screen while loading.
        deviceAdapter.clearItems()
        TuyaHomeSdk.getSceneServiceInstance().baseService().getSimpleSceneAll(tid, object : IResultCallback<List<NormalScene>> {
            override fun onSuccess(result: List<NormalScene>?) {
                // Drops responses from superseded requests; note this return also skips
                // dismissLoadingExt, leaving that to the newer request.
                if (requestId != listRequestId) return
                deviceAdapter.render {
                    // Automation tab keeps every scene whose type isn't manual; one-tap tabs keep
                    // only manual ones. A null result renders no items.
                    result?.filter {
                        it.conditions
                        val isOneShot = it.sceneType() == SceneType.SCENE_TYPE_MANUAL
                        if (autoEnabled) !isOneShot else isOneShot
                    }?.forEach { scene ->
                        val isDevOnline = scene.actions[0]?.isDevOnline ?: false
                        if (autoEnabled) {
                            dslItem(R.layout.item_tuya_sense_automation) {
                                // Scene id as the item tag identifies the item inside the adapter.
                                itemTag = scene.id
                                itemBindOverride = { itemHolder, _, _, _ ->
                                    itemHolder.longClickItem {
                                        showActionSheet(scene)
                                    }
                                    itemHolder.clickItem {
                                        editScene(scene)
                                    }
                                    itemHolder.tv(R.id.name)?.text = scene.name
                                    itemHolder.tv(R.id.description)?.let {
                                        // Online shows the task count in the normal color; offline
                                        // shows an offline notice in the warning color.
                                        if (isDevOnline) {
                                            it.text = "${scene.actions.size}个任务"
                                            it.setTextColor(ContextCompat.getColor(it.context, R.color.c_9))
                                        } else {
                                            it.text = "相关设备已离线"
                                            it.setTextColor(ContextCompat.getColor(it.context, R.color.c_DFB059))
                                        }
                                    }
                                    itemHolder.img(R.id.iconCondition)?.let {
                                        // Falls back from the condition's icon to its default icon
                                        // and then to an empty string.
                                        it.loadImage(it.context, scene.conditions[0]?.iconUrl ?: scene.conditions[0]?.defaultIconUrl
                                        ?: "")
                                    }
                                    itemHolder.img(R.id.iconArrow)?.let {
                                        it.loadImage(it.context, scene.arrowIconUrl ?: "")
                                    }
                                    itemHolder.img(R.id.iconAction)?.let {
                                        it.loadImage(it.context, scene.actions[0]?.defaultIconUrl ?: "")
                                    }
                                    itemHolder.v<SwitchCompat>(R.id.enable)?.apply {
                                        // The tag is what sceneEnableChangeListener reads;
                                        // setChecked is used so that binding a recycled row does
                                        // not fire enable/disable for this scene.
                                        setTag(R.id.view_tag, scene.id)
                                        this@SenseFragment.setChecked(this, scene.isEnabled)
                                    }
                                }
                            }
                        } else {
                            dslItem(R.layout.item_tuya_sense_one_key) {
                                itemBindOverride = { itemHolder, _, _, _ ->
                                    itemHolder.clickItem {
                                        TuyaHomeSdk.getSceneServiceInstance()
                                                .executeService().executeScene(scene, object : com.tuya.smart.sdk.api.IResultCallback {
                                                    override fun onError(code: String?, error: String?) {
                                                        ToastUtils.show(error ?: "执行失败")
                                                    }

                                                    override fun onSuccess() {
                                                        ToastUtils.show("执行成功")
                                                    }
                                                })
                                    }
                                    itemHolder.v<CardView>(R.id.item_view)?.let {
                                        // displayColor is stored without '#', so the prefix is
                                        // added here; a null value uses the built-in fallback
                                        // color.
                                        it.setCardBackgroundColor(Color.parseColor("#${scene.displayColor ?: "27A2EE"}"))
                                        it.setOnLongClickListener {
                                            showActionSheet(scene)
                                            true
                                        }
                                    }
                                    itemHolder.tv(R.id.name)?.text = scene.name
                                    itemHolder.img(R.id.icon)?.let {
                                        it.loadImage(it.context, scene.coverIcon ?: "")
                                    }
                                    itemHolder.img(R.id.more)?.let {
                                        // Offline scenes show the failure icon with no click
                                        // handler, so their action sheet can only be opened by
                                        // long-pressing the card.
                                        if (isDevOnline) {
                                            it.setImageResource(R.mipmap.ic_one_shot_action_more)
                                            it.setOnClickListener {
                                                showActionSheet(scene)
                                            }
                                        } else {
                                            it.setImageResource(R.mipmap.ic_one_shot_action_fail)
                                            it.setOnClickListener(null)
                                        }
                                    }
                                    itemHolder.tv(R.id.description)?.let {
                                        it.text = if (isDevOnline) "${scene.actions.size}个任务" else "相关设备已离线"
                                    }
                                }
                            }
                        }
                    }
                }
                // Loading is dismissed only after rendering, so the spinner covers the whole
                // build.
                dismissLoadingExt()
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                if (requestId != listRequestId) return
                dismissLoadingExt()
                // Renders an empty item set so the list is redrawn after the earlier clearItems.
                deviceAdapter.render { }
                ToastUtils.show("列表加载失败")
            }
        })
    }

    //切换开关状态时不触发监听
    private fun setChecked(button: CompoundButton, checked: Boolean) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = checked
        button.setOnCheckedChangeListener(sceneEnableChangeListener)
    }

    private fun initViewModelListener() {
        // Null IDs are ignored; every real ID refreshes location (which feeds weather) and reloads
        // the scenes for that home.
        tuyaViewModel.tuyaHomeId.observerKt {
            it ?: return@observerKt
            Timber.d("家庭ID已更新为：%d", it)
            requestLocation()
            //更新场景列表
            updateList()
        }
        tuyaViewModel.tuyaUid.observerKt {
            it ?: return@observerKt
            // The uid goes to TuyaPushHelper.saveHomeId only while TuyaPushHelper.isAliasId()
            // returns false.
            if (!TuyaPushHelper.isAliasId()) {
                TuyaPushHelper.saveHomeId(requireContext(), it)
            }
        }
    }

    /**
     * Code 0 passes the coordinates to the weather request; code 12 asks for location permission
     * again; any other code is only logged.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        Timber.v("定位结果变化")
        aMapLocation ?: return
        if (aMapLocation.errorCode == 0) {
            //可在其中解析amapLocation获取相应内容。
            Timber.d("定位成功：经度 = %f, 纬度 = %f", aMapLocation.longitude, aMapLocation.latitude)
            //更新天气信息
            tuyaViewModel.tuyaGetHomeWeatherInfo(aMapLocation.longitude, aMapLocation.latitude)
        } else if (aMapLocation.errorCode == 12) {
            toast("请先授权定位权限")
            requestLocationPermissions()
        } else {
            Timber.w("location Error, ErrCode: %d, errInfo: %s", aMapLocation.errorCode, aMapLocation.errorInfo)
        }
    }

    private fun goToAdd() {
        // Request code 233 is the one onActivityResultEvent listens for, so the list reloads after
        // adding.
        val tid = tuyaViewModel.tuyaHomeId.value ?: -1L
        (MicroContext.findServiceByInterface(
                ITuyaSceneBusinessService::class.java.name
        ) as ITuyaSceneBusinessService).addScene(requireActivity(), tid, 233)
    }

    private fun editScene(normalScene: NormalScene) {
        val tid = tuyaViewModel.tuyaHomeId.value ?: -1L
        (MicroContext.findServiceByInterface(
                ITuyaSceneBusinessService::class.java.name
        ) as ITuyaSceneBusinessService).editScene(requireActivity(), tid, SceneBean().apply {
            // Only the id is filled in; the scene service is given this bare bean and the home ID.
            id = normalScene.id
        }, 233)
    }

    /**
     * Confirmation dialog; both success and error close it, but the list reloads only when the SDK
     * reports true.
     */
    private fun deleteScene(scene: NormalScene) {
        AnyLayer.dialog(requireActivity())
                .run {
                    backgroundDimDefault()
                    contentView(R.layout.dialog_scene_delete)
                    cancelableOnTouchOutside(true)
                    bindData { layer ->
                        layer.getViewHolder().findView<TextView>(R.id.title)?.setText("确定要删除‘${scene.name ?: "场景"}’吗?")
                        layer.getViewHolder().findView<View>(R.id.confirm)?.setOnClickListener {
                            val tid = tuyaViewModel.tuyaHomeId.value ?: -1L
                            TuyaHomeSdk.getSceneServiceInstance().baseService().deleteSceneWithHomeId(tid, scene.id, object : IResultCallback<Boolean> {
                                override fun onSuccess(result: Boolean) {
                                    layer.dismiss()
                                    if (result) {
                                        ToastUtils.show("删除成功")
                                        updateList()
                                    } else {
                                        ToastUtils.show("删除失败")
                                    }
                                }

                                override fun onError(errorCode: String?, errorMessage: String?) {
                                    layer.dismiss()
                                    ToastUtils.show(errorMessage ?: "删除失败")
                                }
                            })
                        }
                        layer.getViewHolder().findView<View>(R.id.cancel)?.setOnClickListener {
                            layer.dismiss()
                        }
                    }
                    show()
                }
    }

    /**
     * Bottom sheet that can be closed by swipe or by tapping outside; edit and delete each start
     * their action and then close the sheet.
     */
    private fun showActionSheet(scene: NormalScene) {
        AnyLayer.dialog(requireActivity())
                .run {
                    animStyle(DialogLayer.AnimStyle.BOTTOM)
                    backgroundDimDefault()
                    contentView(R.layout.action_sheet_scene)
                    cancelableOnTouchOutside(true)
                    gravity(Gravity.BOTTOM)
                    swipeDismiss(8)
                    bindData { layer ->
                        layer.getViewHolder().findView<TextView>(R.id.edit)?.setOnClickListener {
                            editScene(scene)
                            layer.dismiss()
                        }
                        layer.getViewHolder().findView<TextView>(R.id.delete)?.setOnClickListener {
                            deleteScene(scene)
                            layer.dismiss()
                        }
                        layer.getViewHolder().findView<TextView>(R.id.cancel)?.setOnClickListener {
                            layer.dismiss()
                        }
                    }
                    show()
                }
    }

    @Subscribe
    fun onActivityResultEvent(event: ActivityResultEvent) {
        // Matches the code passed to addScene and editScene; other request codes are ignored.
        if (event.requestCode == 233) {
            updateList()
        }
    }

    /**
     * Returning true makes this fragment a location consumer, which is what delivers results to
     * onLocationChanged.
     */
    override fun needLocation(): Boolean {
        return true
    }
}

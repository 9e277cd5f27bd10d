/*
 * Shows each room's light scenes in a list where they can be reordered or deleted, backed by
 * LightSceneSortVM. The adapter reports user actions through LightingSortListener, and the
 * activity forwards them to the view model, whose replies arrive on LiveData observed in initData.
 * Deletion takes several steps: onDelete only requests a binding check, and a confirm dialog
 * opened from bindLiveData or unbindLiveData calls deleteScene. A scene emitted on updateLiveData
 * is then removed from the adapter. The Done button sends a UI update request and closes the
 * screen.
 */
package com.tuya.smart.light.scene.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.api.MicroContext
import com.tuya.smart.light.base.mvvm.LightBaseVMActivity
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean
import com.tuya.smart.light.scene.data.bean.RoomSceneBean
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel
import com.tuya.smart.light.scene.view.viewmodel.LightSceneSortVM
import com.tuya.smart.scene.lighting.R
import com.tuya.smart.scene.lighting.adapter.LightingSceneItemSortAdapter
import com.tuya.smart.scene.lighting.adapter.LightingSceneSortAdapter
import com.tuya.smart.scene.lighting.utils.ToastUtil
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.button.ShadowButton
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyThemeDialogUtils
import com.tuya.smart.utils.CommonUtil
import com.tuya.smart.utils.DensityUtil
import com.tuyasmart.stencil.event.EventSender

class LightSceneSortActivity : LightBaseVMActivity<LightSceneSortVM>(),
    LightingSceneSortAdapter.LightingSortListener {

    private lateinit var mRecycler_view: RecyclerView
    private lateinit var mBtn_done: ShadowButton
    private lateinit var mRl_empty: View
    /**
     * Read from the "roomId" intent extra in initData, defaulting to 0, and passed to the adapter
     * along with the data.
     */
    private var mRoomId: Long = 0L
    /**
     * Stays null when no room has scenes, so every later use goes through a safe call.
     */
    private var mSortAdapter: LightingSceneSortAdapter? = null
    override fun getPageName(): String = "LightSceneSortActivity"

    override fun createViewModel(): LightSceneSortVM {
        return LightSceneSortVM(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_lighting_activity_sort_scene
    }

    /**
     * initView must run before initData, which uses the lateinit views it assigns, and reversing
     * them throws UninitializedPropertyAccessException.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.scene_lighting_activity_sort_scene)
        CommonUtil.initSystemBarColor(
            this,
            ContextCompat.getColor(this, R.color.uispecs_lighting_app_bg_color), true, false
        )
        initToolbar()
        setToolBarColor(Color.WHITE)
        initView()
        initData()
    }

    private fun initView() {
        setTitle(R.string.ty_light_scene_manage_nav_title)
        mRecycler_view = findViewById(R.id.recycler_view)
        mRecycler_view.layoutManager = LinearLayoutManager(this)
        mBtn_done = findViewById(R.id.btn_done)
        mBtn_done.setOnClickListener {
            EventSender.sendUIUpdateRequest()
            finish()
        }
        mRl_empty = findViewById(R.id.rl_empty)

        // Scroll back to the top once the list has been laid out
        mRecycler_view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run only once, after the first layout
                // pass. The scroll is then posted with a 1 ms delay instead of running inside the
                // layout callback.
                mRecycler_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mRecycler_view.postDelayed({
                    mRecycler_view.scrollToPosition(0)
                }, 1)
            }
        })

    }

    private fun initData() {
        mRoomId = intent.getLongExtra("roomId", 0)
        val list = viewModel.getRoomSceneBean()
        // With nothing to show, only the empty view appears, and no adapter or decoration is
        // attached.
        if (list.isEmpty()) {
            mRl_empty.visibility = View.VISIBLE
        } else {
            mSortAdapter = LightingSceneSortAdapter(this)
            mSortAdapter!!.setLightingSortListener(this)
            mRecycler_view.adapter = mSortAdapter
            mSortAdapter!!.setData(list, mRoomId)
            mRecycler_view.addItemDecoration(
                LightingSceneSortAdapter.LightingSceneSortDecoration(
                    this,
                    DensityUtil.dip2px(this, 12f), DensityUtil.dip2px(this, 10f)
                )
            )
        }

        // Only content returned by getContentIfNotHandled is shown. A String goes to the text
        // overload and an Int to ToastUtil's Int overload, while other types are ignored.
        viewModel.toastLiveData.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { content ->
                when (content) {
                    is String -> ToastUtil.shortToast(this, content)
                    is Int -> ToastUtil.shortToast(this, content)
                }
            }
        })

        // Each emitted scene is removed from the list, then a deletion toast is shown and a
        // ScheduleChangeModel is posted on the SDK event bus.
        viewModel.updateLiveData.observe(this, Observer {
            updateData(it)
            ToastUtil.showFaimlyToast(MicroContext.getApplication(), R.string.ty_del_scene_succ)
            TuyaSdk.getEventBus().post(ScheduleChangeModel())
        })

        // Null values are ignored here and for unbindLiveData, and both paths open a confirm
        // dialog whose confirm calls deleteScene.
        viewModel.bindLiveData.observe(this, Observer {
            it?.let { it1 -> showBindDialog(it1) }
        })

        viewModel.unbindLiveData.observe(this, Observer {
            it?.let { it1 -> showUnBindDialog(it1) }
        })
    }

    /**
     * If the adapter was never created, data is null and isNullOrEmpty is true, so the empty view
     * is shown anyway. Removing the last scene shows it too.
     */
    fun updateData(code: LightSmartSceneBean) {
        mSortAdapter?.rmSmartBean(code)
        mSortAdapter?.notifyDataSetChanged()
        if (mSortAdapter?.data.isNullOrEmpty()) {
            mRl_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Used for bindLiveData, this prompt adds a detail message to the delete warning. Confirming
     * calls deleteScene, and cancelling does nothing further.
     */
    private fun showBindDialog(bean: LightSmartSceneBean) {
        FamilyThemeDialogUtils.newBlackInstance()
            .showConfirmAndCancelDialog(
                this, getString(R.string.ty_light_scene_manage_delete_tips),
                getString(R.string.ty_light_scene_manage_delete_scene_tips_detail),
                object : BooleanConfirmAndCancelListener {
                    override fun onConfirm(o: Any): Boolean {
                        viewModel.deleteScene(bean)
                        return true
                    }

                    override fun onCancel(o: Any): Boolean {
                        return true
                    }

                })
    }

    /**
     * Same prompt for unbindLiveData, but with an empty detail message.
     */
    private fun showUnBindDialog(bean: LightSmartSceneBean) {
        FamilyThemeDialogUtils.newBlackInstance()
            .showConfirmAndCancelDialog(
                this, getString(R.string.ty_light_scene_manage_delete_tips),
                "",
                object : BooleanConfirmAndCancelListener {
                    override fun onConfirm(o: Any): Boolean {
                        viewModel.deleteScene(bean)
                        return true
                    }

                    override fun onCancel(o: Any): Boolean {
                        return true
                    }

                })
    }

    override fun onSwitch() {
        mSortAdapter?.notifyDataSetChanged()
    }

    /**
     * Passes the room's scene list, in whatever order the adapter left it, to the view model.
     */
    override fun onSort(roomSceneBean: RoomSceneBean) {
        viewModel.sortScene(roomSceneBean)
    }

    /**
     * Does not delete anything itself: it asks the view model for a binding check, and a null bean
     * is ignored.
     */
    override fun onDelete(bean: LightSmartSceneBean?, adapter: LightingSceneItemSortAdapter?) {
        bean?.let { viewModel.checkBind(it) }
    }
}

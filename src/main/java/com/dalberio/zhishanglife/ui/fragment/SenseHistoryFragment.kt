/*
 * Shows a paged list of scene execution logs for the current home, grouped under one header item
 * per calendar day. Every value the activity-shared home id emits starts a full reload, and pull
 * gestures on the refresher reload or append pages. loadList asks the scene log service for 20
 * entries after a cursor made of the last loaded entry's event id and exec time; a refresh clears
 * that cursor and the adapter. The callback renders header and row items, advances the cursor,
 * then either dismisses the loading dialog or ends the refresher state through finishLoading.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.dslItem
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentSenseHistoryBinding
import com.dalberio.zhishanglife.view_model.SenseHistoryViewModel
import com.dalberio.zhishanglife.view_model.TuyaViewModel
import com.tuya.smart.camera.uiview.view.ToastUtil
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.scene.api.IResultCallback
import com.tuya.smart.scene.model.log.ExecuteLogList
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.dismissLoadingExt
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.showLoadingExt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

class SenseHistoryFragment : BaseDbFragment<SenseHistoryViewModel, FragmentSenseHistoryBinding>() {

    companion object {
        // Indexed by Calendar.DAY_OF_WEEK - 1, where 0 is Sunday.
        private val WEEK_NAME =
            arrayOf(
                "周日",
                "周一",
                "周二",
                "周三",
                "周四",
                "周五",
                "周六"
            )
    }

    /**
     * Paging cursor sent with each request; both are reset to null on refresh and set from the
     * last entry of a page only when more data is reported.
     */
    private var lastId: String? = null
    private var lastRecordTime: Long? = null

    private val tuyaViewModel by activityViewModels<TuyaViewModel>()

    private val mAdapter: DslAdapter = DslAdapter()
    /**
     * The formatted day is the grouping key and is also split on "-" at bind time, so the pattern
     * must keep the month at index 1 and the day at index 2.
     */
    private val mDateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val mTimeFormatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(title = "日志") {}
        // Gesture-driven loads pass showLoading false, so they finish through finishLoading and
        // not through the loading dialog.
        mDataBind.refresher.setOnRefreshListener { loadList(true, false) }
        mDataBind.refresher.setOnLoadMoreListener { loadList(false, false) }
        mAdapter.dslAdapterStatusItem = object : DslAdapterStatusItem() {
            init {
                // layout shown for the empty state
                itemStateLayoutMap[1] = R.layout.view_sense_history_empty
            }
        }
        mDataBind.list.adapter = mAdapter

        // The first observed value also triggers this, so the initial load shows the dialog and
        // starts from a cleared cursor.
        tuyaViewModel.tuyaHomeId.observe(viewLifecycleOwner) {
            loadList(true, true)
        }
    }

    private fun loadList(refresh: Boolean = true, showLoading: Boolean = false) {
        if (showLoading) showLoadingExt("加载中")
        // With no home id yet, -1 is sent as the home id.
        val tuyaHomeId = tuyaViewModel.tuyaHomeId.value ?: -1L
        if (refresh) {
            // 刷新
            lastId = null
            lastRecordTime = null
        }
        TuyaHomeSdk.getSceneServiceInstance().logService()
            .getExecuteLogAll(
                tuyaHomeId,
                -1L,
                -1L,
                20,
                lastId,
                lastRecordTime,
                object : IResultCallback<ExecuteLogList> {
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        ToastUtil.show(errorMessage ?: "加载失败")
                        // This passes hasMore as false, so a failed load-more marks the list as
                        // having no more data.
                        if (showLoading) dismissLoadingExt() else finishLoading(refresh, false)
                    }

                    override fun onSuccess(result: ExecuteLogList?) {
                        val hasMore = if (result != null) {
                            mAdapter.render {
                                // Clearing inside the same render block replaces the list on
                                // refresh; otherwise the page is appended after the existing
                                // items.
                                if (refresh) clearItems()

                                // lastDay starts empty for each response, so the first entry of
                                // every page emits a header item.
                                var lastDay: String = ""
                                result.datas.forEach { data ->
                                    val date = Date(data.execTime)

                                    val day = mDateFormatter.format(date)
                                    if (day != lastDay) {
                                        // The header carries the day as its tag and group, which
                                        // ties it to the rows created below for the same day.
                                        dslItem(R.layout.item_scene_history_title) {
                                            itemIsGroupHead = false
                                            itemIsHover = false
                                            itemTag = day
                                            itemGroups = listOf(day)
                                            itemGroupExtend = true
                                            itemBindOverride = { itemHolder, _, _, _ ->
                                                val args = day.split("-")
                                                itemHolder.tv(R.id.day)?.text = args[2]
                                                itemHolder.tv(R.id.month)?.text = "${args[1]}月"
                                                val calendar = Calendar.getInstance()
                                                    .apply { timeInMillis = data.execTime }
                                                itemHolder.tv(R.id.week)?.text =
                                                    WEEK_NAME[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                                            }
                                        }
                                        lastDay = day
                                    }

                                    // Each row shares its day group with the header emitted before
                                    // it.
                                    dslItem(R.layout.item_scene_history) {
                                        itemGroups = listOf(day)
                                        itemTag = day
                                        // Success is decided by failureCode being 0, not by
                                        // execResult; it picks both the icon and the grey or red
                                        // result colour, while the result text comes from
                                        // execResultMsg.
                                        itemBindOverride = { itemHolder, _, _, _ ->
                                            val result = data.failureCode == 0
                                            Timber.d("result: execResult=${data.execResult}, failureCode=${data.failureCode}")
                                            itemHolder.img(R.id.icon)?.setImageResource(
                                                if (result) R.mipmap.ic_history_action_success else R.mipmap.ic_history_action_fail
                                            )
                                            itemHolder.tv(R.id.title)?.text = data.ruleName
                                            itemHolder.tv(R.id.time)?.text = mTimeFormatter.format(date)
                                            itemHolder.tv(R.id.result)?.let { tv ->
                                                tv.text = data.execResultMsg
                                                tv.setTextColor(
                                                    ContextCompat.getColor(
                                                        tv.context,
                                                        if (result) R.color.c_9 else R.color.c_FF413C
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            // More data is assumed whenever totalCount is positive, whatever the
                            // page size. A null result shows a toast and counts as no more data.
                            result.totalCount > 0
                        } else {
                            ToastUtil.show("加载失败")
                            false
                        }

                        if (hasMore) {
                            // The !! holds because hasMore can only be true in the non-null
                            // branch; last() needs datas to be non-empty whenever totalCount is
                            // positive.
                            val item = result!!.datas.last()
                            lastId = item.eventId
                            lastRecordTime = item.execTime
                        }

                        // On the dialog path finishLoading is not called, so the refresher's
                        // no-more-data flag stays unchanged after the initial load.
                        if (showLoading) dismissLoadingExt() else finishLoading(refresh, hasMore)
                    }
                }
            )
    }

    /**
     * After a refresh with more data, resetNoMoreData re-enables load-more even if an earlier page
     * had reached the end; with no more data, the matching "WithNoMoreData" call stops further
     * load-more attempts.
     */
    private fun finishLoading(refresh: Boolean, hasMore: Boolean) {
        if (refresh) {
            if (hasMore) {
                mDataBind.refresher.finishRefresh()
                mDataBind.refresher.resetNoMoreData()
            } else {
                mDataBind.refresher.finishRefreshWithNoMoreData()
            }
        } else {
            if (hasMore) {
                mDataBind.refresher.finishLoadMore()
            } else {
                mDataBind.refresher.finishLoadMoreWithNoMoreData()
            }
        }
    }
}

/*
 * Runs a product search screen. Hot keywords come from the view model's b2cSearchHot request.
 * Search history is kept locally under "shopping_search" as one "##"-joined string, oldest first,
 * and is pushed into searchListData, whose observer fills up to ten history chips newest first.
 * Every search stores its keyword in mViewModel.keyword and calls b2cSearch, with true from the
 * button, keyboard, chips and pull-to-refresh, and false for load-more. A non-null b2cSearchData
 * delivery swaps the start panel for the result grid and records the keyword in history, while
 * emptying the search field swaps them back.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionInflater
import com.google.android.material.chip.Chip
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.HomeAdapter
import com.dalberio.zhishanglife.ui.base.animationExt.DiagonalSlide
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchBinding
import com.dalberio.zhishanglife.ui.widget.GridSpacingItemDecoration
import com.dalberio.zhishanglife.view_model.SearchViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.visible
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.entity.base.LoadStatusEntity
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

/**
 * 描述：搜索页面
 */
class SearchFragment : BaseDbFragment<SearchViewModel, FragmentSearchBinding>() {
    //动画
    private val interp: Interpolator by lazy {
        // Loaded once on first access, from initAnimation, and used only as the return
        // transition's interpolator.
        AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.fast_out_slow_in
        )
    }
    //搜索结果列表
    private val homeAdapter: HomeAdapter by lazy { HomeAdapter(1) }

    override fun statusBarMode(): Int = 1

    override fun showToolBar(): Boolean = false

    override fun initAnimation() {
        super.initAnimation()
        // Enter Transition
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide)

        // Return
        val returnTransition = DiagonalSlide()
        // Only the SearchLayout view takes part in the diagonal return slide, which runs for 300
        // ms.
        returnTransition.addTarget(R.id.SearchLayout)
        returnTransition.duration = 300
        returnTransition.interpolator = interp

        this.returnTransition = returnTransition

        // The enter transition waits up to 100 ms and then starts on its own, even if
        // startPostponedEnterTransition is never called.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // Runs before onLoadRetry so the searchListData observer and the text listeners exist
        // before history is first loaded.
        initControl()

        onLoadRetry()
    }

    override fun onBindViewClick() {
        mDataBind.apply {
            // One handler serves every listed view, and the when block below picks the action by
            // view id.
            setOnclickNoRepeat(
                Back,
                SouSuo,
                Recycle,
                HotA,
                HotB,
                HotC,
                HotD,
                HotE,
                HotF,
                HotG,
                HotH,
                HotI,
                HotJ,
                HistoryOne,
                HistoryTwo,
                HistoryThree,
                HistoryFour,
                HistoryFive,
                HistorySix,
                HistorySeven,
                HistoryEight,
                HistoryNine,
                HistoryTen
            ) {
                when (it.id) {
                    R.id.Back -> {
                        findNavController().navigateUp()
                    }
                    R.id.SouSuo -> {
                        val str = mDataBind.Search.text.toString()
                        // Only an exact empty string is rejected, so text made only of spaces is
                        // still searched.
                        if (str == "") {
                            ToastUtils.show("搜索内容不能为空")
                            return@setOnclickNoRepeat
                        }
                        // The keyword is stored before searching so that pull-to-refresh,
                        // load-more and the result observer reuse the same text.
                        mViewModel.keyword = str
                        mViewModel.b2cSearch(mViewModel.keyword, true)
                    }
                    // Asks for confirmation first. The "no" button only dismisses the dialog,
                    // while "yes" wipes the stored history and refreshes the chips.
                    R.id.Recycle -> AnyLayer.dialog(requireContext())
                        .contentView(R.layout.view_dialog_normal)
                        .backgroundDimDefault()
                        .onClickToDismiss({ _, _ -> }, R.id.btn_dialog_no)
                        .onClickToDismiss({ _, _ -> clearSharedHistoryData() }, R.id.btn_dialog_yes)
                        .onInitialize { layer ->
                            val content = layer.getView<TextView>(R.id.tv_dialog_content)
                            content?.run {
                                text = "您确定要清除历史搜索吗？"
                            }
                        }
                        .show()
                    // Each hot chip searches with its own label as the keyword.
                    R.id.HotA -> getHotChipText(mDataBind.HotA)
                    R.id.HotB -> getHotChipText(mDataBind.HotB)
                    R.id.HotC -> getHotChipText(mDataBind.HotC)
                    R.id.HotD -> getHotChipText(mDataBind.HotD)
                    R.id.HotE -> getHotChipText(mDataBind.HotE)
                    R.id.HotF -> getHotChipText(mDataBind.HotF)
                    R.id.HotG -> getHotChipText(mDataBind.HotG)
                    R.id.HotH -> getHotChipText(mDataBind.HotH)
                    R.id.HotI -> getHotChipText(mDataBind.HotI)
                    R.id.HotJ -> getHotChipText(mDataBind.HotJ)

                    // A history chip first moves its entry to the newest position in storage and
                    // then searches with it.
                    R.id.HistoryOne -> getHistoryChipText(mDataBind.HistoryOne)
                    R.id.HistoryTwo -> getHistoryChipText(mDataBind.HistoryTwo)
                    R.id.HistoryThree -> getHistoryChipText(mDataBind.HistoryThree)
                    R.id.HistoryFour -> getHistoryChipText(mDataBind.HistoryFour)
                    R.id.HistoryFive -> getHistoryChipText(mDataBind.HistoryFive)
                    R.id.HistorySix -> getHistoryChipText(mDataBind.HistorySix)
                    R.id.HistorySeven -> getHistoryChipText(mDataBind.HistorySeven)
                    R.id.HistoryEight -> getHistoryChipText(mDataBind.HistoryEight)
                    R.id.HistoryNine -> getHistoryChipText(mDataBind.HistoryNine)
                    R.id.HistoryTen -> getHistoryChipText(mDataBind.HistoryTen)
                }
            }
        }
    }

    fun initControl() {
        // Results show in two columns. The span lookup set in onRequestSuccess widens the
        // empty-state item across both columns.
        mDataBind.Recyc.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBind.Recyc.addItemDecoration(GridSpacingItemDecoration(2, 40, false))
        mDataBind.Recyc.adapter = homeAdapter

        mDataBind.Search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires when the field becomes empty, whether the user cleared it or otherwise. It
                // restores the start panel, drops the current results and reloads history from
                // storage.
                if (s?.length == 0) {
                    mDataBind.GroupStart.visibility = View.VISIBLE
                    mDataBind.RefreshLayoutA.visibility = View.GONE
                    homeAdapter.deleteData()
                    getSharedHistoryData()
                }
            }
        })

        // Accepts the send or done IME action, or the key-down half of a hardware Enter press, so
        // each Enter press triggers one search. Unlike the search button, this path does not check
        // for empty text.
        mDataBind.Search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (null != event && (KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action))
            ) {
                mViewModel.keyword = mDataBind.Search.text.toString()
                mViewModel.b2cSearch(mViewModel.keyword, true)
            }
            // Returning false leaves the action unconsumed, so the default handling for it still
            // runs.
            false
        }


        // Pull-to-refresh reloads with the stored keyword and true, and load-more calls it with
        // false, so both follow the last search rather than the field's current text.
        mDataBind.RefreshLayoutA.refresh {
            mViewModel.b2cSearch(mViewModel.keyword, true)
        }.loadMore {
            mViewModel.b2cSearch(mViewModel.keyword, false)
        }

        mViewModel.searchListData.observerKt {
            // A null value means there is no stored history, so all ten history chips are hidden.
            if (it == null) {
                mDataBind.apply {
                    HistoryOne.inVisible()
                    HistoryTwo.inVisible()
                    HistoryThree.inVisible()
                    HistoryFour.inVisible()
                    HistoryFive.inVisible()
                    HistorySix.inVisible()
                    HistorySeven.inVisible()
                    HistoryEight.inVisible()
                    HistoryNine.inVisible()
                    HistoryTen.inVisible()
                }
            } else {
                // Storage appends new entries at the end, so the list is reversed to show the
                // newest entry on the first chip.
                gengXinChipGroupHistory(it.reversed())
            }
        }
    }

    //通过搜索热词 进行搜索数据
    private fun getHotChipText(mChip: Chip) {
        mViewModel.apply {
            keyword = mChip.text.toString()
            // Focus goes to the search field, which the result observer then fills with this
            // keyword.
            mDataBind.Search.requestFocus()
            b2cSearch(keyword, true)
        }
    }

    //通过历史记录 进行搜索数据
    private fun getHistoryChipText(mChip: Chip) {
        mViewModel.apply {
            keyword = mChip.text.toString()
            // Reorders storage only. The chips keep their old order until setHistoryData runs
            // after results arrive and reloads history.
            deleteHistoryData(keyword)
            mDataBind.Search.requestFocus()
            b2cSearch(keyword, true)
        }

    }

    //更新chipGroup历史数据
    private fun gengXinChipGroupHistory(list: List<String>) {
        // Only indices 0 to 9 map to chips, and later entries are ignored. Chips past the end of
        // the list keep their previous text and visibility.
        list.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    mDataBind.HistoryOne.visible()
                    mDataBind.HistoryOne.text = list[index]
                }
                1 -> {
                    mDataBind.HistoryTwo.visible()
                    mDataBind.HistoryTwo.text = list[index]
                }
                2 -> {
                    mDataBind.HistoryThree.visible()
                    mDataBind.HistoryThree.text = list[index]
                }
                3 -> {
                    mDataBind.HistoryFour.visible()
                    mDataBind.HistoryFour.text = list[index]
                }
                4 -> {
                    mDataBind.HistoryFive.visible()
                    mDataBind.HistoryFive.text = list[index]
                }
                5 -> {
                    mDataBind.HistorySix.visible()
                    mDataBind.HistorySix.text = list[index]
                }
                6 -> {
                    mDataBind.HistorySeven.visible()
                    mDataBind.HistorySeven.text = list[index]
                }
                7 -> {
                    mDataBind.HistoryEight.visible()
                    mDataBind.HistoryEight.text = list[index]
                }
                8 -> {
                    mDataBind.HistoryNine.visible()
                    mDataBind.HistoryNine.text = list[index]
                }
                9 -> {
                    mDataBind.HistoryTen.visible()
                    mDataBind.HistoryTen.text = list[index]
                }
            }
        }
    }

    //把本地某条搜索历史移到最新的位置
    private fun deleteHistoryData(str: String) {
        val searchStr = SpUtilsMMKV.getString("shopping_search") ?: ""
        // For example, "a##b##c" with str "b" becomes ["a","b","c"], then ["a","c","b"], which is
        // saved as "a##c##b".
        val history = searchStr.split("##").toMutableList()

        for (index in 0 until history.size) {
            if (history[index] == str) {
                // Changing the list inside the index loop is safe here only because the loop
                // breaks right after the first match. Later duplicates are left in place.
                history.removeAt(index)
                history.add(str)

                // Rebuilds the string with "##" between entries and none before the first, like
                // joinToString("##").
                var newStr = ""
                history.forEachIndexed { i, item ->
                    if (i == 0) {
                        newStr = item
                    } else {
                        newStr += "##$item"
                    }
                }
                SpUtilsMMKV.put("shopping_search", newStr)
                // If no entry matches, storage is left unchanged.
                break
            }
        }
    }

    //删除本地历史数据并更新显示
    private fun clearSharedHistoryData() {
        // After the key is removed, getSharedHistoryData reads an empty string and posts null,
        // which hides every history chip.
        SpUtilsMMKV.removeKey("shopping_search")
        getSharedHistoryData()
    }

    //获取本地存储历史搜索
    private fun getSharedHistoryData() {
        val searchStr = SpUtilsMMKV.getString("shopping_search") ?: ""
        // Splitting "" yields [""] rather than an empty list, which is why the empty case below
        // posts null instead of one blank entry.
        val history = searchStr.split("##")
        if (searchStr == "") {
            mViewModel.searchListData.value = null
        } else {
            mViewModel.searchListData.value = history
        }
        Timber.d("历史搜索数据 " + mViewModel.searchListData.value)
    }

    //存储历史搜索数据到本地 并更新
    private fun setHistoryData(searchStr: String) {
        val str = SpUtilsMMKV.getString("shopping_search") ?: ""
        // The first keyword is stored alone, with no separator.
        if (str == "") {
            SpUtilsMMKV.put("shopping_search", searchStr)
        } else {
            val ss = str.split("##").toMutableList()
            // A repeated keyword is moved to the newest position instead of being added twice.
            if (isRepetition(searchStr, ss)) {
                deleteHistoryData(searchStr)
            } else if (ss.size == 10) {
                ss.removeAt(0)
                val newStr = "${ss.joinToString("##")}##${searchStr}"
                SpUtilsMMKV.put("shopping_search", newStr)
            } else {
                val newStr = "${str}##${searchStr}"
                SpUtilsMMKV.put("shopping_search", newStr)
            }
        }

        // Reloads storage into searchListData so the chips show the updated order.
        getSharedHistoryData()
    }

    //判读历史搜索是否重复
    private fun isRepetition(str: String, list: List<String>): Boolean {
        var refactor = false
        list.forEachIndexed { index, item ->
            if (item == str) {
                refactor = true
                // This return only skips to the next item and does not end the loop, but the
                // result is still true once any item matches.
                return@forEachIndexed
            }
        }
        return refactor
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures whose request code is the search path reach the result list and refresh
        // layout. Failures with other request codes are not handled here.
        if (loadStatus.requestCode == "/api/b2c/search") {
            homeAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            //热词数据
            b2cSearchHotData.observerKt {
                // A null hot-word list leaves the hot chips unchanged.
                if (it == null) return@observerKt
                setHotData(it)
            }

            b2cSearchData.observerKt {
                Timber.d("搜索结果 ${it}")
                if (it == null) return@observerKt
                // Incremented on every non-null result delivery, from a first search, a refresh or
                // a further page alike.
                b2cSearchIndex++
                mDataBind.GroupStart.visibility = View.GONE
                mDataBind.RefreshLayoutA.visibility = View.VISIBLE
                // Puts the searched keyword in the field, including searches started from a chip.
                // Because the keyword is normally not empty, this does not trigger the reset in
                // afterTextChanged.
                mDataBind.Search.setText(keyword)
                mDataBind.Search.setSelection(keyword.length) //光标置于最后

                // For an empty list, position 0 spans both columns so the single empty-state
                // item fills the width.
                val lookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The lookup reads the adapter's items each time it is asked, so the span
                        // follows the current list rather than this delivery.
                        return if (homeAdapter.items.isEmpty()) 2 else 1
                    }
                }
                // The existing layout manager is kept, so a further page does not reset scrolling.
                (mDataBind.Recyc.layoutManager as GridLayoutManager).spanSizeLookup = lookup

                homeAdapter.loadListSuccess(it, mDataBind.RefreshLayoutA)
                // History is written only here, after a non-null result, so a search that never
                // delivers results is not recorded.
                setHistoryData(keyword)
            }
        }
    }

    private fun setHotData(list: ArrayList<String>) {
        // The first ten hot words fill HotA to HotJ in order, and any further words are ignored.
        // Chips without a matching word keep their previous state.
        list.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    mDataBind.HotA.visibility = View.VISIBLE
                    mDataBind.HotA.text = list[index]
                }
                1 -> {
                    mDataBind.HotB.visibility = View.VISIBLE
                    mDataBind.HotB.text = list[index]
                }
                2 -> {
                    mDataBind.HotC.visibility = View.VISIBLE
                    mDataBind.HotC.text = list[index]
                }
                3 -> {
                    mDataBind.HotD.visibility = View.VISIBLE
                    mDataBind.HotD.text = list[index]
                }
                4 -> {
                    mDataBind.HotE.visibility = View.VISIBLE
                    mDataBind.HotE.text = list[index]
                }
                5 -> {
                    mDataBind.HotF.visibility = View.VISIBLE
                    mDataBind.HotF.text = list[index]
                }
                6 -> {
                    mDataBind.HotG.visibility = View.VISIBLE
                    mDataBind.HotG.text = list[index]
                }
                7 -> {
                    mDataBind.HotH.visibility = View.VISIBLE
                    mDataBind.HotH.text = list[index]
                }
                8 -> {
                    mDataBind.HotI.visibility = View.VISIBLE
                    mDataBind.HotI.text = list[index]
                }
                9 -> {
                    mDataBind.HotJ.visibility = View.VISIBLE
                    mDataBind.HotJ.text = list[index]
                }
            }
        }
    }

    /**
     * Called at start-up from initView. It requests hot words again and reloads local history.
     */
    override fun onLoadRetry() {
        mViewModel.b2cSearchHot()
        getSharedHistoryData()
    }
}

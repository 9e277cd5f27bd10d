/*
 * Runs the life search screen, where a keyword typed in the box, picked from a hot chip or picked
 * from a history chip is passed to SearchLifeViewModel.b2b2cSearch and the results fill a
 * refreshable, pageable list. While the box is empty, a start group shows up to ten hot-term chips
 * and up to ten history chips; a result page hides that group and shows the list instead. Search
 * history is kept in MMKV under "life_search" as one "##"-joined string, oldest first, and is
 * capped at ten entries. Every history change is published through searchListData, whose observer
 * fills the chips newest first.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.google.android.material.chip.Chip
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.LifeAdapter
import com.dalberio.zhishanglife.ui.base.animationExt.DiagonalSlide
import com.dalberio.zhishanglife.ui.databinding.FragmentSearchLifeBinding
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.SearchLifeViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.common.ext.inVisible
import com.dratalio.library.common.ext.visible
import com.dratalio.library.common.util.SpUtilsMMKV
import com.dratalio.library.net.entity.base.LoadStatusEntity
import per.goweii.anylayer.AnyLayer
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 *
 * 生活搜索中心
 */
class SearchLifeFragment : BaseDbFragment<SearchLifeViewModel, FragmentSearchLifeBinding>() {
    /**
     * Loaded lazily because it needs the fragment's context, which is only read on first use
     * inside initAnimation.
     */
    private val interp by lazy {
        AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in)
    }

    private val lifeAdapter by lazy { LifeAdapter(1) }

    //动画
    override fun initAnimation() {
        super.initAnimation()
        //slide动画
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide)
        // The return transition slides only the LifeSearchLayout view, over 300 ms, with the
        // fast-out-slow-in curve above.
        val slide = DiagonalSlide().apply {
            addTarget(R.id.LifeSearchLayout)
            duration = 300
            interpolator = interp
        }
        returnTransition = slide
        // The timed overload starts the postponed enter transition by itself once 100 ms have
        // passed, so nothing else has to call startPostponedEnterTransition.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        // initControl attaches the adapter, the listeners and the history observer before
        // onLoadRetry asks for hot terms and publishes the stored history.
        initControl()
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.Back,//返回
            mDataBind.SouSuo,//搜索
            mDataBind.Recycle,//清除记录
            //热门搜索
            mDataBind.HotA, mDataBind.HotB, mDataBind.HotC,
            mDataBind.HotD, mDataBind.HotE, mDataBind.HotF,
            mDataBind.HotG, mDataBind.HotH, mDataBind.HotI,
            mDataBind.HotJ,
            //历史记录
            mDataBind.HistoryOne, mDataBind.HistoryTwo, mDataBind.HistoryThree,
            mDataBind.HistoryFour, mDataBind.HistoryFive, mDataBind.HistorySix,
            mDataBind.HistorySeven, mDataBind.HistoryEight, mDataBind.HistoryNine,
            mDataBind.HistoryTen,
            ){
            when(it.id){
                R.id.Back ->{
                    findNavController().navigateUp()
                }
                // Asks for confirmation in a dialog; only the yes button wipes the stored history,
                // and both buttons close the dialog.
                R.id.Recycle ->{
                    AnyLayer.dialog(requireContext())
                        .contentView(R.layout.view_dialog_normal)
                        .backgroundDimDefault()
                        .onClickToDismiss({ _, _ ->
                        }, R.id.btn_dialog_no)
                        .onClickToDismiss({ _, _ ->
                            clearSharedHistoryData()
                        }, R.id.btn_dialog_yes)
                        .onInitialize {
                            it.getView<TextView>(R.id.tv_dialog_content)
                                ?.text = "您确定要清除历史搜索吗？"
                        }
                        .show()
                }
                R.id.SouSuo ->{
                    // A box holding only spaces counts as empty, but a non-blank keyword is stored
                    // with its spaces kept.
                    if (mDataBind.Search.text.toString().trim().equals("")){
                        ToastUtils.show("搜索内容不能为空")
                    }else{
                        mViewModel.keyword = mDataBind.Search.text.toString()
                        mViewModel.b2b2cSearch(mViewModel.keyword, true)
                    }
                }
                // History chips run getHistoryChipText, which first moves the term to the newest
                // end of the stored history and then searches; hot chips only search.
                R.id.HistoryEight ->{
                    getHistoryChipText(mDataBind.HistoryEight)
                }
                R.id.HistoryFive ->{
                    getHistoryChipText(mDataBind.HistoryFive)
                }
                R.id.HistoryFour ->{
                    getHistoryChipText(mDataBind.HistoryFour)
                }
                R.id.HistoryNine ->{
                    getHistoryChipText(mDataBind.HistoryNine)
                }
                R.id.HistoryOne ->{
                    getHistoryChipText(mDataBind.HistoryOne)
                }
                R.id.HistorySeven ->{
                    getHistoryChipText(mDataBind.HistorySeven)
                }
                R.id.HistorySix ->{
                    getHistoryChipText(mDataBind.HistorySix)
                }
                R.id.HistoryTen ->{
                    getHistoryChipText(mDataBind.HistoryTen)
                }
                R.id.HistoryThree ->{
                    getHistoryChipText(mDataBind.HistoryThree)
                }
                R.id.HistoryTwo ->{
                    getHistoryChipText(mDataBind.HistoryTwo)
                }
                R.id.HotA ->{
                    getHistoryChipText(mDataBind.HotA)
                }
                R.id.HotB ->{
                    getHotChipText(mDataBind.HotB)
                }
                R.id.HotC ->{
                    getHotChipText(mDataBind.HotC)
                }
                R.id.HotD ->{
                    getHotChipText(mDataBind.HotD)
                }
                R.id.HotE ->{
                    getHotChipText(mDataBind.HotE)
                }
                R.id.HotF ->{
                    getHotChipText(mDataBind.HotF)
                }
                R.id.HotG ->{
                    getHotChipText(mDataBind.HotG)
                }
                R.id.HotH ->{
                    getHotChipText(mDataBind.HotH)
                }
                R.id.HotI ->{
                    getHotChipText(mDataBind.HotI)
                }
                R.id.HotJ ->{
                    getHotChipText(mDataBind.HotJ)
                }
            }
        }
    }


    private fun initControl() {
        mDataBind.apply {
            //竖向列表
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = lifeAdapter
            // Only afterTextChanged has work to do; the other two callbacks are required by
            // TextWatcher.
            Search.addTextChangedListener(object : TextWatcher {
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
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Clearing the box returns the screen to its start state: the start group
                        // is shown, the result list is hidden and emptied, and the history chips
                        // are reloaded from storage.
                        if (it.isEmpty()) {
                            GroupStart.visibility = View.VISIBLE
                            RefreshLayoutA.visibility = View.GONE;
                            //清除搜索结果
                            lifeAdapter.deleteData()
                            //变成历史搜索
                            getSharedHistoryData()
                        }
                    }
                }
            })
            //键盘搜索监听
            Search.setOnEditorActionListener(object :
                TextView.OnEditorActionListener{
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?,
                ): Boolean {
                    // Both the send and done IME actions search, and so does a hardware Enter
                    // key-down. The keyword is not checked for blanks here as the search button
                    // does. Returning false lets the default editor-action handling run as well.
                    if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                        mViewModel.keyword = Search.text.toString()
                        mViewModel.b2b2cSearch(mViewModel.keyword, true)
                    }
                    return false
                }
            })
            //刷新加载
            RefreshLayoutA.refresh {
                mViewModel.b2b2cSearch(mViewModel.keyword, true)
            }.loadMore {
                mViewModel.b2b2cSearch(mViewModel.keyword, false)
            }
            //历史记录观察者
            mViewModel.searchListData.observerKt {
                // A null value means nothing is stored, so all ten history chips are hidden.
                // Otherwise the list is reversed because storage keeps the newest entry last.
                if (it==null) {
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
                } else gengXinChipGroupHistory(it.reversed())
            }
        }
    }

    /**
     * Moves the tapped term to the end of the stored history without republishing it. The chips
     * are refreshed after a successful search, when setHistoryData finds the duplicate.
     */
    private fun getHistoryChipText(chip: Chip){
        mViewModel.keyword = chip.text.toString()
        deleteHistoryData(mViewModel.keyword)
        mDataBind.Search.requestFocus()
        mViewModel.b2b2cSearch(mViewModel.keyword, true)
    }

    private fun getHotChipText(chip: Chip){
        mViewModel.keyword = chip.text.toString()
        mDataBind.Search.requestFocus()
        mViewModel.b2b2cSearch(mViewModel.keyword, true)
    }

    //更新历史记录列表
    private fun gengXinChipGroupHistory(list: List<String>){
        val arr:List<Chip> = listOf(
            mDataBind.HistoryOne,
            mDataBind.HistoryTwo,
            mDataBind.HistoryThree,
            mDataBind.HistoryFour,
            mDataBind.HistoryFive,
            mDataBind.HistorySix,
            mDataBind.HistorySeven,
            mDataBind.HistoryEight,
            mDataBind.HistoryNine,
            mDataBind.HistoryTen,
        )
        for (i in list.indices){
            if (i < arr.size){
                arr[i].visible()
                arr[i].text = list[i]
            }
        }

    }

    data class HISTORY(
        val list: List<String>,
        val boolean: Boolean
    )

    //从历史中输入
    private fun deleteHistoryData(str: String){
        val realStr = SpUtilsMMKV.getString("life_search") ?: ""
        val strList = realStr.split("##").toMutableList()
        val index = strList.indexOf(str)
        if (index>=0){
            strList.removeAt(index)
            strList.add(str)
            SpUtilsMMKV.put("life_search", strList.joinToString("##"))
        }
    }

    //清空所有历史搜索
    private fun clearSharedHistoryData(){
        SpUtilsMMKV.removeKey("life_search")
        getSharedHistoryData()
    }
    //获取历史记录
    private fun getSharedHistoryData(){
        // A missing key and an empty string are treated the same and publish null. Otherwise the
        // split list is published in stored order, oldest first.
        var str = SpUtilsMMKV.getString("life_search")
        if (str==null){
            str = ""
        }
        val strList = str.split("##")
        if (str==""){
            mViewModel.searchListData.value = null
        }else{
            mViewModel.searchListData.value = strList
        }
        Timber.d("历史搜索数据 " + mViewModel.searchListData.value)
    }
    //加入历史记录
    private fun setHistoryData( searchStr: String){
        var realStr = SpUtilsMMKV.getString("life_search")
        if (realStr==null){
            realStr = ""
        }
        //如果本地值为空直接保存，否则判断数据是否重复
        if (realStr==""){
            SpUtilsMMKV.put("life_search", searchStr)
        }else{
            val strList = realStr.split("##").toMutableList()
            if (!isRepetition(searchStr, strList)){
                // The cap is checked before appending, so storage holds at most ten entries. This
                // matches the ten history chips.
                if (strList.size==10){
                    strList.removeAt(0)
                }
                //加入数据后更新本地数据
                realStr = strList.joinToString("##") + "##" + searchStr
                SpUtilsMMKV.put("life_search", realStr)
            }else{
                deleteHistoryData(searchStr)
            }
        }
        //增加后更新列表显示
        getSharedHistoryData()
    }
    //数据中是否有重复数据
    private fun isRepetition(str: String, list: List<String>): Boolean {
        return list.contains(str)
    }

    //返回监听器
    override fun onResume() {
        super.onResume()
        // The root view has to be focusable and focused to receive key events, which is needed for
        // its key listener to see the back key.
        getView()?.isFocusableInTouchMode = true;
        getView()?.requestFocus();
        // Consumes only back key-down events and navigates up. Every other key, and every key-up,
        // returns false and is passed on.
        getView()?.setOnKeyListener { _, keyCode, event ->

            if (event?.action == KeyEvent.ACTION_DOWN) {

                when (keyCode) {
                    KeyEvent.KEYCODE_BACK ->{
                        // 表示按返回键
                        nav().navigateUp()
                        true
                    }
                    else -> false
                }
            } else {
                false
            }

        }
    }

    /**
     * Only a failure of the search request is routed to the adapter's error handling, which uses
     * the refresh layout. Failures with any other request code are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            // 搜索
            "/api/b2b2c/search" ->lifeAdapter.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
            else -> {}
        }
    }

    override fun onRequestSuccess() {
        // Hot terms fill the hot chips whenever a non-null list arrives.
        mViewModel.b2b2cSearchHotData.observerKt {
            if (it != null) setHotData(it)
        }
        // A non-null page switches the screen to the result list, writes the keyword back into the
        // box with the cursor at its end, hands the page to the adapter, and records the keyword
        // in history.
        mViewModel.b2b2cSearchData.observerKt {
            Timber.d("搜索结果 " + it)
            if (it!=null) {
                // the next load-more asks for the page after this one
                mViewModel.b2b2cSearchIndex = it.pageNum + 1
                mDataBind.apply {
                    GroupStart.visibility = View.GONE;
                    RefreshLayoutA.visibility = View.VISIBLE;
                    // setText runs the TextWatcher again. With a non-empty keyword its empty-text
                    // branch is skipped, so the result list stays visible.
                    Search.setText(mViewModel.keyword)
                    Search.setSelection(mViewModel.keyword.length)
                    lifeAdapter.loadListSuccess(it, RefreshLayoutA)
                    setHistoryData(mViewModel.keyword)
                }
            }
        }
    }
    //热门搜索
    private fun setHotData(it: ArrayList<String>){
        mDataBind.apply {
            val list = listOf<Chip>(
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
            )
            for (i in it.indices){
                if (i < list.size) {
                    list[i].visibility = View.VISIBLE
                    list[i].text = it[i]
                }
            }
        }
    }

    /**
     * Runs on first display and whenever the base class triggers a retry. It requests hot terms
     * again and republishes the stored history.
     */
    override fun onLoadRetry() {
        mViewModel.b2b2cSearchHot()
        getSharedHistoryData()
    }

    override fun showToolBar(): Boolean {
        return false
    }
    override fun statusBarMode() = 1
}

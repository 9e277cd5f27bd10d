/*
 * Shows a list of common questions grouped by category. Loading starts with a category request;
 * when it succeeds, the first category's id goes into the view model's categoryId. A categoryId
 * observer then requests that category's questions, and the resulting list is passed to the
 * adapter. Tapping a chip writes the id at that chip's position back into categoryId, which
 * repeats the question request. The categoryId observer is registered in initView, before
 * onRequestSuccess can set the first id.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.QuestionAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentQuestionBinding
import com.dalberio.zhishanglife.view_model.QuestionViewModel
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import timber.log.Timber

class QuestionFragment : BaseDbFragment<QuestionViewModel, FragmentQuestionBinding>() {
    //常见问题页面
    private val questionAdapter by lazy { QuestionAdapter() }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        //头部
        mToolbar.initBack(
            title = "常见问题", onBack = {
            })

        initControl()
        // Starts the chain by requesting categories; a retry runs the same call.
        onLoadRetry()
    }

    //控件初始化
    fun initControl() {
        mDataBind.apply {
            ChipGroupA.setOnCheckedChangeListener { p0, p1 ->
                Timber.d("问题列表页面 ${p0.checkedChipId} $p1")
                // Chip0 to Chip9 map by position to entries 0 to 9 of the category list, and a
                // null list leaves categoryId null. Any other id, such as the value reported when
                // the selection is cleared, checks Chip0 again. That fires this listener again
                // with Chip0.
                when (p1) {
                    R.id.Chip0 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(0)?.id
                    R.id.Chip1 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(1)?.id
                    R.id.Chip2 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(2)?.id
                    R.id.Chip3 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(3)?.id
                    R.id.Chip4 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(4)?.id
                    R.id.Chip5 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(5)?.id
                    R.id.Chip6 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(6)?.id
                    R.id.Chip7 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(7)?.id
                    R.id.Chip8 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(8)?.id
                    R.id.Chip9 -> mViewModel.categoryId.value =
                        mViewModel.questionCategoryData.value?.get(9)?.id
                    else -> Chip0.isChecked=true
                }
            }


            vm = mViewModel
            Recyc.layoutManager = LinearLayoutManager(requireContext())
            Recyc.adapter = questionAdapter


            // A null id is skipped, so no question request goes out until a category is known.
            observerKt(mViewModel.categoryId) {
                it?.let { it1 -> mViewModel.questionList(it1) }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            observerKt(questionCategoryData) {
                // With getOrNull, an empty category list does not throw; categoryId becomes null
                // and no questions are requested.
                categoryId.value = it?.getOrNull(0)?.id
            }

            observerKt(questionListData) {
                questionAdapter.setData(it)
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.questionCategory()
    }
}

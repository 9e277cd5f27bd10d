/*
 * A bottom-sheet selector for product specifications. Each group is a row of option chips, and one
 * chip per group is chosen. The previous choice arrives as a comma-separated string and is split
 * into a SparseArray keyed by group position. The adapter keeps that array current as rows are
 * bound and chips are tapped. On confirm, selectedSpec joins the array's values with commas and
 * passes the string to doOnConfirm. showDialog does no empty check of its own and leaves it to
 * onViewCreated.
 */
package com.dalberio.zhishanglife.ui.widget.dialog

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.DialogSpecificationBinding
import com.dalberio.zhishanglife.ui.databinding.ItemSpecificationBinding
import com.dalberio.zhishanglife.view_model.Specification
import com.hjq.toast.ToastUtils
import com.noober.background.view.BLTextView
import com.dratalio.library.common.base.BaseRvAdapter
import timber.log.Timber

class SpecificationDialog(private val doOnConfirm: (String) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private lateinit var adapter: SpecificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_specification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogSpecificationBinding.bind(view)

        arguments?.apply {
            val specs = getParcelableArrayList<Specification>("specs")
            Timber.v("specs: $specs")
            if (specs.isNullOrEmpty()) {
                ToastUtils.show("规格不存在")
                dismiss()
                return
            }
            // An empty or missing selection string means every group starts on its first option.
            adapter = SpecificationAdapter(specs, getString("selected", ""))
            binding.specifications.adapter = adapter
        }

        binding.apply {
            cancel.setOnClickListener {
                dismiss()
            }

            confirm.setOnClickListener {
                // On the empty path, onViewCreated returns before these listeners are attached, so
                // adapter is initialised whenever they fire.
                doOnConfirm(adapter.selectedSpec)
                dismiss()
            }
        }
    }

    private inner class SpecificationAdapter(
        data: List<Specification>,
        selected: String
    ) : BaseRvAdapter<Specification, ItemSpecificationBinding>() {
        /**
         * Part i of the saved selection string maps to the group at adapter position i, so the
         * group order must match the order of the saved string.
         */
        private val selectedArray = SparseArray<String>()  // <规格组, 规格项>

        init {
            if (selected.isNotBlank()) {
                // For example, "Red,XL" stores 0→"Red" and 1→"XL".
                selected.split(",").forEachIndexed { index, s ->
                    selectedArray.put(index, s)
                }
            }
            // The array is filled before setData so that the first bind already sees the prior
            // selection.
            setData(data)
        }

        override fun getLayoutResId(viewType: Int) = R.layout.item_specification

        override fun onBindItem(binding: ItemSpecificationBinding?, item: Specification, position: Int) {
            binding?.apply {
                name.text = item.name

                // 清空旧视图
                values.referencedIds.forEach {
                    // Rows are recycled, so chips added for an earlier item are found through the
                    // helper's referenced ids and removed before new ones are added.
                    container.removeView(container.findViewById(it))
                }

                // 创建新的子视图
                values.referencedIds = item.values?.mapIndexed { index, s ->
                    val value = LayoutInflater.from(container.context)
                        .inflate(R.layout.item_specification_item, container, false) as BLTextView
                    value.text = s

                    // 设置首项或已选中项的enable为false
                    val selected = selectedArray.get(position, "").let {
                        // With no stored choice for this group, index 0 is chosen. With "XL"
                        // stored and options ["M","L","XL"], only "XL" matches.
                        if (it.isEmpty()) index == 0 else it == s
                    }
                    // A disabled chip stands for the chosen one, and being disabled also stops it
                    // from taking further clicks.
                    value.isEnabled = !selected

                    // 给子视图设置唯一id
                    value.id = View.generateViewId()
                    if (selected) {
                        // The container tag holds the chosen chip's id, so a later tap can
                        // re-enable it without scanning the siblings.
                        container.setTag(R.id.tag_data_1, value.id)
                        // The default first option is also written back, so selectedSpec includes
                        // bound groups that the user never touched.
                        selectedArray.put(position, s)
                    }

                    value.setOnClickListener {
                        if (it is BLTextView) {
                            // Re-enables the previously chosen chip. The -1 fallback covers a
                            // missing tag, and the ?. skips the call when no view is found.
                            container.findViewById<BLTextView>(container.getTag(R.id.tag_data_1) as Int?
                                ?: -1)
                                ?.apply { isEnabled = true }

                            it.isEnabled = false
                            container.setTag(R.id.tag_data_1, it.id)
                            // Stores the new choice under this row's position, replacing the
                            // earlier one.
                            selectedArray.put(position, it.text.toString())
                        }
                    }

                    container.addView(value)
                    // The returned ids become the helper's new referencedIds, which lets the next
                    // rebind remove these chips.
                    value.id
                }?.toIntArray() ?: intArrayOf()
            }
        }

        val selectedSpec: String
            get() {
                // SparseArray iterates in ascending key order, so the groups keep their order. The
                // substring cuts the trailing comma, so 0→"Red" and 1→"XL" give "Red,XL".
                val string = StringBuilder()
                selectedArray.valueIterator().forEach {
                    string.append(it).append(",")
                }
                return string.substring(0, string.length - 1)
            }
    }

    companion object {
        fun showDialog(
            manager: FragmentManager, specs: List<Specification>,
            selected: String = "", doOnConfirm: (String) -> Unit
        ) {
            SpecificationDialog(doOnConfirm).apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because Bundle accepts only that type
                    // for parcelable lists.
                    putParcelableArrayList(
                        "specs", ArrayList<Specification>().apply {
                            addAll(specs)
                        })
                    putString("selected", selected)
                }
            }.show(manager, "SpecificationDialog")
        }
    }
}

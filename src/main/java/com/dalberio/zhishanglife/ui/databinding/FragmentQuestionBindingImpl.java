/*
 * Keeps the question screen's ten category chips in step with the view model's category list.
 * Giving a view model through setVm or setVariable, or a change in its category LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on the current LiveData, and sets each chip's text and visibility from
 * the list entry at that chip's index. Bit 0x1 marks a LiveData change, 0x2 a new view model and
 * 0x4 a full invalidation, and any one of them rewrites all ten chips.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils;
import com.dalberio.zhishanglife.view_model.QuestionCategoryData;
import com.dalberio.zhishanglife.view_model.QuestionViewModel;

import java.util.ArrayList;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that needs a field but has no bound expression to its slot in
        // the bindings array. The root and the ten chips, slots 0 to 10, are located by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ChipScroll, 11);
        sViewsWithIds.put(R.id.ChipGroupA, 12);
        sViewsWithIds.put(R.id.RefreshLayoutA, 13);
        sViewsWithIds.put(R.id.FenGe1, 14);
        sViewsWithIds.put(R.id.Recyc, 15);
    }
    /**
     * The layout's root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 16 slots, indices 0 to 15,
        // which matches the highest slot used here (15, the RecyclerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the category LiveData, which is
        // tracked under local id 0. The ChipGroup and HorizontalScrollView come from slots 12 and
        // 11, following sViewsWithIds rather than argument order.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            );
        // Clears the tags used to find these views during mapping so the views no longer carry the
        // binding markers.
        this.Chip0.setTag(null);
        this.Chip1.setTag(null);
        this.Chip2.setTag(null);
        this.Chip3.setTag(null);
        this.Chip4.setTag(null);
        this.Chip5.setTag(null);
        this.Chip6.setTag(null);
        this.Chip7.setTag(null);
        this.Chip8.setTag(null);
        this.Chip9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every chip even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced. Because 0x4
                // lies inside the 0x7 mask, the next pass still rewrites all chips.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register the LiveData observer itself; that happens in the next executeBindings.
     * notifyPropertyChanged(3) tells property listeners that the vm property changed.
     */
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.QuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot filled by updateLiveDataRegistration(0, ...). Any other id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionCategoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalberio.zhishanglife.view_model.QuestionCategoryData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionCategoryData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalberio.zhishanglife.view_model.QuestionCategoryData>> VmQuestionCategoryData, int fieldId) {
        // Field id 0 means the whole observed object changed, which is how a LiveData value update
        // arrives. Returning true tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the chips
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionViewModel vm = this.mVm;
        MutableLiveData<ArrayList<QuestionCategoryData>> vmQuestionCategoryData = null;
        ArrayList<QuestionCategoryData> vmQuestionCategoryDataGetValue = null;
        String chipText0 = null;
        String chipText1 = null;
        String chipText2 = null;
        String chipText3 = null;
        String chipText4 = null;
        String chipText5 = null;
        String chipText6 = null;
        String chipText7 = null;
        String chipText8 = null;
        String chipText9 = null;
        int chipVisibility0 = 0;
        int chipVisibility1 = 0;
        int chipVisibility2 = 0;
        int chipVisibility3 = 0;
        int chipVisibility4 = 0;
        int chipVisibility5 = 0;
        int chipVisibility6 = 0;
        int chipVisibility7 = 0;
        int chipVisibility8 = 0;
        int chipVisibility9 = 0;

        // Entered when the view model, its LiveData or everything changed. Each case needs the
        // list read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmQuestionCategoryData = vm.getQuestionCategoryData();
            }
            // Runs even when vm is null, so slot 0 always holds the current LiveData or nothing. A
            // replaced or removed view model's list then stops triggering rebinds here.
            updateLiveDataRegistration(0, vmQuestionCategoryData);
            if (vmQuestionCategoryData != null) {
                // getValue may return null before the LiveData has a value. The null list is still
                // passed to the helpers below.
                vmQuestionCategoryDataGetValue = vmQuestionCategoryData.getValue();
            }

            // For each chip index n, the helpers decide from entry n whether the chip is shown and
            // what text it gets. The calls do not depend on each other, so their order does not
            // matter.
            boolean chipVisible9 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 9);
            chipText9 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 9);
            boolean chipVisible7 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 7);
            chipText8 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 8);
            chipText0 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 0);
            boolean chipVisible6 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 6);
            chipText1 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 1);
            boolean chipVisible5 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 5);
            chipText3 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 3);
            chipText2 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 2);
            boolean chipVisible4 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 4);
            chipText4 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 4);
            boolean chipVisible3 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 3);
            chipText5 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 5);
            boolean chipVisible2 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 2);
            chipText6 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 6);
            chipText7 = LayoutDataBindingUtils.questionListDataUtilsStr(vmQuestionCategoryDataGetValue, 7);
            boolean chipVisible1 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 1);
            boolean chipVisible8 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 8);
            boolean chipVisible0 = LayoutDataBindingUtils.questionListDataUtils(vmQuestionCategoryDataGetValue, 0);

            // Records in the local copy of the flags which visibility branch each chip took. These
            // bits sit above 0x7, so they do not change the mask tests that follow. For example,
            // if chip 9 is visible the copy gains 0x40, otherwise 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible9) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible7) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible5) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chipVisible0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // 0 = View.VISIBLE, 8 = View.GONE
                chipVisibility5 = ((chipVisible5) ? (0) : (8));
                // For example, if chipVisible2 is false the value is 8, so Chip2 takes no space
                // and the following chips in the group move up to fill its place.
                chipVisibility2 = ((chipVisible2) ? (0) : (8));
                chipVisibility1 = ((chipVisible1) ? (0) : (8));
                chipVisibility6 = ((chipVisible6) ? (0) : (8));
                chipVisibility9 = ((chipVisible9) ? (0) : (8));
                chipVisibility7 = ((chipVisible7) ? (0) : (8));
                chipVisibility3 = ((chipVisible3) ? (0) : (8));
                chipVisibility4 = ((chipVisible4) ? (0) : (8));
                chipVisibility8 = ((chipVisible8) ? (0) : (8));
                chipVisibility0 = ((chipVisible0) ? (0) : (8));
        }
        // Uses the same mask as the block above, so the text and visibility values written here
        // are always the freshly computed ones, never the initial defaults.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves the chip alone when the new text equals what it already shows.
            TextViewBindingAdapter.setText(this.Chip0, chipText0);
            this.Chip0.setVisibility(chipVisibility0);
            TextViewBindingAdapter.setText(this.Chip1, chipText1);
            this.Chip1.setVisibility(chipVisibility1);
            TextViewBindingAdapter.setText(this.Chip2, chipText2);
            this.Chip2.setVisibility(chipVisibility2);
            TextViewBindingAdapter.setText(this.Chip3, chipText3);
            this.Chip3.setVisibility(chipVisibility3);
            TextViewBindingAdapter.setText(this.Chip4, chipText4);
            this.Chip4.setVisibility(chipVisibility4);
            TextViewBindingAdapter.setText(this.Chip5, chipText5);
            this.Chip5.setVisibility(chipVisibility5);
            TextViewBindingAdapter.setText(this.Chip6, chipText6);
            this.Chip6.setVisibility(chipVisibility6);
            TextViewBindingAdapter.setText(this.Chip7, chipText7);
            this.Chip7.setVisibility(chipVisibility7);
            TextViewBindingAdapter.setText(this.Chip8, chipText8);
            this.Chip8.setVisibility(chipVisibility8);
            TextViewBindingAdapter.setText(this.Chip9, chipText9);
            this.Chip9.setVisibility(chipVisibility9);
        }
    }
    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which leaves only 0x4.
     * The field initializer runs after the super constructor and before the rest of this
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the more-news layout to a MoreNewsViewModel and shows up to nine category chips based
 * on the view model's category list data. The constructor collects the layout's views, clears
 * their tags and schedules a first full bind. setVm and LiveData change callbacks set bits in
 * mDirtyFlags under this object's lock and ask for a rebind. executeBindings takes and clears
 * those bits. For each index from 0 to 8 it asks LayoutDataBindingUtils for a label and a boolean.
 * It then sets each chip's text and shows or hides the chip from that boolean.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Allows the unchecked cast from Object to a typed MutableLiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentMorenewsBindingImpl extends FragmentMorenewsBinding {

    /**
     * The layout has no included layouts, so only views in this layout are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to bindings-array slots. Slots 1 to 9 are not listed because Chip0 to Chip8
     * are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ChipScroll takes slot 10, and the ID-only views fill the slots up to 15.
        sViewsWithIds.put(R.id.ChipScroll, 10);
        sViewsWithIds.put(R.id.NewsChipGroup, 11);
        sViewsWithIds.put(R.id.ChipA, 12);
        sViewsWithIds.put(R.id.RefreshLayoutA, 13);
        sViewsWithIds.put(R.id.FenGe1, 14);
        // Slot 15 is the highest one in use, which is why the array size is 16.
        sViewsWithIds.put(R.id.Recyc, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 16 must stay one more than the highest slot, 15. A larger slot would fall outside
     * the array.
     */
    public FragmentMorenewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The value 1 reserves observed-field id 0 for newsCategoryListData. ChipA at slot 12 is only
     * located by ID and is never bound to data here.
     */
    private FragmentMorenewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                , (com.google.android.material.chip.Chip) bindings[12]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (android.view.View) bindings[14]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        );
        // Only the nine chips that receive text and visibility were located through tags, so only
        // their tags are cleared, along with the root's.
        this.Chip0.setTag(null);
        this.Chip1.setTag(null);
        this.Chip2.setTag(null);
        this.Chip3.setTag(null);
        this.Chip4.setTag(null);
        this.Chip5.setTag(null);
        this.Chip6.setTag(null);
        this.Chip7.setTag(null);
        this.Chip8.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind flag 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them in. 0x4 lies inside the 0x7 mask that
     * executeBindings tests, so all chips are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags, because no child bindings are
     * included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here the variable id is 3, unlike id 2 in the "mine" binding. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.MoreNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x2 under the lock, notifies listeners of property 3
     * and schedules a rebind.
     */
    @Override
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.MoreNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData that executeBindings registers. Other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewsCategoryListData((androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.NewsCategoryListData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the "_all" field id marks 0x1. Returning true means the view needs to rebind.
     */
    private boolean onChangeVmNewsCategoryListData(androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.NewsCategoryListData> VmNewsCategoryListData, int fieldId) {
        switch (fieldId) {
            // 0 is the "_all" field id
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags under the lock and clears them, so a change that lands
     * mid-pass schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass cannot mix two view models.
        com.dalberio.zhishanglife.view_model.MoreNewsViewModel vm = mVm;
        // The LiveData and its value stay null when vm or the LiveData is null. The helper calls
        // then receive null, and how they treat null is up to LayoutDataBindingUtils.
        androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.NewsCategoryListData> vmNewsCategoryListData = null;
        com.dalberio.zhishanglife.view_model.NewsCategoryListData vmNewsCategoryListDataGetValue = null;
        java.lang.String vmNewsCategoryListDataUtilsStr0 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr1 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr2 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr3 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr4 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr5 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr6 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr7 = null;
        java.lang.String vmNewsCategoryListDataUtilsStr8 = null;
        // These defaults would mean VISIBLE, but every path that applies them first reassigns them
        // inside the same flag check.
        int vmNewsCategoryListDataVisibility0 = 0;
        int vmNewsCategoryListDataVisibility1 = 0;
        int vmNewsCategoryListDataVisibility2 = 0;
        int vmNewsCategoryListDataVisibility3 = 0;
        int vmNewsCategoryListDataVisibility4 = 0;
        int vmNewsCategoryListDataVisibility5 = 0;
        int vmNewsCategoryListDataVisibility6 = 0;
        int vmNewsCategoryListDataVisibility7 = 0;
        int vmNewsCategoryListDataVisibility8 = 0;

        // Any of flags 0x1, 0x2 or 0x4 recomputes all nine labels and visibilities, because they
        // share one data value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.newsCategoryListData
                    vmNewsCategoryListData = vm.getNewsCategoryListData();
                }
                // This runs even with null. Passing null drops the observer of a replaced
                // LiveData, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, vmNewsCategoryListData);

                // getValue reads the current value without waiting, so an unset LiveData passes
                // null to every helper call below.
                if (vmNewsCategoryListData != null) {
                    // read vm.newsCategoryListData.getValue()
                    vmNewsCategoryListDataGetValue = vmNewsCategoryListData.getValue();
                }
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),3)
            vmNewsCategoryListDataUtilsStr3 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 3);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),4)
            boolean vmNewsCategoryListDataUtils4 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 4);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),5)
            boolean vmNewsCategoryListDataUtils5 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 5);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),4)
            vmNewsCategoryListDataUtilsStr4 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 4);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),6)
            boolean vmNewsCategoryListDataUtils6 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 6);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),7)
            boolean vmNewsCategoryListDataUtils7 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 7);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),5)
            vmNewsCategoryListDataUtilsStr5 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 5);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),8)
            boolean vmNewsCategoryListDataUtils8 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 8);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),6)
            vmNewsCategoryListDataUtilsStr6 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 6);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),8)
            vmNewsCategoryListDataUtilsStr8 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 8);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),0)
            boolean vmNewsCategoryListDataUtils0 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 0);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),7)
            vmNewsCategoryListDataUtilsStr7 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 7);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),1)
            boolean vmNewsCategoryListDataUtils1 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 1);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),2)
            boolean vmNewsCategoryListDataUtils2 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 2);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),1)
            vmNewsCategoryListDataUtilsStr1 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 1);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),0)
            vmNewsCategoryListDataUtilsStr0 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 0);
            // read LayoutDataBindingUtils.newsCategoryListDataUtils(vm.newsCategoryListData.getValue(),3)
            boolean vmNewsCategoryListDataUtils3 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtils(vmNewsCategoryListDataGetValue, 3);
            // read LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vm.newsCategoryListData.getValue(),2)
            vmNewsCategoryListDataUtilsStr2 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.newsCategoryListDataUtilsStr(vmNewsCategoryListDataGetValue, 2);
        // For each category index one of two bits is set in the local copy of the flags, chosen by
        // the helper's result. For index 4, true sets 0x400 and false sets 0x200.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils4) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // For index 5, true sets 0x100000 and false sets 0x80000.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils5) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // For index 6, true sets 0x40 and false sets 0x20.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils6) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // For index 7, true sets 0x10 and false sets 0x8.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils7) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // For index 8, true sets 0x100 and false sets 0x80.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils8) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // For index 0, true sets 0x10000 and false sets 0x8000.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils0) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // For index 1, true sets 0x4000 and false sets 0x2000.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // For index 2, true sets 0x1000 and false sets 0x800.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // For index 3, true sets 0x40000 and false sets 0x20000. These bits only live in the local
        // copy, which is not written back to mDirtyFlags.
        if((dirtyFlags & 0x7L) != 0) {
            if(vmNewsCategoryListDataUtils3) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
            // VISIBLE (0) when the category exists, GONE (8) otherwise
            vmNewsCategoryListDataVisibility0 = vmNewsCategoryListDataUtils0 ? 0 : 8;
            // The visibility lines follow the same pattern for every index, in no particular
            // order. If newsCategoryListDataUtils(value, 3) returns false, Chip3 gets 8 and is
            // removed from the layout.
            vmNewsCategoryListDataVisibility3 = vmNewsCategoryListDataUtils3 ? 0 : 8;
            vmNewsCategoryListDataVisibility6 = vmNewsCategoryListDataUtils6 ? 0 : 8;
            vmNewsCategoryListDataVisibility7 = vmNewsCategoryListDataUtils7 ? 0 : 8;
            vmNewsCategoryListDataVisibility5 = vmNewsCategoryListDataUtils5 ? 0 : 8;
            vmNewsCategoryListDataVisibility8 = vmNewsCategoryListDataUtils8 ? 0 : 8;
            vmNewsCategoryListDataVisibility1 = vmNewsCategoryListDataUtils1 ? 0 : 8;
            vmNewsCategoryListDataVisibility2 = vmNewsCategoryListDataUtils2 ? 0 : 8;
            vmNewsCategoryListDataVisibility4 = vmNewsCategoryListDataUtils4 ? 0 : 8;
        }
        // Every chip is written whenever any flag was set, even chips whose label and visibility
        // did not change.
        if ((dirtyFlags & 0x7L) != 0) {
            // Chip N takes the label and visibility computed for index N. For example, Chip0 uses
            // the results of both helper calls with index 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip0, vmNewsCategoryListDataUtilsStr0);
            // Text is set before visibility, so a chip that becomes visible already shows its new
            // label.
            this.Chip0.setVisibility(vmNewsCategoryListDataVisibility0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip1, vmNewsCategoryListDataUtilsStr1);
            this.Chip1.setVisibility(vmNewsCategoryListDataVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip2, vmNewsCategoryListDataUtilsStr2);
            this.Chip2.setVisibility(vmNewsCategoryListDataVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip3, vmNewsCategoryListDataUtilsStr3);
            this.Chip3.setVisibility(vmNewsCategoryListDataVisibility3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip4, vmNewsCategoryListDataUtilsStr4);
            this.Chip4.setVisibility(vmNewsCategoryListDataVisibility4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip5, vmNewsCategoryListDataUtilsStr5);
            this.Chip5.setVisibility(vmNewsCategoryListDataVisibility5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip6, vmNewsCategoryListDataUtilsStr6);
            this.Chip6.setVisibility(vmNewsCategoryListDataVisibility6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip7, vmNewsCategoryListDataUtilsStr7);
            this.Chip7.setVisibility(vmNewsCategoryListDataVisibility7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip8, vmNewsCategoryListDataUtilsStr8);
            this.Chip8.setVisibility(vmNewsCategoryListDataVisibility8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a rates screen layout to a RatesViewModel. Ten chips take their text and visibility from
 * the view model's LiveData list of FeeCategoryData. The other views that have ids (a scroll view,
 * a chip group, a refresh layout, a divider view and a RecyclerView) are only located and handed
 * to the base class. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * re-registers the LiveData observer and recomputes every chip from the current list. The dirty
 * bits are 0x1 for the LiveData value, 0x2 for the view model and 0x4 for invalidate-all, so the
 * mask 0x7 means any input changed.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

public class FragmentRatesBindingImpl extends FragmentRatesBinding  {

    /**
     * Null because this layout binds no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 11 to 15 in the bindings
        // array. Slot 0 is the root, and slots 1 to 10 are the chips, which mapBindings finds by
        // their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ChipScroll, 11);
        sViewsWithIds.put(R.id.ChipGroupA, 12);
        sViewsWithIds.put(R.id.RefreshLayoutA, 13);
        sViewsWithIds.put(R.id.FenGe1, 14);
        sViewsWithIds.put(R.id.Recyc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point used when the layout is inflated or bound; it maps the views first and
     * then delegates, because arguments to this(...) must be computed before any other statement
     * runs.
     */
    public FragmentRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array, one slot for each index
        // 0 to 15 used below; an index of 16 or more would throw when read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used as local field 0 for the LiveData registered in
        // executeBindings. The arguments follow the base constructor's parameter order rather than
        // slot order, which is why the ChipGroup in slot 12 comes before the HorizontalScrollView
        // in slot 11.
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
        // Clears the binding tags that mapBindings used to find the chips, once the references are
        // stored in the base class fields.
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
        // Slot 0 is the layout's root ConstraintLayout, which only this class keeps a field for.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so that the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // Requests the first binding pass, so the chips get text and visibility even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 instead of adding to them; because executeBindings
        // tests the mask 0x7, bit 0x4 alone is enough to recompute every chip.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass instead of running executeBindings at once, so several changes
        // in a row are applied in a single pass.
        requestRebind();
    }

    /**
     * True from creation, since mDirtyFlags starts as all ones, and afterward whenever a change
     * has set a bit that the next executeBindings has not yet cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable chosen by id. Id 3, the same id that setVm passes to notifyPropertyChanged,
     * is the view model and returns true. Any other id changes nothing and returns false. With id
     * 3 the value must be a RatesViewModel or null, or the cast throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.RatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies listeners of property 3 and schedules a
     * rebind. The new model's LiveData is only observed once executeBindings runs and re-registers
     * local field 0. A null model is accepted, and the chips are then bound from a null list.
     */
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.RatesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field changes. Local field 0 is the only slot the
     * constructor reserved, so every other id returns false. A true result makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeeCategoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalberio.zhishanglife.view_model.FeeCategoryData>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0. Any other fieldId returns false, which leaves the
     * flags untouched and requests no rebind.
     */
    private boolean onChangeVmFeeCategoryData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalberio.zhishanglife.view_model.FeeCategoryData>> VmFeeCategoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during a binding pass. It snapshots the dirty bits, reads the view model's list once,
     * derives a flag and a label for each index 0 to 9, and writes them to Chip0 through Chip9.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the same lock means that a change arriving while
        // this method runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm into a local once, so every value below comes from the same view model even if
        // setVm runs meanwhile.
        com.dalberio.zhishanglife.view_model.RatesViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dalberio.zhishanglife.view_model.FeeCategoryData>> vmFeeCategoryData = null;
        java.util.ArrayList<com.dalberio.zhishanglife.view_model.FeeCategoryData> vmFeeCategoryDataValue = null;
        // For each index i, the boolean from feeListDataUtils decides whether chip i is shown, and
        // the String from feeListDataUtilsStr below is its text.
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData0 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData1 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData2 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData3 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData4 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData5 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData6 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData7 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData8 = false;
        boolean vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData9 = false;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData0 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData1 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData2 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData3 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData4 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData5 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData6 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData7 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData8 = null;
        java.lang.String vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData9 = null;
        // 0 equals View.VISIBLE, but these defaults reach the views only when the 0x7 test passes,
        // and in that case all ten values are recomputed before use.
        int vmFeeCategoryData0Visibility = 0;
        int vmFeeCategoryData1Visibility = 0;
        int vmFeeCategoryData2Visibility = 0;
        int vmFeeCategoryData3Visibility = 0;
        int vmFeeCategoryData4Visibility = 0;
        int vmFeeCategoryData5Visibility = 0;
        int vmFeeCategoryData6Visibility = 0;
        int vmFeeCategoryData7Visibility = 0;
        int vmFeeCategoryData8Visibility = 0;
        int vmFeeCategoryData9Visibility = 0;

        // Any of the three bits (LiveData, view model or invalidate-all) triggers the same full
        // recompute; no input is handled on its own.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, and the registration below then
                // detaches slot 0 from the previous model's LiveData.
                if (vm != null) {
                    // read vm.feeCategoryData
                    vmFeeCategoryData = vm.getFeeCategoryData();
                }
                // Re-registering slot 0 on every pass keeps the observer on the current view
                // model's LiveData, so a later change to that LiveData reaches onFieldChange as
                // local field 0.
                updateLiveDataRegistration(0, vmFeeCategoryData);


                // The list stays null when there is no LiveData or it holds no value yet, and it
                // is passed unchanged to LayoutDataBindingUtils, so that helper receives null in
                // those cases.
                if (vmFeeCategoryData != null) {
                    // read vm.feeCategoryData.value
                    vmFeeCategoryDataValue = vmFeeCategoryData.getValue();
                }


                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 3)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData3 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 3);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 5)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData5 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 5);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 2)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData2 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 2);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 4)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData4 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 4);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 7)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData7 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 7);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 1)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData1 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 1);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 9)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData9 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 9);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 6)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData6 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 6);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 0)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData0 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 0);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 9)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData9 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 9);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 8)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData8 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 8);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 8)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData8 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 8);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 7)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData7 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 7);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 6)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData6 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 6);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 0)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData0 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 0);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 2)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData2 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 2);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 5)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData5 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 5);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 3)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData3 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 3);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vm.feeCategoryData.value, 1)
                vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData1 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtilsStr(vmFeeCategoryDataValue, 1);
                // read com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vm.feeCategoryData.value, 4)
                vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData4 = com.dalberio.zhishanglife.ui.widget.LayoutDataBindingUtils.feeListDataUtils(vmFeeCategoryDataValue, 4);
            // Each of these ten blocks records, in the local copy of the flags, which side of one
            // chip's visibility condition was taken, using one bit pair per chip. For example,
            // chip 3 sets 0x10000 when its flag is true and 0x8000 when it is false.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData9) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Chip 0 uses the lowest pair, 0x10 for true and 0x8 for false. The pairs do not
            // follow chip order: chip 1 uses 0x100 and 0x80, while chip 9 uses 0x100000 and
            // 0x80000.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData7) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // A true flag shows the chip, and a false flag gives View.GONE, which removes the
                // chip from the layout instead of leaving a gap. For example, if only indices 0 to
                // 3 return true, Chip4 through Chip9 disappear.
                vmFeeCategoryData9Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData9) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData3Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData3) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData8Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData8) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData2Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData2) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData7Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData7) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData1Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData1) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData6Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData6) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData0Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData0) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData5Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData5) ? android.view.View.VISIBLE : android.view.View.GONE;
                vmFeeCategoryData4Visibility = (vmFeeCategoryDataUtilsFeeListDataUtilsVmFeeCategoryData4) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were just recomputed, and left alone otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

            // Chip i always takes its text and its visibility from the same index i, so a label
            // never appears on a chip whose visibility came from a different list position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip0, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData0);
            // A chip set to GONE still receives its text, so it already shows the latest label
            // when a later pass makes it visible.
            this.Chip0.setVisibility(vmFeeCategoryData0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip1, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData1);
            this.Chip1.setVisibility(vmFeeCategoryData1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip2, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData2);
            this.Chip2.setVisibility(vmFeeCategoryData2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip3, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData3);
            this.Chip3.setVisibility(vmFeeCategoryData3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip4, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData4);
            this.Chip4.setVisibility(vmFeeCategoryData4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip5, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData5);
            this.Chip5.setVisibility(vmFeeCategoryData5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip6, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData6);
            this.Chip6.setVisibility(vmFeeCategoryData6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip7, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData7);
            this.Chip7.setVisibility(vmFeeCategoryData7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip8, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData8);
            this.Chip8.setVisibility(vmFeeCategoryData8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Chip9, vmFeeCategoryDataUtilsFeeListDataUtilsStrVmFeeCategoryData9);
            this.Chip9.setVisibility(vmFeeCategoryData9Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

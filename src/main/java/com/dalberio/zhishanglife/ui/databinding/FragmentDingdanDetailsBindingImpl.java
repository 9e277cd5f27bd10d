/*
 * Concrete binding for the order details layout. It maps 37 view slots into the superclass fields
 * and keeps the point-usage views in step with an OrderPointViewModel. setViewModel and the two
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads showUsePoint and usePointChecked, re-registers observers on
 * whatever LiveData objects the model now returns, and updates the visibility of three views and
 * the checkbox state. A null model, null LiveData or null value counts as false, so those views
 * end up GONE and the checkbox unchecked.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

    public class FragmentDingdanDetailsBindingImpl extends FragmentDingdanDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so null is passed to mapBindings.
        sIncludes = null;
        // Slots 0 to 4 are not listed here. They hold the root and the four views that carry
        // binding expressions, which are found through their binding tags; the constructor later
        // clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.Title, 9);
        sViewsWithIds.put(R.id.Back, 10);
        sViewsWithIds.put(R.id.ConstraintLayoutA, 11);
        sViewsWithIds.put(R.id.ConstraintLayoutB, 12);
        sViewsWithIds.put(R.id.appCompatImageView4, 13);
        sViewsWithIds.put(R.id.Name, 14);
        sViewsWithIds.put(R.id.Phone, 15);
        sViewsWithIds.put(R.id.Location, 16);
        sViewsWithIds.put(R.id.ConstraintLayoutC, 17);
        sViewsWithIds.put(R.id.ShengHuoA, 18);
        sViewsWithIds.put(R.id.ShengHuoName, 19);
        sViewsWithIds.put(R.id.ShengHuoB, 20);
        sViewsWithIds.put(R.id.ShengHuoPhone, 21);
        sViewsWithIds.put(R.id.DDDGroupA, 22);
        sViewsWithIds.put(R.id.DDDGroupB, 23);
        sViewsWithIds.put(R.id.Recyc, 24);
        sViewsWithIds.put(R.id.FenGe2, 25);
        sViewsWithIds.put(R.id.ZhuangTai3, 26);
        sViewsWithIds.put(R.id.ShangPinJiaGe, 27);
        sViewsWithIds.put(R.id.ZhuangTai5, 28);
        sViewsWithIds.put(R.id.PeiSongFei, 29);
        sViewsWithIds.put(R.id.ZhuangTai6, 30);
        sViewsWithIds.put(R.id.Money, 31);
        sViewsWithIds.put(R.id.usePointTitle, 32);
        sViewsWithIds.put(R.id.FenGe3, 33);
        sViewsWithIds.put(R.id.Pay, 34);
        sViewsWithIds.put(R.id.JiaGe, 35);
        sViewsWithIds.put(R.id.FuHao, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDingdanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots, indices 0 through 36, where FuHao at 36 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDingdanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is showUsePoint and 1 is usePointChecked. These match the indices
        // passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[19]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // Clears the tags of each captured bound view and the root once they are held in fields.
        this.maxUsablePoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usablePoint.setTag(null);
        this.usePoint.setTag(null);
        this.usePointBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because each mask tested in executeBindings (0xf,
                // 0xd and 0xe) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable, the same id later passed to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.dalberio.zhishanglife.view_model.OrderPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalberio.zhishanglife.view_model.OrderPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the visibility and the
            // checkbox together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUsePoint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsePointChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUsePoint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowUsePoint, int fieldId) {
        // fieldId 0 is a LiveData value change. Setting 0x1 refreshes visibility (mask 0xd) but
        // not the checkbox, because 0xe lacks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsePointChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsePointChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xd, so only the checkbox state is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives while the
        // rest of this method runs sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowUsePointGetValue = null;
        boolean safeUnboxViewModelShowUsePointGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUsePoint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsePointChecked = null;
        int viewModelShowUsePointViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelUsePointCheckedGetValue = null;
        boolean safeUnboxViewModelUsePointCheckedGetValue = false;
        com.dalberio.zhishanglife.view_model.OrderPointViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3. Bits 4 and 5 are only ever set in the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showUsePoint
                    viewModelShowUsePoint = viewModel.getShowUsePoint();
                }
                // Re-registering on every pass keeps the observer on the LiveData the model
                // currently returns. Passing null drops the observer for slot 0.
                updateLiveDataRegistration(0, viewModelShowUsePoint);

                if (viewModelShowUsePoint != null) {
                    // read viewModel.showUsePoint.getValue()
                    viewModelShowUsePointGetValue = viewModelShowUsePoint.getValue();
                }
                // a missing value counts as false
                safeUnboxViewModelShowUsePointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUsePointGetValue);
                // Records the chosen branch as 0x20 (visible) or 0x10 (gone), per the flag
                // mapping. This changes only the local copy, so it does not outlast this call.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelShowUsePointGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.showUsePoint.getValue() ? View.VISIBLE : View.GONE
                viewModelShowUsePointViewGONEViewVISIBLE = ((safeUnboxViewModelShowUsePointGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.usePointChecked
                    viewModelUsePointChecked = viewModel.getUsePointChecked();
                }
                updateLiveDataRegistration(1, viewModelUsePointChecked);

                if (viewModelUsePointChecked != null) {
                    // read viewModel.usePointChecked.getValue()
                    viewModelUsePointCheckedGetValue = viewModelUsePointChecked.getValue();
                }
                // Both null and false unbox to false, which leaves the checkbox unchecked.
                safeUnboxViewModelUsePointCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsePointCheckedGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All three views share one visibility value, and GONE also removes them from layout.
            this.maxUsablePoint.setVisibility(viewModelShowUsePointViewGONEViewVISIBLE);
            this.usablePoint.setVisibility(viewModelShowUsePointViewGONEViewVISIBLE);
            this.usePointBg.setVisibility(viewModelShowUsePointViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged value does
            // not fire the checkbox's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usePoint, safeUnboxViewModelUsePointCheckedGetValue);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with exactly 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showUsePoint
        flag 1 (0x2L): viewModel.usePointChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.showUsePoint.getValue() is false, View.GONE
        flag 5 (0x20L): viewModel.showUsePoint.getValue() is true, View.VISIBLE
    flag mapping end*/
}

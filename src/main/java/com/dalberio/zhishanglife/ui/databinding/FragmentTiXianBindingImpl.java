/*
 * Binds fragment_ti_xian and drives two views without ids from vm. The View at index 6 takes its
 * visibility from vm.popupVisibility, and the TextView at index 7 shows vm.countDownTimerLiveData
 * with an s suffix. setVm and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the expressions those bits touch
 * and re-registers the two LiveData observers. Updates arrive only while the binding has a
 * lifecycle owner.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_ti_xian: the variables vm are kept for the code to read.
 */
public class FragmentTiXianBindingImpl extends FragmentTiXianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5; the bound views at 6 and 7 have no entry because mapBindings
        // finds them by their binding tags.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TiJiao, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.edName, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.edNumber, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.edZfbAccount, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.textView36, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentTiXianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, the five id views at 1 to 5, and the two expression-bound views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTiXianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one for each LiveData the expressions read; these are the
        // localFieldId values 0 and 1 seen in onFieldChange.
        super(bindingComponent, root, 2
            , (com.noober.background.view.BLButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside both masks 0xd and 0xe in
                // executeBindings, so the first pass computes both the visibility and the text.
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
        if (com.dalberio.zhishanglife.ui.BR.vm == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.TiXianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.TiXianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is the vm bit and is also in both masks, so a new model, or null, refreshes both
            // views and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding as an Observable learn that vm changed.
        notifyPropertyChanged(com.dalberio.zhishanglife.ui.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for popupVisibility and
        // 1 for the countdown. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPopupVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCountDownTimerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPopupVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPopupVisibility, int fieldId) {
        // A LiveData observer reports its change with BR._all, so only that id marks the field
        // dirty; any other id is ignored.
        if (fieldId == com.dalberio.zhishanglife.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownTimerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCountDownTimerLiveData, int fieldId) {
        if (fieldId == com.dalberio.zhishanglife.ui.BR._all) {
            synchronized(this) {
                    // Only bit 0x2 is set, so the next pass recomputes the text but not the
                    // visibility, because 0x2 falls outside 0xd.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A change arriving during the view updates
            // below therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalberio.zhishanglife.view_model.TiXianViewModel vm = mVm;
        int vmPopupVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String vmCountDownTimerLiveDataS = null;
        // 0xf covers all four bits; with none set, nothing is recomputed or re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPopupVisibility = vm != null ? vm.getPopupVisibility() : null;
                // Registering in slot 0 replaces any LiveData observed earlier with this one; a
                // null vm or null getter result drops the observation.
                updateLiveDataRegistration(0, vmPopupVisibility);
                java.lang.Boolean visible = vmPopupVisibility != null ? vmPopupVisibility.getValue() : null;
                // safeUnbox turns a null Boolean into false. A missing vm, LiveData or value
                // therefore gives GONE, and only true gives VISIBLE.
                vmPopupVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountDownTimerLiveData = vm != null ? vm.getCountDownTimerLiveData() : null;
                updateLiveDataRegistration(1, vmCountDownTimerLiveData);
                java.lang.Integer seconds = vmCountDownTimerLiveData != null ? vmCountDownTimerLiveData.getValue() : null;
                // A missing value falls back to 3. For example, a value of 10 gives "10s", and a
                // null vm gives "3s".
                vmCountDownTimerLiveDataS = (seconds != null ? seconds : 3) + "s";
            }
        }
        // Uses the same mask as the compute step, so the view is touched only when its value was
        // recomputed; a pass with 0x2 alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView6.setVisibility(vmPopupVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter skips setText when the new text has the same contents as the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCountDownTimerLiveDataS);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.popupVisibility
        flag 1 (0x2L): vm.countDownTimerLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the view_login_weixin binding by locating all sixteen slots of views once and then
 * updating two of them from a dirty-bit set. Btn receives the button string; textView50 receives
 * the current value of the view model's autoCodeCountDown LiveData. The setters and the LiveData
 * callback set a dirty bit and call requestRebind; they never write to views directly.
 * executeBindings takes and clears the bits under the lock and applies only the updates whose
 * masks match. LiveData observation lives in local slot 0 and is re-registered whenever the view
 * model is reread, so a new model replaces the old subscription.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class ViewLoginWeixinBindingImpl extends ViewLoginWeixinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots for views found by id; slots 0 to 2 (root, textView50, Btn)
        // are found through their binding tags instead, because they carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 3);
        sViewsWithIds.put(R.id.UserName, 4);
        sViewsWithIds.put(R.id.imageView14, 5);
        sViewsWithIds.put(R.id.Phone, 6);
        sViewsWithIds.put(R.id.FenGe1, 7);
        sViewsWithIds.put(R.id.imageView15, 8);
        sViewsWithIds.put(R.id.Code, 9);
        sViewsWithIds.put(R.id.FenGe2, 10);
        sViewsWithIds.put(R.id.ConstraintLayoutB, 11);
        sViewsWithIds.put(R.id.textView51, 12);
        sViewsWithIds.put(R.id.UserXieYi, 13);
        sViewsWithIds.put(R.id.YinSiXieYi, 14);
        sViewsWithIds.put(R.id.CheckBoxA, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLoginWeixinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, slots 0 through 15; CheckBoxA at 15 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLoginWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for autoCodeCountDown.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.Btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        // Records this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with the invalidate bit, so the first pass
        // binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xc, so after this every bound view is set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean at least one input change is still waiting to reach the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 3 (vm) and 1 (btnString) are accepted; anything else returns false without
        // touching state.
        boolean variableSet = true;
        // 3: vm, 1: btnString
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel) variable);
        }
        else if (1 == variableId) {
            setBtnString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass refetches autoCodeCountDown and moves the
            // observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding hear about the change now; the views follow on the
        // scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBtnString(@Nullable java.lang.String BtnString) {
        this.mBtnString = BtnString;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc: Btn is rewritten, the countdown text and its
            // registration are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the autoCodeCountDown LiveData registered during executeBindings.
                return onChangeVmAutoCodeCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAutoCodeCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoCodeCountDown, int fieldId) {
        switch (fieldId) {
            // LiveData reports its changes with fieldId 0; bit 0x1 is set and true is returned so
            // the base class requests a rebind.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnStringJavaLangObjectNull = null;
        com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoCodeCountDown = null;
        java.lang.String btnString = mBtnString;
        java.lang.String javaLangStringVmAutoCodeCountDown = null;

        // 0xb is 0x8 | 0x2 | 0x1. Example: a new LiveData value sets flags to 0x1; 0x1 & 0xb is 1,
        // so the text is reread, while 0x1 & 0xc is 0, so Btn is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.autoCodeCountDown
                    vmAutoCodeCountDown = vm.getAutoCodeCountDown();
                }
                // Called even with a null vm so the observer on the previous LiveData is removed;
                // a non-null LiveData gets observed in slot 0.
                updateLiveDataRegistration(0, vmAutoCodeCountDown);


                if (vmAutoCodeCountDown != null) {
                    // read vm.autoCodeCountDown.getValue()
                    javaLangStringVmAutoCodeCountDown = vmAutoCodeCountDown.getValue();
                }


                // If the model, its LiveData or the value is null, this stays null and textView50
                // is set with null text.
                if (javaLangStringVmAutoCodeCountDown != null) {
                    // read vm.autoCodeCountDown.getValue().toString()
                    btnStringJavaLangObjectNull = javaLangStringVmAutoCodeCountDown.toString();
                }
        }
        // 0xc is 0x8 | 0x4: Btn changes only after invalidateAll or setBtnString.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Btn, btnString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, btnStringJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.autoCodeCountDown
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnString
        flag 3 (0x8L): null
    flag mapping end*/
}

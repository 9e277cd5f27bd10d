/*
 * Implements the view_login binding: the constructor locates every view once, then a bit set of
 * dirty inputs decides what each rebind updates. Btn shows the button string, and textView50 shows
 * the current value of the view model's autoCodeCountDown LiveData. The setters and the LiveData
 * callback set a dirty bit and request a rebind. executeBindings later snapshots and clears the
 * bits and touches only the views whose inputs changed. Each pass that rereads the view model also
 * re-registers local slot 0, so swapping the view model moves the observer to the new LiveData.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class ViewLoginBindingImpl extends ViewLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to array slots for views found by id; slots 0 to 2 are absent because
        // the root, textView50 and Btn carry binding expressions and are located by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 3);
        sViewsWithIds.put(R.id.imageView14, 4);
        sViewsWithIds.put(R.id.Phone, 5);
        sViewsWithIds.put(R.id.FenGe1, 6);
        sViewsWithIds.put(R.id.imageView15, 7);
        sViewsWithIds.put(R.id.Code, 8);
        sViewsWithIds.put(R.id.FenGe2, 9);
        sViewsWithIds.put(R.id.ConstraintLayoutB, 10);
        sViewsWithIds.put(R.id.textView51, 11);
        sViewsWithIds.put(R.id.UserXieYi, 12);
        sViewsWithIds.put(R.id.YinSiXieYi, 13);
        sViewsWithIds.put(R.id.CheckBoxA, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 through 14, matching the highest index placed in
        // sViewsWithIds and cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; this binding uses only slot 0, for
        // autoCodeCountDown.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, so their tags no
        // longer hold binding markers.
        this.Btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit, so the first
        // pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; both masks in executeBindings (0xb and 0xc) contain
                // it, so every binding is reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 3 and 1 are handled; any other id returns false and leaves both fields
        // unchanged.
        boolean variableSet = true;
        // 3: vm, 1: btnString
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.LoginViewModel) variable);
        }
        else if (1 == variableId) {
            setBtnString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch autoCodeCountDown from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers immediately, while the view update waits for
        // the scheduled rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBtnString(@Nullable java.lang.String BtnString) {
        this.mBtnString = BtnString;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0xc, so a new string rewrites Btn and leaves
            // textView50 and the LiveData registration alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the autoCodeCountDown LiveData registered in executeBindings.
                return onChangeVmAutoCodeCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAutoCodeCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoCodeCountDown, int fieldId) {
        switch (fieldId) {
            // A LiveData value change reports fieldId 0; setting bit 0x1 and returning true makes
            // the base class schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnStringJavaLangObjectNull = null;
        com.dalberio.zhishanglife.view_model.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoCodeCountDown = null;
        java.lang.String javaLangStringVmAutoCodeCountDown = null;
        java.lang.String btnString = mBtnString;

        // 0xb is 0x8 | 0x2 | 0x1: the countdown text is reread after invalidateAll, a new view
        // model or a new LiveData value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.autoCodeCountDown
                    vmAutoCodeCountDown = vm.getAutoCodeCountDown();
                }
                // Runs even when vm is null: a null argument drops the observer on the previous
                // LiveData, and a non-null one starts observing it.
                updateLiveDataRegistration(0, vmAutoCodeCountDown);


                if (vmAutoCodeCountDown != null) {
                    // read vm.autoCodeCountDown.getValue()
                    javaLangStringVmAutoCodeCountDown = vmAutoCodeCountDown.getValue();
                }


                // A null model, LiveData or value leaves this local null, and textView50 is then
                // given null text.
                if (javaLangStringVmAutoCodeCountDown != null) {
                    // read vm.autoCodeCountDown.getValue().toString()
                    btnStringJavaLangObjectNull = javaLangStringVmAutoCodeCountDown.toString();
                }
        }
        // 0xc is 0x8 | 0x4. Example: setBtnString alone leaves flags at 0x4; 0x4 & 0xb is 0, so
        // textView50 is skipped, while 0x4 & 0xc is 4, so Btn is rewritten.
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

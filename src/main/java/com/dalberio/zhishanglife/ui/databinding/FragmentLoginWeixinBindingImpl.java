/*
 * Maps fragment_login_weixin into a LinearLayout root and one included view_login_weixin binding.
 * It tracks four dirty bits: 0x1 for a change reported by the include, 0x2 for vm, 0x4 for
 * BtnString and 0x8 for a full invalidation. The setters store their value, raise their bit and
 * request a rebind. executeBindings copies and clears the bits under the lock, passes on only the
 * variables whose bit or 0x8 is set, and then runs the include's bindings. Invalidation, the
 * pending check and the lifecycle owner are forwarded to the include.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_login_weixin: the variables vm and BtnString are handed to
 * the included view (IncludeLogin), which shows the countdown and the button text.
 */
public class FragmentLoginWeixinBindingImpl extends FragmentLoginWeixinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1. No other view needs mapping, so
        // sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_login_weixin"},
            new int[] {1},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_login_weixin});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginWeixinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local id 0, which is IncludeLogin; its change events reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBinding) bindings[1]
            );
        // Makes this binding the container, so rebinds that the include requests run through this
        // binding.
        setContainedBinding(this.IncludeLogin);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xa and 0xc, so after invalidation both vm and
                // BtnString are handed to the include.
                mDirtyFlags = 0x8L;
        }
        IncludeLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (IncludeLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, and nothing is stored in that case.
        boolean variableSet = true;
        if (com.dalberio.zhishanglife.ui.BR.vm == variableId) {
            // A value that is not a LoginWeiXinViewModel throws ClassCastException here.
            setVm((com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel) variable);
        }
        else if (com.dalberio.zhishanglife.ui.BR.BtnString == variableId) {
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
            // Sets bit 0x2 under the lock, then notifies observers and schedules the pass that
            // pushes the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalberio.zhishanglife.ui.BR.vm);
        super.requestRebind();
    }

    public void setBtnString(@Nullable java.lang.String BtnString) {
        this.mBtnString = BtnString;
        synchronized(this) {
            // Sets bit 0x4, which mask 0xc in executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dalberio.zhishanglife.ui.BR.BtnString);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        IncludeLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLogin((com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLogin(com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBinding IncludeLogin, int fieldId) {
        // Only a whole-object change from the include sets 0x1; other field ids are ignored and
        // return false.
        if (fieldId == com.dalberio.zhishanglife.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so a setter that runs during the
            // pass raises bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel vm = mVm;
        java.lang.String btnString = mBtnString;

        // Example: after setVm alone the flags are 0x2, and 0x2 & 0xa is 2, so the model is
        // pushed; 0x2 & 0xc is 0, so the string is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.IncludeLogin.setVm(vm);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.IncludeLogin.setBtnString(btnString);
        }
        // Runs the include's pending bindings every pass, so a change marked only by 0x1 is still
        // handled.
        executeBindingsOn(IncludeLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeLogin
        flag 1 (0x2L): vm
        flag 2 (0x4L): BtnString
        flag 3 (0x8L): null
    flag mapping end*/
}

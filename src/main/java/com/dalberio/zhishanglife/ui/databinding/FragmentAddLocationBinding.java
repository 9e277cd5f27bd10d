/*
 * Exposes the views of R.layout.fragment_add_location as public final fields and offers static
 * entry points that either wrap an existing view tree or inflate the layout and wrap it. Every
 * entry point ends in bind or inflateInternal with that one layout id and casts the result back to
 * this type. The concrete subclass fills each field exactly once through the protected
 * constructor, so the fields never change afterwards.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentAddLocationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView3;
    @NonNull
    public final com.noober.background.view.BLButton btn;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText edLinkman;
    /**
     * edLocation is an AppCompatTextView, unlike the other ed fields, which are ClearableEditText,
     * so callers work with it only through the TextView API.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView edLocation;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText edMenpaihao;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText edPhotonumber;
    @NonNull
    public final View fenge1;
    @NonNull
    public final View fenge2;
    @NonNull
    public final View fenge3;
    @NonNull
    public final View fenge4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.RadioGroup radioGroupId;
    @NonNull
    public final android.widget.RadioButton rbNan;
    @NonNull
    public final android.widget.RadioButton rbNv;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switch1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLinkman;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMenpaihao;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMorendizhi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhotonumber;
    /**
     * Views arrive by position. fenge1 to fenge4 all have the type View, and several fields share
     * AppCompatTextView or ClearableEditText. Reordering parameters here without matching the
     * subclass call would still compile and silently swap views.
     */
    protected FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView appCompatImageView3, com.noober.background.view.BLButton btn,
        com.dalberio.zhishanglife.ui.widget.ClearableEditText edLinkman,
        androidx.appcompat.widget.AppCompatTextView edLocation,
        com.dalberio.zhishanglife.ui.widget.ClearableEditText edMenpaihao,
        com.dalberio.zhishanglife.ui.widget.ClearableEditText edPhotonumber, View fenge1, View fenge2, View fenge3,
        View fenge4, androidx.constraintlayout.widget.Guideline guideline1,
        androidx.constraintlayout.widget.Guideline guideline2, android.widget.RadioGroup radioGroupId,
        android.widget.RadioButton rbNan, android.widget.RadioButton rbNv,
        androidx.appcompat.widget.SwitchCompat switch1, androidx.appcompat.widget.AppCompatTextView tvLinkman,
        androidx.appcompat.widget.AppCompatTextView tvLocation,
        androidx.appcompat.widget.AppCompatTextView tvMenpaihao,
        androidx.appcompat.widget.AppCompatTextView tvMorendizhi,
        androidx.appcompat.widget.AppCompatTextView tvPhotonumber) {
        // _localFieldCount sizes the base class's table of watched fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.btn = btn;
        this.edLinkman = edLinkman;
        this.edLocation = edLocation;
        this.edMenpaihao = edMenpaihao;
        this.edPhotonumber = edPhotonumber;
        this.fenge1 = fenge1;
        this.fenge2 = fenge2;
        this.fenge3 = fenge3;
        this.fenge4 = fenge4;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.radioGroupId = radioGroupId;
        this.rbNan = rbNan;
        this.rbNv = rbNv;
        this.switch1 = switch1;
        this.tvLinkman = tvLinkman;
        this.tvLocation = tvLocation;
        this.tvMenpaihao = tvMenpaihao;
        this.tvMorendizhi = tvMorendizhi;
        this.tvPhotonumber = tvPhotonumber;
    }

    @NonNull
    public static FragmentAddLocationBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's process-wide default component, which is null unless the app set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a tree inflated from R.layout.fragment_add_location,
        // since the result is cast to this type.
        return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
    }

    @NonNull
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so LayoutInflater drops the root
        // element's layout_ attributes and the caller must add the returned root view itself.
        return (FragmentAddLocationBinding)inflateInternal(inflater, R.layout.fragment_add_location, null, false, component);
    }

    @NonNull
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean hasChild) {
        // hasChild is passed on as attachToParent: true adds the tree to root right away, while
        // false only uses root to build the root element's layout parameters.
        return inflate(inflater, root, hasChild, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean hasChild, @Nullable Object component) {
        // Both parent-aware paths end here with the layout id fixed; when root is null,
        // LayoutInflater ignores hasChild and the tree stays detached.
        return (FragmentAddLocationBinding)inflateInternal(inflater, R.layout.fragment_add_location, root, hasChild, component);
    }
}

/*
 * Declares typed handles for the view_fen_lei_right layout: its ConstraintLayout root, an image
 * view and a text view. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter forms
 * only supply DataBindingUtil.getDefaultComponent(). The three fields are final and are set once
 * by the subclass through the protected constructor.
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

public abstract class ViewFenLeiRightBinding extends ViewDataBinding {
    /**
     * Unlike the other two views, this field is the layout's root itself, filled from slot 0 of
     * the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ImageA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Name;

    protected ViewFenLeiRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA
            , androidx.appcompat.widget.AppCompatImageView ImageA
            , androidx.appcompat.widget.AppCompatTextView Name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConstraintLayoutA = ConstraintLayoutA;
        this.ImageA = ImageA;
        this.Name = Name;
    }

    @NonNull
    public static ViewFenLeiRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFenLeiRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFenLeiRightBinding>inflateInternal(inflater, R.layout.view_fen_lei_right, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFenLeiRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFenLeiRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent means the layout_ attributes on the inflated root are not turned
        // into layout parameters.
        return ViewDataBinding.<ViewFenLeiRightBinding>inflateInternal(inflater, R.layout.view_fen_lei_right, null, false, component);
    }

    /**
     * Binds an existing view tree, which must be one inflated from view_fen_lei_right.
     */
    public static ViewFenLeiRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFenLeiRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFenLeiRightBinding) bind(component, view, R.layout.view_fen_lei_right);
    }
}

/*
 * Declares typed handles for eight views of the view_imageview layout, three BLImageView and three
 * AppCompatImageView instances plus two text views, with static factories that inflate or bind
 * that layout. A subclass sets every final field once through the protected constructor, passing
 * views in its parameter order. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.view_imageview, and each bind overload reaches ViewDataBinding.bind. The shorter forms
 * supply DataBindingUtil.getDefaultComponent().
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
import com.noober.background.view.BLImageView;

public abstract class ViewImageviewBinding extends ViewDataBinding {
    /**
     * BLImageView comes from the com.noober.background library, imported above so the field types
     * are written without a package.
     */
    @NonNull
    public final BLImageView AddImageView1;
    @NonNull
    public final BLImageView AddImageView2;
    @NonNull
    public final BLImageView AddImageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShuLiang;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recycle1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recycle2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView recycle3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView44;

    /**
     * Parameters of the same type, such as the three BLImageView and three AppCompatImageView
     * views, can be swapped by a caller without a compile error, so the subclass must keep this
     * exact order.
     */
    protected ViewImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLImageView AddImageView1
            , BLImageView AddImageView2
            , BLImageView AddImageView3
            , androidx.appcompat.widget.AppCompatTextView ShuLiang
            , androidx.appcompat.widget.AppCompatImageView recycle1
            , androidx.appcompat.widget.AppCompatImageView recycle2
            , androidx.appcompat.widget.AppCompatImageView recycle3
            , androidx.appcompat.widget.AppCompatTextView textView44
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddImageView1 = AddImageView1;
        this.AddImageView2 = AddImageView2;
        this.AddImageView3 = AddImageView3;
        this.ShuLiang = ShuLiang;
        this.recycle1 = recycle1;
        this.recycle2 = recycle2;
        this.recycle3 = recycle3;
        this.textView44 = textView44;
    }

    @NonNull
    public static ViewImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewImageviewBinding>inflateInternal(inflater, R.layout.view_imageview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and its layout_ attributes are
        // not applied.
        return ViewDataBinding.<ViewImageviewBinding>inflateInternal(inflater, R.layout.view_imageview, null, false, component);
    }

    public static ViewImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewImageviewBinding) bind(component, view, R.layout.view_imageview);
    }
}

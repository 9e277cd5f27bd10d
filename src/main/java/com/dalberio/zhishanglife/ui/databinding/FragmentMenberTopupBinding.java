/*
 * Holds typed references to the views of the fragment_menber_topup layout and offers static
 * factories that inflate that layout or attach to an existing view. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated sibling.
 * That sibling calls into ViewDataBinding with R.layout.fragment_menber_topup. The library then
 * builds the concrete subclass, whose constructor passes the views it found into this constructor.
 * The view fields are final, so they are set once at construction and never reassigned.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentMenberTopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView A;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView B;
    @NonNull
    public final com.noober.background.view.BLButton Btn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView C;
    @NonNull
    public final android.view.View FenGe1;
    @NonNull
    public final android.view.View FenGe2;
    @NonNull
    public final android.view.View FenGe3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    @NonNull
    public final androidx.constraintlayout.widget.Group TengXunGroup;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText TopUpZhangHao;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView XuanZeType;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    /**
     * Arguments are positional and several share a type (A, B and C are text views, FenGe1 to
     * FenGe3 plain views), so a caller that swaps two of them still compiles but wires fields to
     * the wrong views.
     */
    protected FragmentMenberTopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView A, androidx.appcompat.widget.AppCompatTextView B
        , com.noober.background.view.BLButton Btn, androidx.appcompat.widget.AppCompatTextView C
        , android.view.View FenGe1, android.view.View FenGe2, android.view.View FenGe3
        , androidx.recyclerview.widget.RecyclerView Recyc, androidx.constraintlayout.widget.Group TengXunGroup
        , com.dalberio.zhishanglife.ui.widget.ClearableEditText TopUpZhangHao
        , androidx.appcompat.widget.AppCompatTextView XuanZeType
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.Btn = Btn;
        this.C = C;
        this.FenGe1 = FenGe1;
        this.FenGe2 = FenGe2;
        this.FenGe3 = FenGe3;
        this.Recyc = Recyc;
        this.TengXunGroup = TengXunGroup;
        this.TopUpZhangHao = TopUpZhangHao;
        this.XuanZeType = XuanZeType;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
    }

    @NonNull
    public static FragmentMenberTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root, which then must not be
        // null, since LayoutInflater needs a parent to attach to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentMenberTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMenberTopupBinding>inflateInternal(inflater, R.layout.fragment_menber_topup, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenberTopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentMenberTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view is inflated detached, so its layout_ attributes get no
        // parent LayoutParams until the caller adds it to a container.
        return androidx.databinding.ViewDataBinding.<FragmentMenberTopupBinding>inflateInternal(inflater, R.layout.fragment_menber_topup, null, false, component);
    }
    @NonNull
    public static FragmentMenberTopupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentMenberTopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library chooses the binding by the layout id given here, so the cast holds only for
        // a view whose tree was inflated from fragment_menber_topup.
        return (FragmentMenberTopupBinding)bind(component, view, R.layout.fragment_menber_topup);
    }
}

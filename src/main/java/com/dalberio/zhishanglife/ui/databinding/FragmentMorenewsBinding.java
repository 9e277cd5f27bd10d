package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.MoreNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_morenews and the vm variable. FragmentMorenewsBindingImpl fills the
 * views and binds vm to them.
 */
public abstract class FragmentMorenewsBinding extends ViewDataBinding {

    /* Variables */
    @Bindable protected MoreNewsViewModel mVm;


    /* internal */
    protected FragmentMorenewsBinding(Object bindingComponent, View root, int localFieldCount
          , Chip Chip0
          , Chip Chip1
          , Chip Chip2
          , Chip Chip3
          , Chip Chip4
          , Chip Chip5
          , Chip Chip6
          , Chip Chip7
          , Chip Chip8
          , Chip ChipA
          , HorizontalScrollView ChipScroll
          , View FenGe1
          , ChipGroup NewsChipGroup
          , RecyclerView Recyc
          , SmartRefreshLayout RefreshLayoutA
    ) {
        // localFieldCount must cover every observable field the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Each view field is final and set only here, so it keeps the view it was given for the
        // life of the binding.
        this.Chip0 = Chip0;
        this.Chip1 = Chip1;
        this.Chip2 = Chip2;
        this.Chip3 = Chip3;
        this.Chip4 = Chip4;
        this.Chip5 = Chip5;
        this.Chip6 = Chip6;
        this.Chip7 = Chip7;
        this.Chip8 = Chip8;
        this.ChipA = ChipA;
        this.ChipScroll = ChipScroll;
        this.FenGe1 = FenGe1;
        this.NewsChipGroup = NewsChipGroup;
        this.Recyc = Recyc;
        this.RefreshLayoutA = RefreshLayoutA;
    }

    /* Views */
    public final Chip Chip0;
    public final Chip Chip1;
    public final Chip Chip2;
    public final Chip Chip3;
    public final Chip Chip4;
    public final Chip Chip5;
    public final Chip Chip6;
    public final Chip Chip7;
    public final Chip Chip8;
    public final Chip ChipA;
    public final HorizontalScrollView ChipScroll;
    public final View FenGe1;
    public final ChipGroup NewsChipGroup;
    public final RecyclerView Recyc;
    public final SmartRefreshLayout RefreshLayoutA;

    /* Accessors */
    public @Nullable MoreNewsViewModel getVm() { return mVm; }
    /**
     * An implementation has to store vm and schedule a rebind. Assigning mVm alone would leave the
     * views stale.
     */
    public abstract void setVm(@Nullable MoreNewsViewModel vm);
    /* Inflate */
    /**
    * This method receives an {@link android.view.LayoutInflater LayoutInflater} that is used to inflate the layout.<br>
    * <br>
    * The LayoutInflater should be the one used by and attached to your Activity.
    *
    * @param inflater The {@link android.view.LayoutInflater LayoutInflater} used to inflate the layout.
    * @return A newly created (and bound) {@link androidx.databinding.ViewDataBinding ViewDataBinding}.
    */
    public static @NonNull FragmentMorenewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an {@link android.view.LayoutInflater LayoutInflater} that is used to inflate the layout.<br>
    * <br>
    * The LayoutInflater should be the one used by and attached to your Activity.
    *
    * @param inflater The {@link android.view.LayoutInflater LayoutInflater} used to inflate the layout.
    * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} to use.
    * @return A newly created (and bound) {@link androidx.databinding.ViewDataBinding ViewDataBinding}.
    */
    @Deprecated
    public static @NonNull FragmentMorenewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against any container. The
        // cast assumes fragment_morenews produces this binding type.
        return (FragmentMorenewsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_morenews, null, false, bindingComponent);
    }
    /**
    * This method receives an {@link android.view.LayoutInflater LayoutInflater} and an optional
    * parent {@link android.view.ViewGroup ViewGroup} that is used to inflate the layout.<br>
    * <br>
    * The LayoutInflater should be the one used by and attached to your Activity.
    *
    * @param inflater The {@link android.view.LayoutInflater LayoutInflater} used to inflate the layout.
    * @param root An optional parent {@link android.view.ViewGroup ViewGroup} wrapping the layout.
    * @param attachToRoot Whether the optional parent {@link android.view.ViewGroup ViewGroup} becomes the layout's parent.
    * @return A newly created (and bound) {@link androidx.databinding.ViewDataBinding ViewDataBinding}.
    */
    public static @NonNull FragmentMorenewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true with a null root gives nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an {@link android.view.LayoutInflater LayoutInflater} and an optional
    * parent {@link android.view.ViewGroup ViewGroup} that is used to inflate the layout.<br>
    * <br>
    * The LayoutInflater should be the one used by and attached to your Activity.
    *
    * @param inflater The {@link android.view.LayoutInflater LayoutInflater} used to inflate the layout.
    * @param root An optional parent {@link android.view.ViewGroup ViewGroup} wrapping the layout.
    * @param attachToRoot Whether the optional parent {@link android.view.ViewGroup ViewGroup} becomes the layout's parent.
    * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} to use.
    * @return A newly created (and bound) {@link androidx.databinding.ViewDataBinding ViewDataBinding}.
    */
    @Deprecated
    public static @NonNull FragmentMorenewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as well as bound.
        return (FragmentMorenewsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_morenews, root, attachToRoot, bindingComponent);
    }
    /* Bind */
    /**
    * This method receives a view that contains the root element of a layout.
    *
    * @param view The view.
    * @return The bound {@link androidx.databinding.ViewDataBinding ViewDataBinding}
    */
    public static @NonNull FragmentMorenewsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_morenews layout. The cast depends on the binding
        // found being for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives a view that contains the root element of a layout.
    *
    * @param view The view.
    * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} to use.
    * @return The bound {@link androidx.databinding.ViewDataBinding ViewDataBinding}
    */
    @Deprecated
    public static @NonNull FragmentMorenewsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentMorenewsBinding)bind(bindingComponent, view, R.layout.fragment_morenews);
    }
}

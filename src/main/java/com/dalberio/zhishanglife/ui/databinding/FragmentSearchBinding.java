/*
 * Declares the typed view holder for the search screen layout. Each public final field holds one
 * view from R.layout.fragment_search, set once in the constructor from views that a subclass has
 * already located. The static inflate methods create a new view tree with its binding. The bind
 * methods attach a binding to a tree that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView A;
    @NonNull
    public final AppCompatTextView B;
    @NonNull
    public final AppCompatTextView Back;
    @NonNull
    public final AppCompatTextView C;
    @NonNull
    public final AppCompatTextView D;
    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references
     * together.
     */
    @NonNull
    public final Group GroupStart;
    @NonNull
    public final Chip HistoryEight;
    @NonNull
    public final Chip HistoryFive;
    @NonNull
    public final Chip HistoryFour;
    @NonNull
    public final Chip HistoryNine;
    @NonNull
    public final Chip HistoryOne;
    @NonNull
    public final Chip HistorySeven;
    @NonNull
    public final Chip HistorySix;
    @NonNull
    public final Chip HistoryTen;
    @NonNull
    public final Chip HistoryThree;
    @NonNull
    public final Chip HistoryTwo;
    @NonNull
    public final Chip HotA;
    @NonNull
    public final Chip HotB;
    @NonNull
    public final Chip HotC;
    @NonNull
    public final Chip HotD;
    @NonNull
    public final Chip HotE;
    @NonNull
    public final Chip HotF;
    @NonNull
    public final Chip HotG;
    @NonNull
    public final Chip HotH;
    @NonNull
    public final Chip HotI;
    @NonNull
    public final Chip HotJ;
    @NonNull
    public final RecyclerView Recyc;
    @NonNull
    public final AppCompatImageView Recycle;
    @NonNull
    public final SmartRefreshLayout RefreshLayoutA;
    @NonNull
    public final ClearableEditText Search;
    @NonNull
    public final ChipGroup SearchChipGroup1;
    @NonNull
    public final ChipGroup SearchChipGroup2;
    @NonNull
    public final ConstraintLayout SearchLayout;
    @NonNull
    public final AppCompatTextView SouSuo;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatImageView imageView3;
    /**
     * Receives each view already cast to its type, in exactly this parameter order, which the
     * subclass must follow. _localFieldCount tells ViewDataBinding how many observed fields the
     * subclass will register.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView A, AppCompatTextView B, AppCompatTextView Back, AppCompatTextView C
        , AppCompatTextView D, Group GroupStart, Chip HistoryEight, Chip HistoryFive, Chip HistoryFour
        , Chip HistoryNine, Chip HistoryOne, Chip HistorySeven, Chip HistorySix, Chip HistoryTen
        , Chip HistoryThree, Chip HistoryTwo, Chip HotA, Chip HotB, Chip HotC, Chip HotD
        , Chip HotE, Chip HotF, Chip HotG, Chip HotH, Chip HotI, Chip HotJ, RecyclerView Recyc
        , AppCompatImageView Recycle, SmartRefreshLayout RefreshLayoutA, ClearableEditText Search
        , ChipGroup SearchChipGroup1, ChipGroup SearchChipGroup2, ConstraintLayout SearchLayout
        , AppCompatTextView SouSuo, Guideline guideline1, Guideline guideline2
        , AppCompatImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.Back = Back;
        this.C = C;
        this.D = D;
        this.GroupStart = GroupStart;
        this.HistoryEight = HistoryEight;
        this.HistoryFive = HistoryFive;
        this.HistoryFour = HistoryFour;
        this.HistoryNine = HistoryNine;
        this.HistoryOne = HistoryOne;
        this.HistorySeven = HistorySeven;
        this.HistorySix = HistorySix;
        this.HistoryTen = HistoryTen;
        this.HistoryThree = HistoryThree;
        this.HistoryTwo = HistoryTwo;
        this.HotA = HotA;
        this.HotB = HotB;
        this.HotC = HotC;
        this.HotD = HotD;
        this.HotE = HotE;
        this.HotF = HotF;
        this.HotG = HotG;
        this.HotH = HotH;
        this.HotI = HotI;
        this.HotJ = HotJ;
        this.Recyc = Recyc;
        this.Recycle = Recycle;
        this.RefreshLayoutA = RefreshLayoutA;
        this.Search = Search;
        this.SearchChipGroup1 = SearchChipGroup1;
        this.SearchChipGroup2 = SearchChipGroup2;
        this.SearchLayout = SearchLayout;
        this.SouSuo = SouSuo;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView3 = imageView3;
    }
    /**
     * Inflates the layout with the default component. When attachToRoot is false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding and returns the binding created
        // for it. The cast relies on fragment_search producing this binding type.
        return (FragmentSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component; the view passed in
     * should be the root of a fragment_search layout.
     */
    public static FragmentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}

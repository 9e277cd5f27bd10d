/*
 * Gives typed access to the views of the fragment_search_life layout: a clearable search field,
 * two chip groups holding ten chips each, several text and image views, a refresh layout wrapping
 * a list, and constraint helpers. Callers get an instance from one of the static inflate or bind
 * methods, each of which hands the layout id to ViewDataBinding. A layout-specific subclass then
 * finds each view and passes it to the protected constructor. Every field is final and set once
 * there, so it keeps pointing at the same view for the life of the binding. No bindable variables
 * are declared, so this binding only exposes views and never pushes data into them.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the layout-specific subclass supplies the binding lifecycle; this type holds
 * only the view fields and the factory methods.
 */
public abstract class FragmentSearchLifeBinding extends ViewDataBinding {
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

  @NonNull
  public final Group GroupStart;

  /**
   * The ten history chips are declared alphabetically, so their order here does not follow their
   * numeric names; the subclass's id table gives their slots, from HistoryOne at 23 through
   * HistoryTen at 32.
   */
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

  /**
   * Chips HotA to HotJ take consecutive slots 10 to 19 in the subclass's id table, directly after
   * SearchChipGroup1 at slot 9.
   */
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

  /**
   * This is the layout's root view: the subclass takes it from slot 0 of the mapped views rather
   * than from the id table.
   */
  @NonNull
  public final ConstraintLayout LifeSearchLayout;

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
  public final AppCompatTextView SouSuo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Parameters arrive positionally, so this order must match the subclass's argument list exactly,
   * or views land in the wrong fields or fail their casts. The subclass passes _localFieldCount as
   * 0 because it observes no fields.
   */
  protected FragmentSearchLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView A, AppCompatTextView B, AppCompatTextView Back, AppCompatTextView C,
      AppCompatTextView D, Group GroupStart, Chip HistoryEight, Chip HistoryFive, Chip HistoryFour,
      Chip HistoryNine, Chip HistoryOne, Chip HistorySeven, Chip HistorySix, Chip HistoryTen,
      Chip HistoryThree, Chip HistoryTwo, Chip HotA, Chip HotB, Chip HotC, Chip HotD, Chip HotE,
      Chip HotF, Chip HotG, Chip HotH, Chip HotI, Chip HotJ, ConstraintLayout LifeSearchLayout,
      RecyclerView Recyc, AppCompatImageView Recycle, SmartRefreshLayout RefreshLayoutA,
      ClearableEditText Search, ChipGroup SearchChipGroup1, ChipGroup SearchChipGroup2,
      AppCompatTextView SouSuo, Guideline guideline1, Guideline guideline2,
      AppCompatImageView imageView3) {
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
    this.LifeSearchLayout = LifeSearchLayout;
    this.Recyc = Recyc;
    this.Recycle = Recycle;
    this.RefreshLayoutA = RefreshLayoutA;
    this.Search = Search;
    this.SearchChipGroup1 = SearchChipGroup1;
    this.SearchChipGroup2 = SearchChipGroup2;
    this.SouSuo = SouSuo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root as well as returned.
   */
  @NonNull
  public static FragmentSearchLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component passed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLifeBinding>inflateInternal(inflater, R.layout.fragment_search_life, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the null and false that follow go to inflateInternal in place of
   * root and attachToRoot.
   */
  @NonNull
  public static FragmentSearchLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLifeBinding>inflateInternal(inflater, R.layout.fragment_search_life, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_search_life; it forwards to the
   * two-argument form with the default component.
   */
  public static FragmentSearchLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (FragmentSearchLifeBinding)bind(component, view, R.layout.fragment_search_life);
  }
}

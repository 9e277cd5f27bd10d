/*
 * Declares typed, final references to the views of the fragment_mine layout, a MineViewModel slot,
 * and static factories that inflate that layout or bind to a view already built from it. The
 * factories without a component argument fill in DataBindingUtil's default component and forward
 * to deprecated overloads, which hand the layout id to ViewDataBinding. The library then creates
 * the concrete subclass, which gathers the views and passes them through this constructor. The
 * view model is stored only through the subclass's setViewModel, and getViewModel reads the same
 * field.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Public final fields give callers direct access to each view; they are set once in the
     * constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout DDTabLayout;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
     * views it references as one unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroupOne;
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroupTwo;
    @NonNull
    public final com.noober.background.view.BLTextView RedPoint;
    @NonNull
    public final com.google.android.material.tabs.TabItem SCDD;
    @NonNull
    public final com.google.android.material.tabs.TabItem SHDD;
    /**
     * These four are typed only as View, so any View subclass in the layout satisfies the cast
     * made when the binding is built.
     */
    @NonNull
    public final android.view.View View1;
    @NonNull
    public final android.view.View View2;
    @NonNull
    public final android.view.View ViewA;
    @NonNull
    public final android.view.View ViewB;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    /**
     * appCompatImageView2 is held as a plain View, so callers that need image methods must cast it
     * themselves.
     */
    @NonNull
    public final android.view.View appCompatImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHandler;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHead;
    /**
     * BadgeTextView comes from a library module; these fields expose it with its own type so its
     * methods can be called directly.
     */
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView shenghuo1;
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView shenghuo2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shenghuo4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView textView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView11;
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView textView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView19;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView textView8;
    @NonNull
    public final com.dratalio.library.common.util.custom.BadgeTextView textView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSetting;
    @Bindable
    protected MineViewModel mViewModel;
    /**
     * Arguments are positional and most share AppCompatTextView or View, so swapping two in a call
     * compiles yet points fields at the wrong views; this order is the contract with the subclass.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout DDTabLayout, androidx.constraintlayout.widget.Group MineGroupOne
        , androidx.constraintlayout.widget.Group MineGroupTwo, com.noober.background.view.BLTextView RedPoint
        , com.google.android.material.tabs.TabItem SCDD, com.google.android.material.tabs.TabItem SHDD
        , android.view.View View1, android.view.View View2, android.view.View ViewA
        , android.view.View ViewB, androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , android.view.View appCompatImageView2, androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.appcompat.widget.AppCompatImageView ivHandler
        , com.google.android.material.imageview.ShapeableImageView ivHead
        , com.dratalio.library.common.util.custom.BadgeTextView shenghuo1
        , com.dratalio.library.common.util.custom.BadgeTextView shenghuo2
        , androidx.appcompat.widget.AppCompatTextView shenghuo4
        , androidx.appcompat.widget.AppCompatTextView textView
        , com.dratalio.library.common.util.custom.BadgeTextView textView10
        , androidx.appcompat.widget.AppCompatTextView textView11
        , com.dratalio.library.common.util.custom.BadgeTextView textView12
        , androidx.appcompat.widget.AppCompatTextView textView13
        , androidx.appcompat.widget.AppCompatTextView textView14
        , androidx.appcompat.widget.AppCompatTextView textView15
        , androidx.appcompat.widget.AppCompatTextView textView16
        , androidx.appcompat.widget.AppCompatTextView textView17
        , androidx.appcompat.widget.AppCompatTextView textView18
        , androidx.appcompat.widget.AppCompatTextView textView19
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView20
        , androidx.appcompat.widget.AppCompatTextView textView21
        , androidx.appcompat.widget.AppCompatTextView textView22
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , androidx.appcompat.widget.AppCompatTextView textView5
        , androidx.appcompat.widget.AppCompatTextView textView6
        , com.dratalio.library.common.util.custom.BadgeTextView textView8
        , com.dratalio.library.common.util.custom.BadgeTextView textView9
        , androidx.appcompat.widget.AppCompatTextView tvId
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvSetting
    ) {
        // The base class keeps the component, the root and the number of observable fields; the
        // views are assigned only after it returns, so nothing run inside the base constructor
        // sees them set.
        super(_bindingComponent, _root, _localFieldCount);
        this.DDTabLayout = DDTabLayout;
        this.MineGroupOne = MineGroupOne;
        this.MineGroupTwo = MineGroupTwo;
        this.RedPoint = RedPoint;
        this.SCDD = SCDD;
        this.SHDD = SHDD;
        this.View1 = View1;
        this.View2 = View2;
        this.ViewA = ViewA;
        this.ViewB = ViewB;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView = appCompatTextView;
        this.ivHandler = ivHandler;
        this.ivHead = ivHead;
        this.shenghuo1 = shenghuo1;
        this.shenghuo2 = shenghuo2;
        this.shenghuo4 = shenghuo4;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvSetting = tvSetting;
    }
    //getters & abstract setters
    public abstract void setViewModel(@Nullable MineViewModel ViewModel);
    /**
     * Returns null until a view model has been stored in mViewModel.
     */
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * With attachToRoot true the inflated tree is added to root, so root must then be non-null;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and passes it with R.layout.fragment_mine to
     * inflateInternal, which inflates the layout and returns the binding typed by the explicit
     * type argument.
     */
    @NonNull
    @Deprecated()
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its layout_ attributes are
        // not applied until it is added to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * Use on a view already inflated from fragment_mine, for example one returned by a plain
     * LayoutInflater call, to get a binding over it.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind chooses the binding class by the layout id, so the cast holds only when
        // the view's tree comes from fragment_mine.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}

/*
 * Connects the "mine" screen layout to a MineViewModel and keeps six badge views in step with the
 * order counts held by that view model. The constructor collects the layout's views into a
 * bindings array and passes them to the superclass. It then clears their layout tags and schedules
 * a first full bind. setViewModel and LiveData change callbacks set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits. It reads
 * memberOrderRadiusData down to its store and life counters and writes them to the badges.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Allows the unchecked cast from Object to a typed LiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The layout has no included layouts, so mapBindings only collects views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array that the constructor casts and passes to
     * the superclass. For example, R.id.DDTabLayout goes to slot 24, which is cast to TabLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots from this table start at 7. Slot 0 holds the root NestedScrollView, and slots 1 to
        // 6 hold the six BadgeTextView views that executeBindings writes to.
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.iv_handler, 8);
        sViewsWithIds.put(R.id.RedPoint, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.ViewB, 13);
        sViewsWithIds.put(R.id.appCompatTextView, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.textView5, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.View1, 21);
        sViewsWithIds.put(R.id.View2, 22);
        sViewsWithIds.put(R.id.ViewA, 23);
        sViewsWithIds.put(R.id.DDTabLayout, 24);
        sViewsWithIds.put(R.id.SCDD, 25);
        sViewsWithIds.put(R.id.SHDD, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.shenghuo_4, 28);
        sViewsWithIds.put(R.id.appCompatImageView_2, 29);
        sViewsWithIds.put(R.id.textView13, 30);
        sViewsWithIds.put(R.id.textView14, 31);
        sViewsWithIds.put(R.id.textView15, 32);
        sViewsWithIds.put(R.id.textView16, 33);
        sViewsWithIds.put(R.id.textView17, 34);
        sViewsWithIds.put(R.id.textView18, 35);
        sViewsWithIds.put(R.id.textView19, 36);
        sViewsWithIds.put(R.id.textView20, 37);
        sViewsWithIds.put(R.id.textView21, 38);
        sViewsWithIds.put(R.id.textView22, 39);
        sViewsWithIds.put(R.id.tv_setting, 40);
        sViewsWithIds.put(R.id.MineGroupOne, 41);
        // Slot 42 is the highest one in use, which is why the constructor asks mapBindings for an
        // array of 43 entries.
        sViewsWithIds.put(R.id.MineGroupTwo, 42);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The array size 43 must stay one more than the highest slot in sViewsWithIds. A slot at or
     * above the size would not fit in the array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * The value 1 reserves a single observed-field id, 0, which is used for the
     * memberOrderRadiusData LiveData. Each cast must match the view type in the layout, or
     * construction fails with ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[24]
                , (androidx.constraintlayout.widget.Group) bindings[41]
                , (androidx.constraintlayout.widget.Group) bindings[42]
                , (com.noober.background.view.BLTextView) bindings[9]
                , (com.google.android.material.tabs.TabItem) bindings[25]
                , (com.google.android.material.tabs.TabItem) bindings[26]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.view.View) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[5]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[1]
                , (com.dratalio.library.common.util.custom.BadgeTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        );
        // Slot 0 is the root view that was passed in.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // These views were located through their layout tags. The tags are cleared after mapping,
        // so getTag on them returns null from now on.
        this.mboundView0.setTag(null);
        this.shenghuo1.setTag(null);
        this.shenghuo2.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind flag and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them in, so any pending 0x1 or 0x2 bits are dropped. 0x4
     * alone still falls inside the 0x7 mask, so every value is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags, because the layout has no included
     * child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2, so the caller can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.dalberio.zhishanglife.view_model.MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the rebind that the flag triggers reads the
     * new view model. An unchanged view model still causes a full rebind.
     */
    @Override
    public void setViewModel(@Nullable com.dalberio.zhishanglife.view_model.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings through
     * updateLiveDataRegistration(0, ...). Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberOrderRadiusData((androidx.lifecycle.LiveData<com.dalberio.zhishanglife.view_model.MemberOrderRadiusData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the "_all" field id marks the data dirty. Returning true tells the framework that a
     * rebind is needed.
     */
    private boolean onChangeViewModelMemberOrderRadiusData(androidx.lifecycle.LiveData<com.dalberio.zhishanglife.view_model.MemberOrderRadiusData> ViewModelMemberOrderRadiusData, int fieldId) {
        switch (fieldId) {
            // 0 is the "_all" field id
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while bindings run
     * sets new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses the same object even if setViewModel
        // runs concurrently.
        com.dalberio.zhishanglife.view_model.MineViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dalberio.zhishanglife.view_model.MemberOrderRadiusData> viewModelMemberOrderRadiusData = null;
        com.dalberio.zhishanglife.view_model.MemberOrderRadiusData viewModelMemberOrderRadiusDataGetValue = null;
        com.dalberio.zhishanglife.view_model.MemberOrderRadiusData.StoreOrderRadius viewModelMemberOrderRadiusDataStoreOrderRadius = null;
        com.dalberio.zhishanglife.view_model.MemberOrderRadiusData.LifeOrderRadius viewModelMemberOrderRadiusDataLifeOrderRadius = null;
        // Each counter stays 0 when any link in the chain is null. With a null view model, for
        // example, all six badges get 0.
        int lifePendingPayment = 0;
        int lifeToBeUsed = 0;
        int storePendingPayment = 0;
        int storePendingInstalled = 0;
        int storeAfterSale = 0;
        int storePendingAppointment = 0;

        // Any of flags 0x1, 0x2 or 0x4 causes every value to be read again, because all six counts
        // come from one LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberOrderRadiusData
                    viewModelMemberOrderRadiusData = viewModel.getMemberOrderRadiusData();
                }
                // This runs even when the LiveData is null. Passing null drops the observer of an
                // earlier LiveData, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelMemberOrderRadiusData);

                // Reads the current value without waiting, so an unset LiveData leaves every count
                // at 0.
                if (viewModelMemberOrderRadiusData != null) {
                    // read viewModel.memberOrderRadiusData.getValue()
                    viewModelMemberOrderRadiusDataGetValue = viewModelMemberOrderRadiusData.getValue();
                }

                // Store counts and life counts are taken separately, so one group can be null
                // while the other still supplies numbers.
                if (viewModelMemberOrderRadiusDataGetValue != null) {
                    // read viewModel.memberOrderRadiusData.getValue().storeOrderRadius
                    viewModelMemberOrderRadiusDataStoreOrderRadius = viewModelMemberOrderRadiusDataGetValue.getStoreOrderRadius();
                    // read viewModel.memberOrderRadiusData.getValue().lifeOrderRadius
                    viewModelMemberOrderRadiusDataLifeOrderRadius = viewModelMemberOrderRadiusDataGetValue.getLifeOrderRadius();
                }

                // Only the store pending-payment count is read here; the store's other counts are
                // read in the block below.
                if (viewModelMemberOrderRadiusDataStoreOrderRadius != null) {
                    // read viewModel.memberOrderRadiusData.getValue().storeOrderRadius.getPendingPayment()
                    storePendingPayment = viewModelMemberOrderRadiusDataStoreOrderRadius.getPendingPayment();
                }
                // A null lifeOrderRadius leaves both life badges at 0 while the store badges still
                // show their counts.
                if (viewModelMemberOrderRadiusDataLifeOrderRadius != null) {
                    // read viewModel.memberOrderRadiusData.getValue().lifeOrderRadius.getPendingPayment()
                    lifePendingPayment = viewModelMemberOrderRadiusDataLifeOrderRadius.getPendingPayment();
                    // read viewModel.memberOrderRadiusData.getValue().lifeOrderRadius.getToBeUsed()
                    lifeToBeUsed = viewModelMemberOrderRadiusDataLifeOrderRadius.getToBeUsed();
                }
            // The same null check as above guards the remaining three store counters.
            if (viewModelMemberOrderRadiusDataStoreOrderRadius != null) {
                // read viewModel.memberOrderRadiusData.getValue().storeOrderRadius.getPendingInstalled()
                storePendingInstalled = viewModelMemberOrderRadiusDataStoreOrderRadius.getPendingInstalled();
                // read viewModel.memberOrderRadiusData.getValue().storeOrderRadius.getAfterSale()
                storeAfterSale = viewModelMemberOrderRadiusDataStoreOrderRadius.getAfterSale();
                // read viewModel.memberOrderRadiusData.getValue().storeOrderRadius.getPendingAppointment()
                storePendingAppointment = viewModelMemberOrderRadiusDataStoreOrderRadius.getPendingAppointment();
            }
        }

        // Writes all six badges whenever any flag was set, including badges whose values did not
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            // The two life counts go to shenghuo1 and shenghuo2. The store counts go to textView8
            // through textView12 in the order shown.
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.shenghuo1, lifePendingPayment);
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.shenghuo2, lifeToBeUsed);
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.textView10, storePendingInstalled);
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.textView12, storeAfterSale);
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.textView8, storePendingPayment);
            com.dratalio.library.common.ext.BindingExtKt.badgeSetText(this.textView9, storePendingAppointment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberOrderRadiusData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

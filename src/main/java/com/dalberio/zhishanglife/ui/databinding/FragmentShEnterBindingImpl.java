/*
 * Binds a registration form's views to an SHEnterViewModel. It observes six LiveData properties of
 * the view model (year, city, autoCodeCountDown, education, jingYingHangYe, tag) and writes their
 * values into view text, visibility and click listeners, while text watchers and radio-group
 * callbacks push user input back into the view model. Every change sets bits in mDirtyFlags under
 * this object's lock and requests a rebind; executeBindings later snapshots and clears those bits
 * and refreshes only the views whose mask matches. Until setVm or setVariable supplies a view
 * model, every read is skipped, so the bound views get null text, an empty city, GONE visibility
 * and no click listeners.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalberio.zhishanglife.ui.R;

/**
 * Receives the gender and work-state RadioGroup callbacks through the Listener interface:
 * mCallback1 and mCallback2 both forward to _internalCallbackOnCheckedChanged, told apart by
 * source ids 1 and 2.
 */
public class FragmentShEnterBindingImpl extends FragmentShEnterBinding implements com.dalberio.zhishanglife.ui.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the 42-entry array built
     * by mapBindings; these take slots 16 to 41, while slots 0 to 15 belong to the sixteen views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.guideline4, 17);
        sViewsWithIds.put(R.id.textView23, 18);
        sViewsWithIds.put(R.id.textView24, 19);
        sViewsWithIds.put(R.id.textView25, 20);
        sViewsWithIds.put(R.id.RbMan, 21);
        sViewsWithIds.put(R.id.RbWoman, 22);
        sViewsWithIds.put(R.id.textView26, 23);
        sViewsWithIds.put(R.id.MessageCode, 24);
        sViewsWithIds.put(R.id.Code, 25);
        sViewsWithIds.put(R.id.RbA, 26);
        sViewsWithIds.put(R.id.RbB, 27);
        sViewsWithIds.put(R.id.textView27, 28);
        sViewsWithIds.put(R.id.textView28, 29);
        sViewsWithIds.put(R.id.textView29, 30);
        sViewsWithIds.put(R.id.YingYeZhiZhao, 31);
        sViewsWithIds.put(R.id.SheAdd, 32);
        sViewsWithIds.put(R.id.YingYeZhiZhaoText, 33);
        sViewsWithIds.put(R.id.textView30, 34);
        sViewsWithIds.put(R.id.ed_name, 35);
        sViewsWithIds.put(R.id.ed_photonumber, 36);
        sViewsWithIds.put(R.id.radioGroupId, 37);
        sViewsWithIds.put(R.id.rbTrue, 38);
        sViewsWithIds.put(R.id.rbFalse, 39);
        sViewsWithIds.put(R.id.textView31, 40);
        sViewsWithIds.put(R.id.Submit, 41);
    }

    /**
     * Each click listener object is created on first need and then repointed at the current view
     * model on every pass that touches vm, so the views keep receiving the same instances.
     */
    private OnClickListenerImpl mVmSetEducationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSetYearAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSetCityAndroidViewViewOnClickListener;
    /**
     * Inverse binding for EducationEd: on each text change it copies the view's text into the
     * vm.education LiveData, doing nothing when vm or that LiveData is null. It reads mVm at call
     * time, so it follows later setVm calls without being reinstalled. Setting the LiveData
     * notifies this binding's observer in slot 3, which sets bit 0x8 and schedules another pass
     * over EducationEd.
     */
    private InverseBindingListener EducationEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.education.value
            //         is vm.education.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EducationEd);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.education
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEducation = null;
            // vm.education != null
            boolean vmEducationJavaLangObjectNull = false;
            // vm
            com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEducation = vm.getEducation();

                vmEducationJavaLangObjectNull = (vmEducation) != (null);
                if (vmEducationJavaLangObjectNull) {

                    vmEducation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the education and year listeners, this one calls the plain setter setEmail instead of
     * a LiveData, so nothing observes the change and no rebind follows; EmailEd is refreshed from
     * vm.email only on passes where bit 0x40 or 0x80 is set.
     */
    private InverseBindingListener EmailEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            //         is vm.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EmailEd);
            // localize variables for thread safety
            // vm
            com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener: text goes to setKnowCongShiHangYe, which is not
     * observed, so no dirty bit is raised by the edit.
     */
    private InverseBindingListener KnowCongShiHangYeEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.knowCongShiHangYe
            //         is vm.setKnowCongShiHangYe((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(KnowCongShiHangYeEd);
            // localize variables for thread safety
            // vm
            com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setKnowCongShiHangYe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse binding for YearSelected: copies the text into the vm.year LiveData (observed in
     * slot 0), skipping the write when vm or the LiveData is null.
     */
    private InverseBindingListener YearSelectedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.year.value
            //         is vm.year.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(YearSelected);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.year != null
            boolean vmYearJavaLangObjectNull = false;
            // vm.year
            androidx.lifecycle.MutableLiveData<java.lang.String> vmYear = null;
            // vm
            com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmYear = vm.getYear();

                vmYearJavaLangObjectNull = (vmYear) != (null);
                if (vmYearJavaLangObjectNull) {

                    vmYear.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Bits 0x1-0x20: vm.year, vm.city, vm.autoCodeCountDown, vm.education, vm.jingYingHangYe, vm.tag;
    // 0x40: vm; 0x80: full rebind; 0x100/0x200: city value present/null; 0x400/0x800: tag != 1 / tag == 1
    private long mDirtyFlags = -1L;
    /**
     * Checked-change callbacks for RadioGroupWorkState (source id 2) and RadioGroupGender (source
     * id 1); they are attached to the groups only on a full rebind, bit 0x80.
     */
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback2;
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;

    /**
     * Builds the 42-slot view array from root, using tags for bound views and sViewsWithIds for
     * the rest, and hands it to the private constructor.
     */
    public FragmentShEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super is the number of observable LiveData slots, matching localFieldId 0 to
     * 5 in onFieldChange and the updateLiveDataRegistration calls; each cast takes a view from
     * bindings by its slot, and the order of the casts must match the parameter order of
     * FragmentShEnterBinding's constructor.
     */
    private FragmentShEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.noober.background.view.BLButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[35]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views; setRootTag then stores
        // this binding on the root view.
        this.CityEd.setTag(null);
        this.EducationEd.setTag(null);
        this.EducationTv.setTag(null);
        this.EmailEd.setTag(null);
        this.EmailTv.setTag(null);
        this.Gender.setTag(null);
        this.KnowCongShiHangYeEd.setTag(null);
        this.KnowCongShiHangYeTv.setTag(null);
        this.RadioGroupGender.setTag(null);
        this.RadioGroupWorkState.setTag(null);
        this.ScrollA.setTag(null);
        this.WorkState.setTag(null);
        this.Year.setTag(null);
        this.YearSelected.setTag(null);
        this.textView50.setTag(null);
        this.tvSelectJyfanwei.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalberio.zhishanglife.ui.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback1 = new com.dalberio.zhishanglife.ui.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only the full-rebind bit so the first executeBindings updates every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing it in, because 0x80 is part of every mask in
     * executeBindings, so a single bit already forces every view update; any pending bits are
     * therefore redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value of mDirtyFlags that holds until the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the view model; any other id returns false and changes nothing.
     * A value that is not an SHEnterViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.SHEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising bit 0x40 so the next pass reads the new one.
     * notifyPropertyChanged(3) informs listeners of this binding that vm changed, and
     * requestRebind schedules the pass. Null is accepted: the next pass then unregisters all six
     * LiveData observers and clears the click listeners, since 0x40 is in every mask.
     */
    @Override
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.SHEnterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; slot 0 sets bit 0x1, slot 1
     * sets 0x2 and so on up to slot 5 setting 0x20. Returning true tells the caller a rebind is
     * needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.SHEnterViewModel.CityData>) object, fieldId);
            case 2 :
                return onChangeVmAutoCodeCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEducation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmJingYingHangYe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTag((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData value change arrives with, sets the bit; any other id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeVmYear(androidx.lifecycle.MutableLiveData<java.lang.String> VmYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later also decides, through the local bits 0x100 and 0x200, whether the city string
     * is built at all.
     */
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.SHEnterViewModel.CityData> VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoCodeCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoCodeCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEducation(androidx.lifecycle.MutableLiveData<java.lang.String> VmEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJingYingHangYe(androidx.lifecycle.MutableLiveData<java.lang.String> VmJingYingHangYe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the twelve views that depend on vm.tag.
     */
    private boolean onChangeVmTag(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change arriving while this pass runs sets
     * fresh bits for the next pass instead of being lost. Each mask pairs one LiveData bit with
     * 0x40 and 0x80, so that LiveData's views refresh when it changed, when vm was replaced or on
     * a full rebind; for example flags 0x8 match only the 0xc8 blocks and update EducationEd
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmYearValue = null;
        java.lang.String textViewAndroidStringAddstringVmCityGetFirstStringVmCityGetSecond = null;
        java.lang.String vmAutoCodeCountDownGetToString = null;
        java.lang.String vmJingYingHangYeValue = null;
        java.lang.String vmEducationValue = null;
        java.lang.String vmKnowCongShiHangYe = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoCodeCountDown = null;
        int vmTagGetValue = 0;
        boolean vmTagGetValueInt1 = false;
        java.lang.String vmCityGetFirstVmCityGetSecond = null;
        java.lang.String vmEmail = null;
        com.dalberio.zhishanglife.view_model.SHEnterViewModel.CityData vmCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEducation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTag = null;
        java.lang.String vmAutoCodeCountDownGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dalberio.zhishanglife.view_model.SHEnterViewModel.CityData> vmCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmJingYingHangYe = null;
        boolean vmCityGetValueNull = false;
        com.dalberio.zhishanglife.ui.databinding.FragmentShEnterBindingImpl.OnClickListenerImpl vmSetEducationAndro = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYear = null;
        int vmTagGetValueInt1ViewVISIBLEViewGONE = 0;
        com.dalberio.zhishanglife.ui.databinding.FragmentShEnterBindingImpl.OnClickListenerImpl1 vmSetYearAndroidViewViewOn = null;
        com.dalberio.zhishanglife.ui.databinding.FragmentShEnterBindingImpl.OnClickListenerImpl2 vmSetCityAndroidViewViewOn = null;
        // vm is read once into a local so the whole pass works with one view model even if setVm
        // runs meanwhile.
        com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;

        // 0xff covers every stored bit; the bits 0x100 to 0x800 exist only on the local copy and
        // are set further down.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.year
                        vmYear = vm.getYear();
                    }
                    // Observes the current year LiveData in slot 0 and stops observing any earlier
                    // one; when vmYear is null the slot is just unregistered.
                    updateLiveDataRegistration(0, vmYear);


                    if (vmYear != null) {
                        // read vm.year.value
                        vmYearValue = vmYear.getValue();
                    }
            }
            // Email and knowCongShiHangYe come from plain getters, not LiveData, so they are read
            // only when vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.knowCongShiHangYe
                        vmKnowCongShiHangYe = vm.getKnowCongShiHangYe();
                        // read vm.email
                        vmEmail = vm.getEmail();


                        // When vm is null this block is skipped, the listener locals stay null and
                        // the views below get no click listener.
                        if (mVmSetEducationAndroidViewViewOnClickListener == null) {
                            mVmSetEducationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, so the view is never handed
                        // a listener whose view model is null.
                        vmSetEducationAndro = mVmSetEducationAndroidViewViewOnClickListener.setValue(vm);


                        if (mVmSetYearAndroidViewViewOnClickListener == null) {
                            mVmSetYearAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmSetYearAndroidViewViewOn = mVmSetYearAndroidViewViewOnClickListener.setValue(vm);


                        if (mVmSetCityAndroidViewViewOnClickListener == null) {
                            mVmSetCityAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        vmSetCityAndroidViewViewOn = mVmSetCityAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            // The city value is read once and its nullness recorded on the local flags as 0x200
            // (null) or 0x100 (present), so the concatenation below runs only when there is a
            // value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.getCity();
                    }
                    updateLiveDataRegistration(1, vmCity);


                    if (vmCity != null) {
                        // read vm.city.value
                        vmCityGetValue = vmCity.getValue();
                    }
                    vmCityGetValueNull = (vmCityGetValue) == (null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(vmCityGetValueNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The countdown text is the value's toString(); a missing vm, LiveData or value leaves
            // it null, and textView50 then shows no text.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.autoCodeCountDown
                        vmAutoCodeCountDown = vm.getAutoCodeCountDown();
                    }
                    updateLiveDataRegistration(2, vmAutoCodeCountDown);


                    if (vmAutoCodeCountDown != null) {
                        // read vm.autoCodeCountDown.value
                        vmAutoCodeCountDownGetValue = vmAutoCodeCountDown.getValue();
                    }


                    if (vmAutoCodeCountDownGetValue != null) {
                        // read vm.autoCodeCountDown.value.toString()
                        vmAutoCodeCountDownGetToString = vmAutoCodeCountDownGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.education
                        vmEducation = vm.getEducation();
                    }
                    updateLiveDataRegistration(3, vmEducation);


                    if (vmEducation != null) {
                        // read vm.education.value
                        vmEducationValue = vmEducation.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.jingYingHangYe
                        vmJingYingHangYe = vm.getJingYingHangYe();
                    }
                    updateLiveDataRegistration(4, vmJingYingHangYe);


                    if (vmJingYingHangYe != null) {
                        // read vm.jingYingHangYe.value
                        vmJingYingHangYeValue = vmJingYingHangYe.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing tag counts as not 1. For example
            // tag 1 gives VISIBLE, while tag 0, 2 or null gives GONE; bits 0x800 and 0x400 record
            // which case held.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.tag
                        vmTag = vm.getTag();
                    }
                    updateLiveDataRegistration(5, vmTag);


                    if (vmTag != null) {
                        // read vm.tag.value
                        vmTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTag.getValue());
                    }


                    // read vm.tag.value == 1
                    vmTagGetValueInt1 = (vmTagGetValue) == (1);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmTagGetValueInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.tag.value == 1 ? View.VISIBLE : View.GONE
                    vmTagGetValueInt1ViewVISIBLEViewGONE = ((vmTagGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                // Reached only when the city value was present; for example first "A" and second
                // "B" give "AB".
                java.lang.String vmCityGetValueFirst = null;
                java.lang.String vmCityGetValueSecond = null;
                if (vmCityGetValue != null) {
                    vmCityGetValueFirst = vmCityGetValue.getFirst();
                    vmCityGetValueSecond = vmCityGetValue.getSecond();
                }
                // read vm.city.value.first + vm.city.value.second
                vmCityGetFirstVmCityGetSecond = vmCityGetValueFirst + vmCityGetValueSecond;
        }
        // A null city value shows as the empty string rather than a concatenated pair.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read vm.city.value == null ? "" : vm.city.value.first + vm.city.value.second
                textViewAndroidStringAddstringVmCityGetFirstStringVmCityGetSecond = ((vmCityGetValueNull) ? ("") : (vmCityGetFirstVmCityGetSecond));
        }
        // Views bound to plain vm properties or click handlers change only when vm itself changed
        // or on a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.CityEd.setOnClickListener(vmSetCityAndroidViewViewOn);
            this.EducationEd.setOnClickListener(vmSetEducationAndro);
            // On a full pass these texts, like EducationEd's below, are written before the text
            // watchers are attached, so setting them does not call back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EmailEd, vmEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.KnowCongShiHangYeEd, vmKnowCongShiHangYe);
            this.YearSelected.setOnClickListener(vmSetYearAndroidViewViewOn);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CityEd, textViewAndroidStringAddstringVmCityGetFirstStringVmCityGetSecond);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EducationEd, vmEducationValue);
        }
        // A single computed value drives all twelve views, so they always show or hide together.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.EducationEd.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.EducationTv.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.EmailEd.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.EmailTv.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.Gender.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.KnowCongShiHangYeEd.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.KnowCongShiHangYeTv.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.RadioGroupGender.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.RadioGroupWorkState.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.WorkState.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.Year.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
            this.YearSelected.setVisibility(vmTagGetValueInt1ViewVISIBLEViewGONE);
        }
        // Watchers and radio-group listeners are installed only on a full rebind; since the
        // inverse listeners read mVm when they fire, a later setVm needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EducationEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EducationEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EmailEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EmailEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.KnowCongShiHangYeEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, KnowCongShiHangYeEdandroidTextAttrChanged);
            // Each group gets only a change callback and no inverse listener, so the view model
            // learns of a check through setGenderSelected or setWorkState instead of a bound
            // property.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.RadioGroupGender, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.RadioGroupWorkState, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.YearSelected, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, YearSelectedandroidTextAttrChanged);
        }
        // On a full pass YearSelected's watcher is already attached here, so text written now that
        // differs from what the view shows is passed back through
        // YearSelectedandroidTextAttrChanged into vm.year.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.YearSelected, vmYearValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, vmAutoCodeCountDownGetToString);
        }
        // tvSelectJyfanwei is bound one way only: it has no watcher, so nothing typed into it
        // reaches the view model.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectJyfanwei, vmJingYingHangYeValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup radioGroup, int checkedId) {
        // localize variables for thread safety
        // variable vm
        com.dalberio.zhishanglife.view_model.SHEnterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source id 1 comes from mCallback1 on RadioGroupGender and 2 from mCallback2 on
        // RadioGroupWorkState; the whole RadioGroup is passed to the view model and checkedId is
        // not used. A null vm or an unknown id does nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setGenderSelected(radioGroup);
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setWorkState(radioGroup);
                }
                break;
            }
        }
    }
    /**
     * Holds the view model for education clicks; the binding reuses one instance and repoints it
     * through setValue on each pass that touches vm.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dalberio.zhishanglife.view_model.SHEnterViewModel value;
        public OnClickListenerImpl setValue(com.dalberio.zhishanglife.view_model.SHEnterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setEducation on the view model stored by the most
            // recent setValue.
            this.value.setEducation(arg0);
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but a click on YearSelected goes to setYear.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dalberio.zhishanglife.view_model.SHEnterViewModel value;
        public OnClickListenerImpl1 setValue(com.dalberio.zhishanglife.view_model.SHEnterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setYear(arg0);
        }
    }
    /**
     * Same scheme again; a click on CityEd goes to setCity.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dalberio.zhishanglife.view_model.SHEnterViewModel value;
        public OnClickListenerImpl2 setValue(com.dalberio.zhishanglife.view_model.SHEnterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setCity(arg0);
        }
    }

}

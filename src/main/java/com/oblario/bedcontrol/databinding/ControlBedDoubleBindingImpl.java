/*
 * Keeps a DoubleBedView in step with a BedBindable model in both directions. Bits in mDirtyFlags
 * record what changed: 0x1 the observed motor count, 0x2 the observed selected sections, 0x4 a new
 * model from setBinding, and 0x8 a full rebind from invalidateAll. setBinding and the onChange
 * handlers set bits and request a rebind. executeBindings then takes the bits, re-reads only the
 * affected values, moves its listeners onto the model's current observables and pushes values into
 * the view through the BedViewBindingsKt adapters. The inverse listener carries the view's
 * selection back into the model, and that change then flows forward again.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Set;

public class ControlBedDoubleBindingImpl extends ControlBedDoubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the set last pushed to the view; it is passed to setSelectedSections next to the new
     * set and is replaced only when that adapter runs.
     */
    @Nullable
    private Set<com.oblario.sdk.bed.models.BedSection> mOldBindingSelectedSectionsGet;

    public ControlBedDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 receives the root FrameLayout and index 1 the bed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlBedDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of local observable slots, one for numberOfMotors and one
        // for selectedSections.
        super(bindingComponent, root, 2
            , (com.oblario.bedcontrol.ui.views.bed.DoubleBedView) bindings[1]
            );
        this.bedDouble.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // start value with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask tested in executeBindings, including the lone
                // 0x8 check that attaches the inverse listener, which no other bit reaches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "binding"
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.control.BedBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.control.BedBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x4 matches the masks 0xc, 0xd and 0xe, so a new model refreshes massage, motors
            // and sections but does not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match the first argument of updateRegistration in executeBindings;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingNumberOfMotors((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBindingSelectedSections((androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingNumberOfMotors(androidx.databinding.ObservableInt BindingNumberOfMotors, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit lets the library schedule a rebind for
                    // this change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelectedSections(androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>> BindingSelectedSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int bindingNumberOfMotorsGet = 0;
        boolean bindingMassageGet = false;
        androidx.databinding.ObservableInt bindingNumberOfMotors = null;
        androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>> bindingSelectedSections = null;
        java.util.Set<com.oblario.sdk.bed.models.BedSection> bindingSelectedSectionsGet = null;
        com.oblario.bedcontrol.ui.control.BedBindable binding = mBinding;

        // Taking and zeroing the flags under the lock means a change flagged while the bindings
        // run stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8: motors are re-read when their observable fires, when the
            // model changes or on a full rebind, but not when only the sections change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.numberOfMotors
                        bindingNumberOfMotors = binding.getNumberOfMotors();
                    }
                    // Moves slot 0's listener onto the current observable; with a null model the
                    // observable is null, nothing stays registered and the motor count pushed
                    // falls back to 0.
                    updateRegistration(0, bindingNumberOfMotors);


                    if (bindingNumberOfMotors != null) {
                        // read binding.numberOfMotors.get()
                        bindingNumberOfMotorsGet = bindingNumberOfMotors.get();
                    }
            }
            // Mask 0xc leaves out 0x1 and 0x2 because massage comes from a plain getter with no
            // observable, so it is refreshed only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (binding != null) {
                        // read binding.massage
                        bindingMassageGet = binding.getMassage();
                    }
            }
            // Example: a selection change alone gives dirtyFlags 0x2; 0x2&0xd and 0x2&0xc are 0
            // while 0x2&0xe is 2, so only the sections are re-read and pushed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.selectedSections
                        bindingSelectedSections = binding.getSelectedSections();
                    }
                    updateRegistration(1, bindingSelectedSections);


                    if (bindingSelectedSections != null) {
                        // read binding.selectedSections.get()
                        bindingSelectedSectionsGet = bindingSelectedSections.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMassage(this.bedDouble, bindingMassageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMotors(this.bedDouble, bindingNumberOfMotorsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or a null field, the new value passed here is null.
            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setSelectedSections(this.bedDouble, mOldBindingSelectedSectionsGet, bindingSelectedSectionsGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind hands the listener to the view, so it is attached after
            // construction; it reads mBinding when it fires, so it keeps writing to whichever
            // model is current.
            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setListeners(this.bedDouble, (androidx.databinding.InverseBindingListener) bedDoubleselectedSectionsAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs after the adapter call so that the call above still sees the previous set
            // as the old value.
            mOldBindingSelectedSectionsGet = bindingSelectedSectionsGet;
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bedDoubleselectedSectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the sections selected on the view back to binding.selectedSections
            java.util.Set<com.oblario.sdk.bed.models.BedSection> bedViewsSelectedSections = com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.getSelectedSections(bedDouble);
            // binding != null
            boolean bindingJavaLangObjectNull = false;

            // The model is read at call time; with no model, or no selectedSections field, the
            // view's selection is dropped.
            com.oblario.bedcontrol.ui.control.BedBindable binding = mBinding;
            androidx.databinding.ObservableField bindingSelectedSections = null;

            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {

                // binding.selectedSections != null
                boolean bindingSelectedSectionsJavaLangObjectNull = false;


                bindingSelectedSections = binding.getSelectedSections();

                bindingSelectedSectionsJavaLangObjectNull = (bindingSelectedSections) != (null);
                if (bindingSelectedSectionsJavaLangObjectNull) {

                    // If this observable is the one registered in slot 1, its change notice sets
                    // 0x2 and triggers a rebind that pushes the set back to the view with the
                    // prior set as the old value.
                    bindingSelectedSections.set(((java.util.Set<com.oblario.sdk.bed.models.BedSection>) bedViewsSelectedSections));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives a DoubleBedView from a BedInflatable in both directions. The motor count, massage flag
 * and selected sections flow into the view, and section changes made on the view are written back
 * into the object's selectedSections field. Each observable has a local id and a dirty bit: 0 and
 * 0x1 for motors, 1 and 0x2 for massage, 2 and 0x4 for sections. setBinding sets bit 0x8 and
 * invalidateAll sets bit 0x10. onFieldChange turns a change into its bit, and executeBindings
 * re-reads and re-registers only the parts whose mask matches, then passes the values to the
 * BedViewBindingsKt adapter functions.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class BedControlItemDoubleBindingImpl extends BedControlItemDoubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id, because the root DoubleBedView is the only view and it is
        // found by tag.
        sViewsWithIds = null;
    }
    // variables
    private java.util.Set<com.oblario.sdk.bed.models.BedSection> mOldBindingSelectedSectionsGet;

    public BedControlItemDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BedControlItemDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the registration slots 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (com.oblario.bedcontrol.ui.views.bed.DoubleBedView) bindings[0]
            );
        this.bedDouble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask, for example 0x19 = 0x10 | 0x8 | 0x1.
                // Invalidating therefore refreshes all values and is also the only trigger for
                // attaching the view listeners.
                mDirtyFlags = 0x10L;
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
        // variable id 1 is "binding"
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.bed.BedInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.bed.BedInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new BedInflatable rereads and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A registered observable calls this with its slot. A true return marks the binding as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingNumberOfMotors((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBindingMassage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingSelectedSections((androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observable changed
    private boolean onChangeBindingNumberOfMotors(androidx.databinding.ObservableInt BindingNumberOfMotors, int fieldId) {
        // Other field ids set no bit and return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingMassage(androidx.databinding.ObservableBoolean BindingMassage, int fieldId) {
        // A massage change sets bit 0x2, which only the massage mask 0x1a includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelectedSections(androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>> BindingSelectedSections, int fieldId) {
        // A section change sets bit 0x4, which is matched by the mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving during
            // this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binding.numberOfMotors.get()
        int bindingNumberOfMotorsGet = 0;
        // binding.massage.get()
        boolean bindingMassageGet = false;
        // binding
        com.oblario.bedcontrol.ui.bed.BedInflatable binding = mBinding;
        // binding.selectedSections.get()
        java.util.Set bindingSelectedSectionsGet = null;
        // binding.numberOfMotors
        androidx.databinding.ObservableInt bindingNumberOfMotors = null;
        // binding.massage
        androidx.databinding.ObservableBoolean bindingMassage = null;
        // binding.selectedSections
        androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>> bindingSelectedSections = null;

        // The mask 0x1f matches any of the five bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a massage-only change sets 0x2, and 0x2 & 0x19 = 0, so the motors are
            // neither reread nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (binding != null) {
                        // read binding.numberOfMotors
                        bindingNumberOfMotors = binding.getNumberOfMotors();
                    }
                    // This moves the listener in slot 0 onto the current observable, or drops it
                    // when that is null. It runs even when binding is null so that the old object
                    // stops notifying.
                    updateRegistration(0, bindingNumberOfMotors);


                // A null observable leaves the default of 0, which is then pushed to the view.
                if (bindingNumberOfMotors != null) {
                    // read binding.numberOfMotors.get()
                    bindingNumberOfMotorsGet = bindingNumberOfMotors.get();
                }
            }
            // The mask 0x1a is the massage bit plus the binding and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (binding != null) {
                        // read binding.massage
                        bindingMassage = binding.getMassage();
                    }
                    // This re-registers slot 1, so later set calls on the massage flag reach
                    // onChangeBindingMassage.
                    updateRegistration(1, bindingMassage);


                if (bindingMassage != null) {
                    // read binding.massage.get()
                    bindingMassageGet = bindingMassage.get();
                }
            }
            // The mask 0x1c is the sections bit plus the binding and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (binding != null) {
                        // read binding.selectedSections
                        bindingSelectedSections = binding.getSelectedSections();
                    }
                    // Slot 2 tracks the sections field, including writes made by the inverse
                    // listener below.
                    updateRegistration(2, bindingSelectedSections);


                if (bindingSelectedSections != null) {
                    // read binding.selectedSections.get()
                    bindingSelectedSectionsGet = bindingSelectedSections.get();
                }
            }
        }
        // Only the parts whose bits matched are written. A null binding pushes false, 0 or null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMassage(this.bedDouble, bindingMassageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMotors(this.bedDouble, bindingNumberOfMotorsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The previous and current sets are both passed, so the adapter can compare them.
            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setSelectedSections(this.bedDouble, mOldBindingSelectedSectionsGet, bindingSelectedSectionsGet);
        }
        // Listeners are attached only when bit 0x10 is set, that is on the first pass or after
        // invalidateAll, and not on setBinding.
        if ((dirtyFlags & 0x10L) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setListeners(this.bedDouble, bedDoubleselectedSectionsAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // This is updated after setSelectedSections, so the next call receives this pass's
                // set as its old value.
                mOldBindingSelectedSectionsGet = bindingSelectedSectionsGet;
        }
    }
    // writes the sections selected on the view back into binding.selectedSections
    private InverseBindingListener bedDoubleselectedSectionsAttrChanged = new InverseBindingListener() {
        // Reads the view's selection through the getSelectedSections adapter and stores it in the
        // bound field. That set fires slot 2, setting bit 0x4 and scheduling a rebind.
        @Override
        public void onChange() {
            java.util.Set<com.oblario.sdk.bed.models.BedSection> selectedSections = com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.getSelectedSections(bedDouble);
            com.oblario.bedcontrol.ui.bed.BedInflatable binding = mBinding;
            // If the binding or its field is null, the view's change is dropped.
            if (binding != null) {
                androidx.databinding.ObservableField<java.util.Set<com.oblario.sdk.bed.models.BedSection>> bindingSelectedSections = binding.getSelectedSections();
                if (bindingSelectedSections != null) {
                    bindingSelectedSections.set(selectedSections);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

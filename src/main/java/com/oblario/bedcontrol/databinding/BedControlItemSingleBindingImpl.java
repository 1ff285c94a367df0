/*
 * Keeps a SingleBedView in step with a BedInflatable in both directions. Three observables from
 * the variable (number of motors, massage, selected sections) are registered in slots 0 to 2. A
 * change in any of them sets its dirty bit and triggers executeBindings, which applies only the
 * adapters whose inputs changed. In the other direction, the inverse listener installed by
 * setListeners copies the view's selected sections back into the model's field. All dirty bits
 * live in mDirtyFlags and are read and cleared under the object lock.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt;
import com.oblario.bedcontrol.ui.bed.BedInflatable;
import com.oblario.sdk.bed.models.BedSection;

import java.util.Set;

public class BedControlItemSingleBindingImpl extends BedControlItemSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Selected-sections value applied on the previous pass; it is handed to setSelectedSections
     * alongside the new value, then replaced.
     */
    private Set<BedSection> mOldBindingSelectedSectionsGet;
    /**
     * Handed to the view by setListeners; when the view reports a change it reads the view's
     * current sections and writes them into binding.selectedSections. It does nothing when the
     * variable or that field is null.
     */
    private androidx.databinding.InverseBindingListener bedSingleselectedSectionsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.selectedSections
            Set<BedSection> callbackArg_0 = BedViewBindingsKt.getSelectedSections(bedSingle);
            // localize variables for thread safety
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding
            BedInflatable binding = mBinding;
            // binding.selectedSections != null
            boolean bindingSelectedSectionsJavaLangObjectNull = false;
            // binding.selectedSections
            androidx.databinding.ObservableField<Set<BedSection>> bindingSelectedSections = null;



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {


                bindingSelectedSections = binding.getSelectedSections();

                bindingSelectedSectionsJavaLangObjectNull = (bindingSelectedSections) != (null);
                if (bindingSelectedSectionsJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 2. A rebind with bit 0x4 follows and passes old and new sets to
                    // setSelectedSections.
                    bindingSelectedSections.set(((Set<BedSection>) (callbackArg_0)));
                }
            }
        }
    };
    // Change flags
    private long mDirtyFlags = -1;

    public BedControlItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places the layout's single bound view in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BedControlItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.oblario.bedcontrol.ui.views.bed.SingleBedView) bindings[0]
            );
        this.bedSingle.setTag(null);

        setRootTag(root);
        // Makes the first pass apply every adapter, including setListeners, which runs only when
        // 0x10 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 appears in every mask tested in
                // executeBindings, so it already covers any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from any dirty mark until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the binding variable; any other id is left unset and reported with false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.bed.BedInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.bed.BedInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x8 is part of every group mask, so a new variable re-reads and re-registers all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration; unknown slots return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingNumberOfMotors((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBindingMassage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingSelectedSections((androidx.databinding.ObservableField<Set<BedSection>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingNumberOfMotors(androidx.databinding.ObservableInt BindingNumberOfMotors, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the motors bit; any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingMassage(androidx.databinding.ObservableBoolean BindingMassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelectedSections(androidx.databinding.ObservableField<Set<BedSection>> BindingSelectedSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingNumberOfMotorsGet = 0;
        boolean bindingMassageGet = false;
        // binding.selectedSections
        Set<BedSection> bindingSelectedSectionsGet = null;
        // binding
        BedInflatable binding = mBinding;
        // binding.numberOfMotors
        ObservableInt bindingNumberOfMotors = null;
        // binding.selectedSections
        ObservableField<Set<BedSection>> bindingSelectedSections = null;
        // binding.massage
        ObservableBoolean bindingMassage = null;

        // 0x1f covers every bit; when none is set, no observable is read and no adapter below
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Example: a massage-only change sets 0x2, which matches 0x1a
            // but not 0x19 or 0x1c, so only setMassage runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (binding != null) {
                        // read binding.numberOfMotors
                        bindingNumberOfMotors = binding.getNumberOfMotors();
                    }
                    // Swaps the observable watched in slot 0 for the current one, so later changes
                    // reach onChangeBindingNumberOfMotors.
                    updateRegistration(0, bindingNumberOfMotors);


                    // With a null variable or field, the default 0 is passed to setMotors.
                    if (bindingNumberOfMotors != null) {
                        // read binding.numberOfMotors.get()
                        bindingNumberOfMotorsGet = bindingNumberOfMotors.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (binding != null) {
                        // read binding.massage
                        bindingMassage = binding.getMassage();
                    }
                    // Slot 1 makes massage changes arrive in onChangeBindingMassage.
                    updateRegistration(1, bindingMassage);


                    // With a null variable or field, false is passed to setMassage.
                    if (bindingMassage != null) {
                        // read binding.massage.get()
                        bindingMassageGet = bindingMassage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (binding != null) {
                        // read binding.selectedSections
                        bindingSelectedSections = binding.getSelectedSections();
                    }
                    // Slot 2 makes selected-sections changes arrive in
                    // onChangeBindingSelectedSections.
                    updateRegistration(2, bindingSelectedSections);


                    // With a null variable or field, a null set is passed to the adapter.
                    if (bindingSelectedSections != null) {
                        // read binding.selectedSections.get()
                        bindingSelectedSectionsGet = bindingSelectedSections.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMassage(this.bedSingle, bindingMassageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setMotors(this.bedSingle, bindingNumberOfMotorsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Gets both the previously applied set and the new one.
            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setSelectedSections(this.bedSingle, mOldBindingSelectedSectionsGet, bindingSelectedSectionsGet);
        }
        // Runs only on full invalidation, such as the first pass, so the listener is not
        // re-attached on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.oblario.bedcontrol.binding.adapters.BedViewBindingsKt.setListeners(this.bedSingle, (androidx.databinding.InverseBindingListener)bedSingleselectedSectionsAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Updated after the adapter call so the next pass sees this value as the old one.
                mOldBindingSelectedSectionsGet = bindingSelectedSectionsGet;
        }
    }
}

/*
 * Binds one bed-type row: a BedTypeItemBindable supplies title, description, icon, an observable
 * selected flag and an onSelect handler, and executeBindings pushes them onto two TextViews, an
 * ImageView and the ConstraintLayout root. Pending work is tracked as bits in mDirtyFlags.
 * setBinding sets the item bit, a change to the observed selected field sets only its own bit, and
 * invalidateAll sets a full-refresh bit; each then asks the base class to schedule a rebind.
 * executeBindings takes and clears the bits under the object lock, rereads the item and updates
 * only the views those bits cover. Row clicks go through a reused listener holder that forwards to
 * the item's onSelect.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BedTypeItemBindingImpl extends BedTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnSelectAndroidViewViewOnClickListener;

    public BedTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor
        // reads back by index; both lookup tables are null, so there are no includes and no
        // id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BedTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, the slot executeBindings
        // registers for Binding.selected; the array order maps index 3 to description, 1 to icon2
        // and 2 to title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.description.setTag(null);
        this.icon2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 lies inside both masks 0x7 and 0x6, so on its own
                // it already forces every view to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the bits to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new item refreshes the texts, icon, listener and
            // selected state together.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of bindable property id 1 that the bound item changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set, so only bit 0x1
        // is raised and only the root's selected state is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingIcon = 0;
        java.lang.CharSequence bindingTitle = null;
        com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable Binding = mBinding;
        java.lang.CharSequence bindingDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected = null;
        OnClickListenerImpl bindingOnSelectAndroidViewViewOnClickListener = null;
        java.lang.Boolean BindingSelectedGet = null;

        // Mask 0x7 covers the selected field, the item and a full refresh; for example, flags of
        // 0x1 after selected.set(true) enter this block but skip the 0x6 blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Binding != null) {
                    // read Binding.selected
                    BindingSelected = Binding.getSelected();
                }
                // Called even when BindingSelected is null, so the observer moves from an earlier
                // item's field to the current one or is dropped when there is none.
                updateRegistration(0, BindingSelected);


                // With no item or no field, BindingSelectedGet stays null, and safeUnbox turns
                // that into false, so the row shows as not selected.
                if (BindingSelected != null) {
                    // read Binding.selected.get()
                    BindingSelectedGet = BindingSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Binding.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(BindingSelectedGet);
        }
        // Mask 0x6 is the item or full-refresh bits, so a selected-only change does not reread
        // title, description, icon or listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, every local keeps its default: null texts, icon 0 and a null
                // listener.
                if (Binding != null) {
                    // read Binding.description
                    bindingDescription = Binding.getDescription();
                    // read Binding.icon
                    bindingIcon = Binding.getIcon();
                    // read Binding.title
                    bindingTitle = Binding.getTitle();
                    // read Binding::onSelect
                    if (mBindingOnSelectAndroidViewViewOnClickListener == null) {
                        // Created once per binding and reused; later passes only retarget it to
                        // the current item.
                        mBindingOnSelectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null item, so the root's click listener is
                    // removed rather than left pointing at an old item.
                    bindingOnSelectAndroidViewViewOnClickListener = mBindingOnSelectAndroidViewViewOnClickListener.setValue(Binding);
                }
        }
        // Same mask as the read block, so the views receive exactly the values just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingDescription);
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.icon2, bindingIcon);
            this.mboundView0.setOnClickListener(bindingOnSelectAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bindingTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a selected-only change as well as for a new item or full refresh.
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet);
        }
    }
    /**
     * Holds the current item and turns a root click into a call to its onSelect.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The root only holds this listener after setValue got a non-null item, so value is
            // set whenever this runs from that click.
            this.value.onSelect(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Binding.selected
        flag 1 (0x2L): Binding
        flag 2 (0x4L): null
    flag mapping end*/
}

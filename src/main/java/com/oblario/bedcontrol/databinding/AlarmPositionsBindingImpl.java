/*
 * Binds an AlarmPositionDialog to a layout made of a toolbar, two frame containers and a hint
 * text. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, clears them under the lock, and refreshes only the views
 * the bits name. Three observables from the dialog are watched under local ids 0 to 2. The
 * inflatable last placed in each container is kept so the adapter receives both the old and the
 * new value. A single cached click listener forwards toolbar navigation clicks to the dialog.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlarmPositionsBindingImpl extends AlarmPositionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hint text view: its text comes from noFavouritesHint and its visibility from the combined
     * no-favourites and automatic-drive check in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private com.oblario.bedcontrol.databinding.AlarmPositionsBindingImpl.OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    // old binding values
    private com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable mOldBindingFavouritesInflatableGet;
    /**
     * This field and the favourites one above hold the inflatables last handed to each container;
     * executeBindings passes them to setInflatable as the previous value and overwrites them only
     * after the adapter has run.
     */
    private com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable mOldBindingMassageInflatableGet;
    // Property for dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the 5 bound views into an array by slot;
     * the private constructor then unpacks that array.
     */
    public AlarmPositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlarmPositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is how many observables this binding can watch, matching local ids 0,
        // 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.favouritesLayout.setTag(null);
        this.massageLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Called so the first pass sets every view; mDirtyFlags already starts at -1 with every
        // bit set, so hasPendingBindings reports true even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the everything bit: every mask tested in executeBindings contains it, so
                // the next pass re-reads all values and re-registers all three observables; it
                // assigns rather than ORs, but no mask can miss it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the all-set starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and is cast to the dialog type, so an object of another
        // type throws ClassCastException; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog Binding) {
        // The field is written before the flag so that a pass started by the request below already
        // sees the new dialog.
        this.mBinding = Binding;
        synchronized(this) {
            // 0x8 marks the dialog itself as replaced; every mask contains it, so all
            // dialog-derived values are re-read, and a null dialog resets them to false or null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each watched observable to its own bit: id 0, the massage inflatable, sets 0x1; id
        // 1, supportsAutomaticDrive, sets 0x2; id 2, the favourites inflatable, sets 0x4. The
        // helpers return true only for fieldId 0, which is the id these observables report when
        // their value is set; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingMassageInflatable((androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable>) object, fieldId);
            case 1 :
                return onChangeBindingSupportsAutomaticDrive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingFavouritesInflatable((androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingMassageInflatable(androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable> BindingMassageInflatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSupportsAutomaticDrive(androidx.databinding.ObservableBoolean BindingSupportsAutomaticDrive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingFavouritesInflatable(androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable> BindingFavouritesInflatable, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener AndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable BindingMassageInflatableGet = null;
        java.lang.String BindingNoFavouritesHint = null;
        java.lang.String BindingToolbarTitle = null;
        boolean BindingHasMassage = false;
        boolean BindingNoFavourites = false;
        com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog Binding = mBinding;
        com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable BindingFavouritesInflatableGet = null;
        boolean BindingSupportsAutomaticDriveGet = false;
        boolean boolean1 = false;

        // 0x1f covers all five input bits. Of the inner masks, 0x18 means dialog replaced or all;
        // 0x1a adds supportsAutomaticDrive, 0x19 adds the massage field, and 0x1c adds the
        // favourites field. For example, a lone supportsAutomaticDrive change gives 0x2, which
        // matches only 0x1a, so the toolbar and the containers' contents are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if(Binding != null) {
                    // read binding.hasMassage
                    BindingHasMassage = Binding.getHasMassage();
                    // read binding.noFavouritesHint
                    BindingNoFavouritesHint = Binding.getNoFavouritesHint();
                    // Reuses one listener instance across passes and points it at the current
                    // dialog; when the dialog is null this line is skipped, the local stays null,
                    // and the toolbar's listener is cleared below.
                    AndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(Binding));
                    // read binding.toolbarTitle
                    BindingToolbarTitle = Binding.getToolbarTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.databinding.ObservableBoolean BindingSupportsAutomaticDrive = null;
                if (Binding != null) {
                    // read binding.noFavourites
                    BindingNoFavourites = Binding.getNoFavourites();
                    // read binding.supportsAutomaticDrive
                    BindingSupportsAutomaticDrive = Binding.getSupportsAutomaticDrive();
                }

                // Moves the watch to the current dialog's observable, or drops it when that
                // observable is null, so a replaced dialog's old observable no longer triggers
                // rebinds.
                updateRegistration(1, BindingSupportsAutomaticDrive);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(BindingNoFavourites) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read binding.supportsAutomaticDrive.get()
                if(BindingSupportsAutomaticDrive != null) {
                    BindingSupportsAutomaticDriveGet = BindingSupportsAutomaticDrive.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read binding != null ? binding.getMassageInflatable() : null
                    androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.alarm.SelectMassageInflatable> BindingMassageInflatable = null;
                    // read binding != null
                if(Binding != null) {
                    // read binding.getMassageInflatable()
                    BindingMassageInflatable = Binding.getMassageInflatable();
                }


                // Same re-registration as above, for the massage inflatable under local id 0.
                updateRegistration(0, BindingMassageInflatable);


                    // read BindingMassageInflatable.get()
                if(BindingMassageInflatable != null) {
                    BindingMassageInflatableGet = BindingMassageInflatable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read binding != null ? binding.getFavouritesInflatable() : null
                    androidx.databinding.ObservableField<com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable> BindingFavouritesInflatable = null;
                    // read binding != null
                if(Binding != null) {
                    // read binding.getFavouritesInflatable()
                    BindingFavouritesInflatable = Binding.getFavouritesInflatable();
                }


                // Same re-registration, for the favourites inflatable under local id 2.
                updateRegistration(2, BindingFavouritesInflatable);


                    // read BindingFavouritesInflatable.get()
                if(BindingFavouritesInflatable != null) {
                    BindingFavouritesInflatableGet = BindingFavouritesInflatable.get();
                }
            }
        }
        // the hint is shown only when there are no favourites and automatic drive is supported
        if ((dirtyFlags & 0x1aL) != 0) {
            // Worked cases: noFavourites true with automatic drive true gives true; noFavourites
            // false gives false whatever the drive value.
            boolean1 = BindingNoFavourites ? BindingSupportsAutomaticDriveGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The adapter receives both the previous and the new inflatable, so it can tell
            // whether the container's content must change.
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.favouritesLayout, mOldBindingFavouritesInflatableGet, BindingFavouritesInflatableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The favourites container follows automatic-drive support alone, while the hint also
            // needs the list to be empty.
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.favouritesLayout, BindingSupportsAutomaticDriveGet);
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.mboundView4, boolean1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.massageLayout, mOldBindingMassageInflatableGet, BindingMassageInflatableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.massageLayout, BindingHasMassage);
            // With a null dialog these calls hide the massage container, clear the hint text and
            // toolbar title, and remove the navigation listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BindingNoFavouritesHint);
            this.toolbar.setNavigationOnClickListener(AndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.toolbar.setTitle(BindingToolbarTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Saved only after the adapter calls above; saving first would hand the adapter
                // the new value as the old one.
                this.mOldBindingFavouritesInflatableGet = BindingFavouritesInflatableGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.mOldBindingMassageInflatableGet = BindingMassageInflatableGet;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog value) {
            this.value = value;
            // Returning null for a null dialog gives the view no listener, instead of one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the dialog's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
}

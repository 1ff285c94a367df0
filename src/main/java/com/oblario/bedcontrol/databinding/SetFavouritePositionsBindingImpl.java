/*
 * Binds the favourite-positions dialog layout to a FavouritePositionsDialog. The toolbar's up
 * action and the main button call back into the dialog, and the description and button texts come
 * from it. The button is enabled only while a position is selected and the connection is up, and a
 * FrameLayout is filled from an observable Inflatable. Setters and observable callbacks set bits
 * in one shared dirty mask under the object lock and request a rebind. executeBindings later takes
 * and clears that mask and refreshes only the views whose bits were set.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog;

public class SetFavouritePositionsBindingImpl extends SetFavouritePositionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    // values
    @Nullable
    private com.oblario.bedcontrol.binding.Inflatable mOldBindingFavouritesInflatableGet;
    // local ids of the observed fields
    private static final int BR_CONNECTED = 0;
    private static final int BR_POSITION_SELECTED = 1;
    private static final int BR_FAVOURITES_INFLATABLE = 2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SetFavouritePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five bound views of the layout, slots 0 to 4, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetFavouritePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields; slots 4, 2 and 1 become button, description and
        // toolbar.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set even before a dialog is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by 0x10, which each of the
                // 0x18, 0x1b and 0x1c groups in executeBindings contains.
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
        // Only id 1 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 1 is the variable id of "binding"
        if (1 == variableId) {
            setBinding((FavouritePositionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog and marks 0x8, so texts, listeners, the enabled state and the inflatable
     * are all reread; it then notifies property 1 and schedules a rebind.
     */
    public void setBinding(@Nullable FavouritePositionsDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes; returning true makes it
        // request a rebind, while false ignores the change.
        switch (localFieldId) {
            case BR_CONNECTED :
                return onChangeBindingConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case BR_POSITION_SELECTED :
                return onChangeBindingPositionSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case BR_FAVOURITES_INFLATABLE :
                return onChangeBindingFavouritesInflatable((androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingConnected(androidx.databinding.ObservableBoolean BindingObj, int fieldId) {
        // Only fieldId 0 marks the bit; notifications with any other id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingPositionSelected(androidx.databinding.ObservableBoolean BindingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingFavouritesInflatable(androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> BindingObj, int fieldId) {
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
        // The mask is read and cleared under the lock, so a flag set by a concurrent change during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouritePositionsDialog binding = mBinding;
        boolean bindingButtonEnabled = false;
        androidx.databinding.ObservableBoolean bindingPositionSelected = null;
        androidx.databinding.ObservableBoolean bindingConnected = null;
        java.lang.String bindingDescription = null;
        boolean bindingPositionSelectedGet = false;
        boolean bindingConnectedGet = false;
        java.lang.String bindingButtonText = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> bindingFavouritesInflatable = null;
        com.oblario.bedcontrol.binding.Inflatable bindingFavouritesInflatableGet = null;

        // 0x1f covers every flag a setter or callback can set; with none of them set, no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Texts and listeners depend only on the dialog reference, so they are reread only
                // for a new dialog or a full invalidation. With a null dialog they stay null and
                // the views are cleared further down.
                if ((dirtyFlags & 0x18L) != 0 && binding != null) {
                    // read Binding.description
                    bindingDescription = binding.getDescription();

                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);

                    // read Binding.buttonText
                    bindingButtonText = binding.getButtonText();

                    if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingOnButtonClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                }

                // 0x1b includes 0x1, so a change of connected alone also rereads positionSelected,
                // because whether connected matters depends on that value.
                if ((dirtyFlags & 0x1bL) != 0) {
                    // read Binding.positionSelected
                    bindingPositionSelected = ((binding != null) ? binding.getPositionSelected() : null);
                    // Moves the observer for local id 1 onto the current dialog's observable, so a
                    // replaced dialog's field is no longer the one watched.
                    updateRegistration(BR_POSITION_SELECTED, bindingPositionSelected);
                    // read Binding.positionSelected.get()
                    bindingPositionSelectedGet = ((bindingPositionSelected != null) ? bindingPositionSelected.get() : false);
                    // Records the branch in the local mask. For example, a change of connected
                    // (0x1) with a position selected gives 0x41, so connected is read below; with
                    // no selection it gives 0x21 and connected stays unread.
                    if (bindingPositionSelectedGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    // read Binding.favouritesInflatable
                    bindingFavouritesInflatable = ((binding != null) ? binding.getFavouritesInflatable() : null);
                    updateRegistration(BR_FAVOURITES_INFLATABLE, bindingFavouritesInflatable);
                    // read Binding.favouritesInflatable.get()
                    bindingFavouritesInflatableGet = ((bindingFavouritesInflatable != null) ? bindingFavouritesInflatable.get() : null);
                }
        }
        // the connected state is only observed while a position is selected
        if ((dirtyFlags & 0x40L) != 0) {
                // read Binding.connected
                bindingConnected = ((binding != null) ? binding.getConnected() : null);
                // connected is registered and read only on this branch; a null dialog yields a
                // null observable and false.
                updateRegistration(BR_CONNECTED, bindingConnected);
                // read Binding.connected.get()
                bindingConnectedGet = ((bindingConnected != null) ? bindingConnected.get() : false);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // read Binding.positionSelected.get() ? Binding.connected.get() : false
                bindingButtonEnabled = bindingPositionSelectedGet ? bindingConnectedGet : false;
        }
        // Null listeners and texts from a null dialog are applied too, replacing whatever a
        // previous dialog set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingDescription);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs for a change of connected or positionSelected, a new dialog, or a full rebind;
            // with no selection the value is false.
            this.button.setEnabled(bindingButtonEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes both the previously applied and the new Inflatable to the adapter, then
            // stores the new one for the next pass.
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView3, mOldBindingFavouritesInflatableGet, bindingFavouritesInflatableGet);
            this.mOldBindingFavouritesInflatableGet = bindingFavouritesInflatableGet;
        }
    }

    /**
     * Forwards clicks to the dialog's onUpClick; a single instance is reused and retargeted by
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FavouritePositionsDialog value;
        public OnClickListenerImpl setValue(FavouritePositionsDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the view gets no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onUpClick(arg0);
        }
    }
    /**
     * Same pattern for the main button, forwarding clicks to onButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FavouritePositionsDialog value;
        public OnClickListenerImpl1 setValue(FavouritePositionsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onButtonClick(arg0);
        }
    }

}

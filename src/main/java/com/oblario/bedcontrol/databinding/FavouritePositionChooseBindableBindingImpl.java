/*
 * Concrete binding for one row of favourite position choices. It shows the item's icon and text,
 * forwards row clicks to the item, and reflects the item's observable selected flag in the row's
 * selected state and in the arrow's opacity. The selected ObservableField is observed through
 * local field 0, so a change there reaches onFieldChange and sets its own dirty bit.
 * executeBindings reads the bits under synchronized(this) and uses masks to redo only what
 * changed: a selection toggle touches the arrow and row state, while a new item also refreshes the
 * icon, text and click listener.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FavouritePositionChooseBindableBindingImpl extends FavouritePositionChooseBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone, so all four views are found by their layout tags and
        // placed in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public FavouritePositionChooseBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the constructor's casts as: root row 0, icon 1, text 2 and arrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavouritePositionChooseBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: exactly one observable, the item's selected field, can
        // be registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both executeBindings masks, 0x7 and 0x6, include
                // it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
            if (1 == variableId) {
                setBinding((com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 marks a new item; both masks include it, so the selection, icon, text and
            // listener are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
        // ObservableField reports a change to its value with field id 0, and that is the only id
        // that marks the selection dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        float bindingSelectedArrowAlpha = 0.0F;
        int bindingIcon = 0;
        java.lang.Boolean bindingSelectedGet = null;
        boolean bindingSelectedGetBoolean = false;
        com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (binding != null) {
                    // read binding.selected
                    bindingSelected = binding.getSelected();
                }
                // Registering even when bindingSelected is null drops the listener on the previous
                // item's field, so an old item can no longer trigger rebinds of this row.
                updateRegistration(0, bindingSelected);


                if (bindingSelected != null) {
                    // read binding.selected.get()
                    bindingSelectedGet = bindingSelected.get();
                }


                // read binding.selected.get()
                bindingSelectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bindingSelectedGet);
            // safeUnbox turns a null Boolean into false, so a missing item or an unset field shows
            // as unselected: alpha 0 and the row not selected.
            if((dirtyFlags & 0x7L) != 0) {
                if(bindingSelectedGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // arrow is fully opaque only when selected
                bindingSelectedArrowAlpha = ((bindingSelectedGetBoolean) ? (1.0F) : (0.0F));
        }
        // Mask 0x6 leaves out 0x1. A selection toggle alone sets flags to 0x1, so 0x1 & 0x6 is 0
        // and this block is skipped, while 0x1 & 0x7 is non-zero and the arrow and row state below
        // are still updated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (binding != null) {
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.icon
                    bindingIcon = binding.getIcon();
                    // read binding.text
                    bindingText = binding.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists from API level 11, hence the check on the build SDK.
            if(getBuildSdkInt() >= 11) {
                this.arrow.setAlpha(bindingSelectedArrowAlpha);
            }
            this.mboundView0.setSelected(bindingSelectedGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon is an int handed to the setVector adapter; with a null item it stays 0.
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.icon, bindingIcon);
            // With a null item the listener stays null, which removes click handling from the row.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value) {
            this.value = value;
            // A null item yields no listener, so onClick can only run with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.selected
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
        flag 3 (0x8L): binding.selected.get() is false
        flag 4 (0x10L): binding.selected.get() is true
    flag mapping end*/
}

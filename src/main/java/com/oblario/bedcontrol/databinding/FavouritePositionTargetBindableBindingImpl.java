/*
 * Binds a FavouritePositionItemBindable to a row with a ConstraintLayout root, a MaterialCardView
 * and an ImageView. It sets the card's stroke color from the item's activated state and the root's
 * selected state from the item's observable selected field. setBinding and changes to selected set
 * bits in mDirtyFlags (0x1 for selected, 0x2 for the item, 0x4 for the first bind), and
 * executeBindings clears them and updates only the views those bits affect. Taps on the root reach
 * the item's onClick through a reused OnClickListenerImpl.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public  class FavouritePositionTargetBindableBindingImpl extends FavouritePositionTargetBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because all three views are found by their binding tags; the card
        // sits in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private FavouritePositionTargetBindableBindingImpl.OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;
    // Bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    public FavouritePositionTargetBindableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, slot 1 the card and slot 2 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavouritePositionTargetBindableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // The card's tag is cleared like the other views' tags, because this class also writes to
        // the card, through its stroke color.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh, since the masks 0x6 and 0x7 tested
                // in executeBindings both include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false without touching the binding.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable Binding) {
        // The item is stored before bit 0x2 is set, so the scheduled rebind sees it.
        this.mBinding = Binding;
        synchronized(this) {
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
        // Only fieldId 0, a whole-value change of selected, marks bit 0x1 and asks for a rebind.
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable binding = mBinding;
        int bindingIcon = 0;
        int bindingItemBindingsGetActivatedBooleanTrueIconFavoriteButtonStrokeColorActivatedIconFavoriteButtonStrokeColorDefault = 0;
        boolean bindingJavaLangObjectNull = false;
        FavouritePositionTargetBindableBindingImpl.OnClickListenerImpl bindingBindingOnClickAndroidViewViewOnClickListener = null;
        boolean selectedBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        java.lang.Boolean selectedJavaLangBooleanFalse = null;
        boolean bindingItemBindingsGetActivatedJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 covers the item and the first bind, because the listener, the icon and
            // activated come from plain getters. For example, a selected-only change (0x1) skips
            // this branch, and the card color and icon stay as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read binding != null
                    bindingJavaLangObjectNull = (binding) != (null);
                // With no item, activated stays false, so the card falls back to the default
                // stroke color, and the listener and icon are cleared.
                if (bindingJavaLangObjectNull) {


                        // read binding::onClick
                        bindingBindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new FavouritePositionTargetBindableBindingImpl.OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.icon


                        bindingIcon = binding.getIcon();
                    // read binding.activated


                        bindingItemBindingsGetActivatedJavaLangObjectNull = binding.getActivated();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(bindingItemBindingsGetActivatedJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read binding.activated ? @color/favorite_button_stroke_color_activated : @color/favorite_button_stroke_color_default
                    bindingItemBindingsGetActivatedBooleanTrueIconFavoriteButtonStrokeColorActivatedIconFavoriteButtonStrokeColorDefault = androidx.databinding.ViewDataBinding.getColorFromResource(this.icon, bindingItemBindingsGetActivatedJavaLangObjectNull ? com.oblario.bedcontrol.R.color.favorite_button_stroke_color_activated : com.oblario.bedcontrol.R.color.favorite_button_stroke_color_default);
            }
            // selected is read on every pass, because the outer mask 0x7 includes the item and
            // first-bind bits.
            if (binding != null) {
                // read binding.selected
                bindingSelected = binding.getSelected();
            }
            // Re-registering moves the slot 0 observer to the current item's selected field, so
            // fields from an earlier item no longer trigger rebinds.
            updateRegistration(0, bindingSelected);


            if (bindingSelected != null) {
                // read binding.selected.get()
                selectedJavaLangBooleanFalse = bindingSelected.get();
            }


            // read safeUnbox(binding.selected.get())
            selectedBoolean1 = ViewDataBinding.safeUnbox(selectedJavaLangBooleanFalse);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The stroke color was resolved against the card's context from one of two color
            // resources, picked by activated.
            this.icon.setStrokeColor(bindingItemBindingsGetActivatedBooleanTrueIconFavoriteButtonStrokeColorActivatedIconFavoriteButtonStrokeColorDefault);
            this.mboundView0.setOnClickListener(bindingBindingOnClickAndroidViewViewOnClickListener);
            // The item's icon goes on the ImageView in slot 2, not on the card.
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.mboundView2, bindingIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null Boolean to false, so a missing item or an unset field leaves
            // the root unselected.
            this.mboundView0.setSelected(selectedBoolean1);
        }
    }
    /**
     * One instance per binding is re-pointed by setValue. A null item yields a null listener, so
     * the root is then left without a click handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value;
        public FavouritePositionTargetBindableBindingImpl.OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped root view to the item's onClick.
            this.value.onClick(view); 
        }
    }
}

/*
 * Fills the generic_error views from a GenericErrorInflatable: button text, description, headline,
 * the icon and whether it shows, and the button's click handler. setBinding stores the object,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * rereads every value on either bit and writes it to the views. The root's listener mCallback1 is
 * attached only on bit 0x2 because it does not depend on the object. Button clicks go through a
 * single reused OnClickListenerImpl that forwards them to the current object.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.GenericErrorInflatable;

/**
 * Implements the callback Listener so mCallback1 can route root clicks back into
 * _internalCallbackOnClick.
 */
public class GenericErrorBindingImpl extends GenericErrorBinding implements com.oblario.bedcontrol.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created lazily once and then reused, with only its target replaced on each pass.
     */
    private com.oblario.bedcontrol.databinding.GenericErrorBindingImpl.OnClickListenerImpl bindingOnClickListener;

    public GenericErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping size 5; by the casts below, slot 0 is the root ConstraintLayout, 1 image, 2
        // headline, 3 description and 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GenericErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.button.setTag(null);
        this.description.setTag(null);
        this.headline.setTag(null);
        this.image.setTag(null);
        // The root is kept privately because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.oblario.bedcontrol.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, because the first full pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which also covers the root listener block.
                mDirtyFlags = 0x2L;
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
            // Id 1 is the only variable; other ids return false.
            setBinding((com.oblario.bedcontrol.ui.GenericErrorInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.GenericErrorInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 rereads the object but skips reattaching the root listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one lock so a setBinding arriving mid-pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingButtonText = null;
        com.oblario.bedcontrol.ui.GenericErrorInflatable binding = mBinding;
        com.oblario.bedcontrol.databinding.GenericErrorBindingImpl.OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        int bindingIconResInt = 0;
        java.lang.CharSequence bindingDescription = null;
        java.lang.CharSequence bindingTitle = null;
        boolean viewsVisibilityViewsVisibleIf = false;
        java.lang.Integer bindingIconRes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null binding every local stays at its default: null texts, null listener
                // and null iconRes. setValue returns null when given null, so the button is also
                // left with no listener.
                if (binding != null) {
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.description
                    bindingDescription = binding.getDescription();
                    // read binding.title
                    bindingTitle = binding.getTitle();
                    // read binding.iconRes
                    bindingIconRes = binding.getIconRes();
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((bindingOnClickListener == null) ? (bindingOnClickListener = new OnClickListenerImpl()) : bindingOnClickListener).setValue(binding));
                }


                // read safeUnbox(binding.iconRes)
                bindingIconResInt = safeUnbox(bindingIconRes);
                // read binding.iconRes != null
                viewsVisibilityViewsVisibleIf = (bindingIconRes != null) ? true : false;
        }
        // Example: iconRes null gives safeUnbox 0 and visibility false; iconRes 5 gives resource 5
        // and visibility true.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any handler left from an earlier object.
            this.button.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingTitle);
            this.image.setImageResource(bindingIconResInt);
            // Visibility follows whether iconRes is non-null, not the unboxed value, so a non-null
            // 0 still counts as visible.
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.image, viewsVisibilityViewsVisibleIf);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full-invalidate bit, since it never changes with the bound
            // object.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GenericErrorInflatable value;

        /**
         * The same instance is kept; only its target changes.
         */
        public OnClickListenerImpl setValue(GenericErrorInflatable value) {
            this.value = value;
            // Returns null when value is null, so the button gets no listener and onClick is never
            // reached with a null target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the object stored by the latest setValue call.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}

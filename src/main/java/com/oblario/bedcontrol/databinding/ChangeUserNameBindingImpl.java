/*
 * Concrete binding that fills change_user_name from a ChangeUserNameFragment: the toolbar title
 * and up handler, the label above the input, and the button's text and click handler. setBinding
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps the flags
 * out under the lock and updates every bound view in one pass. Two cached listener classes forward
 * clicks to the fragment's onUpClick and onButtonClick. The TextInputLayout is found by its id,
 * the other views by their binding tags.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Feeds the fragment's texts and click handlers into the views of change_user_name.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class ChangeUserNameBindingImpl extends ChangeUserNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // inputOne has no binding expression, so it is listed by id and placed at index 5 of the
        // lookup array. It becomes the base class's input field.
        sViewsWithIds.put(com.oblario.bedcontrol.R.id.inputOne, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mbindingOnUpClickListener;
    /**
     * A second listener class is needed because each one forwards to a different fragment method.
     */
    private OnClickListenerImpl1 mbindingOnButtonClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChangeUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, toolbar 1, label 2, edit text 3, button 4, and the layout found by id
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the views' slot numbers, not the base constructor's parameter order, so
        // the button from index 4 is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared on the root and the four tagged views. The layout at index 5 is
        // left alone because it was found by id.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.textAboveInput.setTag(null);
        this.inputView.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; executeBindings acts on either bit.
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x1 alone makes the next pass recompute every text and handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        // Deferred, so several changes before the next frame end in one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps flags set during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment binding = mBinding;
        java.lang.CharSequence bindingToolbarText = null;
        java.lang.CharSequence bindingTextAboveInput = null;
        java.lang.CharSequence bindingButtonText = null;
        android.view.View.OnClickListener bindingOnUpClick = null;
        android.view.View.OnClickListener bindingOnButtonClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment, both click listeners stay null, and the setters below remove
            // any earlier handler. Otherwise each cached listener is retargeted through setValue
            // and reused on every pass.
            if (binding != null) {
                // read binding::onUpClick
                bindingOnUpClick = (((mbindingOnUpClickListener == null) ? (mbindingOnUpClickListener = new OnClickListenerImpl()) : mbindingOnUpClickListener).setValue(binding));
                // read binding::onButtonClick
                bindingOnButtonClick = (((mbindingOnButtonClickListener == null) ? (mbindingOnButtonClickListener = new OnClickListenerImpl1()) : mbindingOnButtonClickListener).setValue(binding));
            }
            // read binding != null ? binding.getToolbarText() : null
            bindingToolbarText = binding != null ? binding.getToolbarText() : null;
            // read binding != null ? binding.getTextAboveInput() : null
            bindingTextAboveInput = binding != null ? binding.getTextAboveInput() : null;
            // read binding != null ? binding.getButtonText() : null
            bindingButtonText = binding != null ? binding.getButtonText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five setters run on each pass, whichever bit was dirty. With binding null, the
            // title, label and button text are cleared.
            this.toolbar.setTitle(bindingToolbarText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAboveInput, bindingTextAboveInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            // View.setOnClickListener also makes the button clickable; with null, the button has
            // no handler.
            this.button.setOnClickListener(bindingOnButtonClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment value) {
            this.value = value;
            // Returns null for a null target, so the view gets no listener rather than one that
            // throws on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null fragment, so value is set before any click
            // arrives.
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onButtonClick instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
}

/*
 * Concrete binding for change_favorites. It pushes a ChangeFavoritesFragment's toolbar title,
 * up-click handler and list of favourite items into the toolbar and the RecyclerView. setBinding
 * and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then swaps the flags
 * out under the lock and updates all three views in one pass. The up click goes through one cached
 * OnClickListenerImpl that forwards to the fragment's onUpClick.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Feeds the fragment's title, up action and favourite targets into the views.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class ChangeFavoritesBindingImpl extends ChangeFavoritesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the root, toolbar and
        // list by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mbindingOnUpClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChangeFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, toolbar at 1 and list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list first, so index 2 is passed before index 1. The
        // casts follow the parameter order, not the index order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are found. setRootTag then links the root back
        // to this binding for DataBindingUtil.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before setBinding.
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
            setBinding((com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x1 alone makes the next pass recompute the title, the handler and the targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        // Deferred, so several changes before the next frame end in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock keeps flags set during the update for the next pass.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment binding = mBinding;
        java.lang.CharSequence bindingToolbarTitle = null;
        java.util.List<com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable> bindingTargets = null;
        android.view.View.OnClickListener bindingOnUpClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment, bindingOnUpClick stays null and the toolbar's navigation
            // listener is cleared. Otherwise the single cached listener is retargeted through
            // setValue and reused on every pass.
            if (binding != null) {
                // read binding::onUpClick
                bindingOnUpClick = (((mbindingOnUpClickListener == null) ? (mbindingOnUpClickListener = new OnClickListenerImpl()) : mbindingOnUpClickListener).setValue(binding));
            }
            // read binding != null ? binding.getToolbarTitle() : null
            bindingToolbarTitle = binding != null ? binding.getToolbarTitle() : null;
            // read binding != null ? binding.getTargets() : null
            bindingTargets = binding != null ? binding.getTargets() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With binding null, all three setters get null: no title, no navigation click, and
            // setBindables receives a null list.
            this.toolbar.setTitle(bindingToolbarTitle);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClick);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.list, bindingTargets);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.changefavorites.ChangeFavoritesFragment value) {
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
}

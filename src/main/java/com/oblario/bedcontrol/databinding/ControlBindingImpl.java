/*
 * Binds a ControlFragment to the control screen: it fills three FrameLayout slots (main controls,
 * bottom controls, an error area) through setInflatable, gives the ViewPager its pages and titles,
 * links the TabLayout to that pager and wires a background click. setBinding, the observable
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose bits are set. The two
 * observable fields and the pages list are watched under local ids 0, 1 and 2, and each watch is
 * moved to the current object whenever its bits are set.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.binding.Inflatable;
import com.oblario.bedcontrol.binding.adapters.TabLayoutBindingsKt;
import com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt;
import com.oblario.bedcontrol.binding.adapters.ViewPagerBindingsKt;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ControlBindingImpl extends ControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots in the bindings array: the
        // toolbar at 7 and the guideline at 8, after the tagged views at slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.bottomControlsGuidline, 8);
    }
    // views
    @NonNull
    private final View mboundView1;
    /**
     * Slot 6 is the FrameLayout that hosts the error inflatable, and slot 1 (mboundView1) is the
     * view that receives the background click listener.
     */
    @NonNull
    private final FrameLayout mboundView6;
    // variables
    @Nullable
    private com.oblario.bedcontrol.ui.control.MainControlsInflatable mOldBindingMainControlsInflatable;
    /**
     * The mOld fields keep the value that each setInflatable call last received, so the adapter
     * gets both the previous and the new inflatable; they are written only at the end of
     * executeBindings.
     */
    @Nullable
    private Inflatable mOldBindingErrorInflatableGet;
    @Nullable
    private Inflatable mOldBindingBottomControlsInflatableGet;
    /**
     * One instance is created on first need in executeBindings and reused for every later
     * fragment.
     */
    @Nullable
    private ControlBindingImpl.OnClickListenerImpl mBindingOnBackgroundClickAndroidViewViewOnClickListener;

    public ControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the seven tagged views plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 bottom controls field, 1 error field, 2
        // pages list) used by onFieldChange and updateRegistration; the casts fix which array slot
        // becomes which public view field.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        // Each mapped view's tag is cleared once mapping is done, so the view no longer carries
        // the marker that mapBindings looked for.
        this.bottomControlsContainer.setTag(null);
        this.linearLayout.setTag(null);
        this.mainControlsContainer.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pager.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets up every view, including
        // the pager settings that run only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this one value makes every block run.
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
        // Variable id 1 is the only one accepted; any other id returns false, which tells the
        // caller the value was ignored and not stored.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.control.ControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.control.ControlFragment Binding) {
        // The field is written outside the lock; the 0x8 bit then makes the next pass re-read
        // every getter on the fragment and re-register all three observables, but it skips the
        // pager setup that needs 0x10.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings. Returning true asks for
        // a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingBottomControlsInflatable((androidx.databinding.ObservableField<Inflatable>) object, fieldId);
            case 1 :
                return onChangeBindingErrorInflatable((androidx.databinding.ObservableField<Inflatable>) object, fieldId);
            case 2 :
                return onChangeBindingPages((androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.BedBindable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingBottomControlsInflatable(androidx.databinding.ObservableField<Inflatable> BindingBottomControlsInflatable, int fieldId) {
        // Only a whole-object notification (BR._all) counts; bit 0x1 then makes the next pass
        // re-read just this field's value.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingErrorInflatable(androidx.databinding.ObservableField<Inflatable> BindingErrorInflatable, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingPages(androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.BedBindable> BindingPages, int fieldId) {
        // A pages change sets 0x4, which re-reads both the pages and the titles and hands them to
        // the pager again.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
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
            // Flags are copied and reset under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Inflatable bindingBottomControlsInflatableGet = null;
        com.oblario.bedcontrol.ui.control.MainControlsInflatable bindingMainControlsInflatable = null;
        com.oblario.bedcontrol.ui.control.ControlFragment binding = mBinding;
        Inflatable bindingErrorInflatableGet = null;
        androidx.databinding.ObservableField<Inflatable> bindingBottomControlsInflatable = null;
        androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.BedBindable> bindingPages = null;
        android.view.View.OnClickListener bindingOnBackgroundClickAndroidViewViewOnClickListener = null;
        BindingViewPagerAdapter.PageTitles bindingTitles = null;
        androidx.databinding.ObservableField<Inflatable> bindingErrorInflatable = null;

        // 0x1f covers all five bits, and the inner masks choose the work for each source. For
        // example, if only the error field changed, dirtyFlags is 0x2: 0x1a matches but 0x18, 0x19
        // and 0x1c do not, so only the error slot is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null fragment every value stays null, so the slots receive null and
                    // the click listener is removed.
                    if (binding != null) {
                        // read binding.getMainControlsInflatable()
                        bindingMainControlsInflatable = binding.getMainControlsInflatable();
                        // read binding::onBackgroundClick
                        bindingOnBackgroundClickAndroidViewViewOnClickListener = (((mBindingOnBackgroundClickAndroidViewViewOnClickListener == null) ? (mBindingOnBackgroundClickAndroidViewViewOnClickListener = new ControlBindingImpl.OnClickListenerImpl()) : mBindingOnBackgroundClickAndroidViewViewOnClickListener).setValue(binding));
                    }
                }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (binding != null) {
                        // read binding.getBottomControlsInflatable()
                        bindingBottomControlsInflatable = binding.getBottomControlsInflatable();
                    }
                    // Registration also runs when the value is null, which stops watching the
                    // previous field; otherwise the listener moves to the field the fragment now
                    // returns.
                    updateRegistration(0, bindingBottomControlsInflatable);


                    if (bindingBottomControlsInflatable != null) {
                        // read binding.bottomControlsInflatable.get()
                        bindingBottomControlsInflatableGet = bindingBottomControlsInflatable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (binding != null) {
                        // read binding.getErrorInflatable()
                        bindingErrorInflatable = binding.getErrorInflatable();
                    }
                    updateRegistration(1, bindingErrorInflatable);


                    if (bindingErrorInflatable != null) {
                        // read binding.errorInflatable.get()
                        bindingErrorInflatableGet = bindingErrorInflatable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // Titles are read with the pages but are not observed, so a change to the
                    // titles alone reaches the pager only when the pages list or the fragment
                    // changes.
                    if (binding != null) {
                        // read binding.getPages()
                        bindingPages = binding.getPages();
                        // read binding.getTitles()
                        bindingTitles = binding.getTitles();
                    }
                    updateRegistration(2, bindingPages);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The previous inflatable is passed with the new one, read from the mOld field before
            // that field is overwritten below.
            ViewGroupBindingsKt.setInflatable(this.bottomControlsContainer, this.mOldBindingBottomControlsInflatableGet, bindingBottomControlsInflatableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewGroupBindingsKt.setInflatable(this.mainControlsContainer, this.mOldBindingMainControlsInflatable, bindingMainControlsInflatable);
            this.mboundView1.setOnClickListener(bindingOnBackgroundClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewGroupBindingsKt.setInflatable(this.mboundView6, this.mOldBindingErrorInflatableGet, bindingErrorInflatableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh (0x10), since neither setting depends on the fragment.
            this.pager.setOffscreenPageLimit(3);
            TabLayoutBindingsKt.setViewPager(this.tabs, this.pager);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewPagerBindingsKt.setBindables(this.pager, bindingPages, bindingTitles);
        }
        // Old values are saved only after all views are updated, so every adapter call in this
        // pass saw the prior value.
        if ((dirtyFlags & 0x19L) != 0) {
            mOldBindingBottomControlsInflatableGet = bindingBottomControlsInflatableGet;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mOldBindingMainControlsInflatable = bindingMainControlsInflatable;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            mOldBindingErrorInflatableGet = bindingErrorInflatableGet;
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.control.ControlFragment value;
        /**
         * Returns null for a null fragment, so the view is left with no listener instead of one
         * that would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.control.ControlFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment given in the last setValue call.
            this.value.onBackgroundClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

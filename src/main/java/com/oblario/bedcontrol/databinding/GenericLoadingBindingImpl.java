/*
 * Keeps a two-state screen in step with a GenericLoadingInflatable. The loading state and the
 * success state each have their own toolbar, headline, subtitle, body and button, and these are
 * filled from loadingContent or successContent. The observable loading flag decides which set is
 * shown. Setters and observer callbacks only raise bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the views they cover. Clicks
 * on the two toolbars' up icons and the two buttons reach _internalCallbackOnClick, which reads
 * the current binding at click time.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.binding.adapters.ViewBindingsKt;
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingContent;
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each of the four click listeners built in the constructor gets this object and an id, and
 * _internalCallbackOnClick switches on that id.
 */
public class GenericLoadingBindingImpl extends GenericLoadingBinding implements com.oblario.bedcontrol.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // spinner has an id but no binding expression, so it is found by id and put in slot 13,
        // the last of the 14 slots the public constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.spinner, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnLoaderClickAndroidViewViewOnClickListener;

    // ---- start generated listener class ----
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The target whose onLoaderClick receives card clicks; one listener instance is kept in a
         * field and retargeted on later rebinds.
         */
        private com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable value) {
            this.value = value;
            // Returning null for a null target means the card gets no listener at all, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoaderClick(view);
        }
    }
    // ---- end generated listener class ----

    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback2 (id 1) serves the loading toolbar's up icon, mCallback3 (id 2) the loading
     * button, mCallback4 (id 3) the success toolbar's up icon and mCallback5 (id 4) the success
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array of views, which the
     * private constructor then casts into the typed fields.
     */
    public GenericLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GenericLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only binding.loading is observed, as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's layout tag is cleared once the view has been taken into its field.
        this.card.setTag(null);
        this.loadingBody.setTag(null);
        this.loadingButton.setTag(null);
        this.loadingHeadline.setTag(null);
        this.loadingSubtitle.setTag(null);
        this.loadingToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.successBody.setTag(null);
        this.successButton.setTag(null);
        this.successHeadline.setTag(null);
        this.successSubtitle.setTag(null);
        this.successToolbar.setTag(null);
        this.tick.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.oblario.bedcontrol.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.oblario.bedcontrol.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.oblario.bedcontrol.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.oblario.bedcontrol.generated.callback.OnClickListener(this, 2);
        // Comes last so that every field and callback exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 (flag 2) alone is enough: every mask tested in executeBindings
                // (0x7, 0x6, 0x4) contains it, so all texts, visibilities and click callbacks are
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "binding" variable
        if (1 == variableId) {
            // A variable of another type fails this cast with a ClassCastException.
            setBinding((com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable) variable);
        }
        else {
            // Ids other than 1 report false rather than throwing, so the caller learns the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 marks the binding object itself as replaced, which makes executeBindings reread
            // both contents, all eight texts and the card listener.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, binding, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean that executeBindings registers through
                // updateRegistration(0, ...); no other local id is observed.
                return onChangeBindingLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises 0x1 and returns true, which asks for a rebind; any other fieldId is
     * ignored.
     */
    private boolean onChangeBindingLoading(androidx.databinding.ObservableBoolean BindingLoading, int fieldId) {
        // 0 is BR._all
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
            // Copying and clearing under the lock means a change arriving during this pass raises
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBinding is read once, so every read in this pass uses the same object even if
        // setBinding runs meanwhile.
        GenericLoadingInflatable binding = mBinding;
        // All locals start as null or false, so a null binding or content leaves the texts null
        // and every toolbar and button hidden.
        GenericLoadingContent bindingSuccessContent = null;
        GenericLoadingContent bindingLoadingContent = null;
        ObservableBoolean bindingLoading = null;
        boolean bindingLoadingGet = false;
        boolean bindingLoadingGetNot = false;
        OnClickListenerImpl bindingOnLoaderClickAndroidViewViewOnClickListener = null;
        String bindingSuccessContentButtonText = null;
        String bindingSuccessContentSubtitleText = null;
        String bindingSuccessContentHeadlineText = null;
        String bindingSuccessContentBodyText = null;
        String bindingLoadingContentButtonText = null;
        String bindingLoadingContentSubtitleText = null;
        String bindingLoadingContentHeadlineText = null;
        String bindingLoadingContentBodyText = null;
        boolean bindingSuccessContentButtonTextNotNull = false;
        boolean bindingSuccessContentShowToolbar = false;
        boolean bindingLoadingContentButtonTextNotNull = false;
        boolean bindingLoadingContentShowToolbar = false;
        boolean loadingToolbarVisible = false;
        boolean loadingButtonVisible = false;
        boolean successToolbarVisible = false;
        boolean successButtonVisible = false;

        // 0x7 covers the loading flag, the binding and a full refresh, and any of these means
        // recomputing which state is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            // Texts and the card listener depend only on the binding (0x2) or a full refresh
            // (0x4), so a change of the loading flag alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (binding != null) {
                    // read binding.successContent
                    bindingSuccessContent = binding.getSuccessContent();
                    // read binding::onLoaderClick
                    if (mBindingOnLoaderClickAndroidViewViewOnClickListener == null) {
                        mBindingOnLoaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnLoaderClickAndroidViewViewOnClickListener = mBindingOnLoaderClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.loadingContent
                    bindingLoadingContent = binding.getLoadingContent();
                }

                if (bindingSuccessContent != null) {
                    // read binding.successContent.buttonText
                    bindingSuccessContentButtonText = bindingSuccessContent.getButtonText();
                    // read binding.successContent.subtitleText
                    bindingSuccessContentSubtitleText = bindingSuccessContent.getSubtitleText();
                    // read binding.successContent.headlineText
                    bindingSuccessContentHeadlineText = bindingSuccessContent.getHeadlineText();
                    // read binding.successContent.bodyText
                    bindingSuccessContentBodyText = bindingSuccessContent.getBodyText();
                }

                if (bindingLoadingContent != null) {
                    // read binding.loadingContent.buttonText
                    bindingLoadingContentButtonText = bindingLoadingContent.getButtonText();
                    // read binding.loadingContent.subtitleText
                    bindingLoadingContentSubtitleText = bindingLoadingContent.getSubtitleText();
                    // read binding.loadingContent.headlineText
                    bindingLoadingContentHeadlineText = bindingLoadingContent.getHeadlineText();
                    // read binding.loadingContent.bodyText
                    bindingLoadingContentBodyText = bindingLoadingContent.getBodyText();
                }
            }
            // read binding.loading
            bindingLoading = (binding != null) ? binding.getLoading() : null;
            // Registering local field 0 on each pass moves the observer to the current
            // ObservableBoolean; with no binding, null is passed and the flag is no longer
            // observed.
            updateRegistration(0, bindingLoading);

            // read binding.loading.get()
            bindingLoadingGet = (bindingLoading != null) ? bindingLoading.get() : false;
            // These bits record which side of the later ternaries is needed: loading true adds
            // 0x500 (bits 8 and 10) so the loading toolbar flag and button text get read, and
            // false adds 0x280 (bits 7 and 9) so they are not.
            if((dirtyFlags & 0x7L) != 0) {
                if(bindingLoadingGet) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

            // read !binding.loading.get()
            bindingLoadingGetNot = !bindingLoadingGet;
            // Same for !loading: true adds 0x50 (bits 4 and 6) to read the success button text and
            // toolbar flag, and false adds 0x28. For example, loading true gives 0x500 | 0x28, so
            // only the 0x500 block below runs.
            if((dirtyFlags & 0x7L) != 0) {
                if(bindingLoadingGetNot) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The content is read again because, when only 0x1 is set, the block above did not run
            // and bindingSuccessContent is still null.
            if (binding != null) {
                // read binding.successContent
                bindingSuccessContent = binding.getSuccessContent();
            }

            if ((dirtyFlags & 0x10L) != 0) {
                // With null content the text stays null, so the success button counts as having no
                // text.
                if (bindingSuccessContent != null) {
                    // read binding.successContent.buttonText
                    bindingSuccessContentButtonText = bindingSuccessContent.getButtonText();
                }
                // read binding.successContent.buttonText != null
                bindingSuccessContentButtonTextNotNull = bindingSuccessContentButtonText != null;
            }

            if ((dirtyFlags & 0x40L) != 0) {
                if (bindingSuccessContent != null) {
                    // read binding.successContent.showToolbar
                    bindingSuccessContentShowToolbar = bindingSuccessContent.getShowToolbar();
                }
            }
        }

        if ((dirtyFlags & 0x500L) != 0) {
            // Reread for the same reason as successContent above, when only the loading flag
            // changed.
            if (binding != null) {
                // read binding.loadingContent
                bindingLoadingContent = binding.getLoadingContent();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                if (bindingLoadingContent != null) {
                    // read binding.loadingContent.showToolbar
                    bindingLoadingContentShowToolbar = bindingLoadingContent.getShowToolbar();
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                if (bindingLoadingContent != null) {
                    // read binding.loadingContent.buttonText
                    bindingLoadingContentButtonText = bindingLoadingContent.getButtonText();
                }
                // read binding.loadingContent.buttonText != null
                bindingLoadingContentButtonTextNotNull = bindingLoadingContentButtonText != null;
            }
        }

        // A toolbar or button shows only in its own state. For example, loading true with
        // showToolbar true gives loadingToolbarVisible true and successToolbarVisible false,
        // because the success side's inputs were never read.
        if ((dirtyFlags & 0x7L) != 0) {
            loadingToolbarVisible = (bindingLoadingGet) ? (bindingLoadingContentShowToolbar) : (false);
            loadingButtonVisible = (bindingLoadingGet) ? (bindingLoadingContentButtonTextNotNull) : (false);
            successToolbarVisible = (bindingLoadingGetNot) ? (bindingSuccessContentShowToolbar) : (false);
            successButtonVisible = (bindingLoadingGetNot) ? (bindingSuccessContentButtonTextNotNull) : (false);
        }

        // Texts change only when the binding changes or on a full refresh; toggling loading alone
        // updates visibility only. With a null binding all eight texts are set to null and the
        // card listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(bindingOnLoaderClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.loadingBody, bindingLoadingContentBodyText);
            TextViewBindingAdapter.setText(this.loadingButton, bindingLoadingContentButtonText);
            TextViewBindingAdapter.setText(this.loadingHeadline, bindingLoadingContentHeadlineText);
            TextViewBindingAdapter.setText(this.loadingSubtitle, bindingLoadingContentSubtitleText);
            TextViewBindingAdapter.setText(this.successBody, bindingSuccessContentBodyText);
            TextViewBindingAdapter.setText(this.successButton, bindingSuccessContentButtonText);
            TextViewBindingAdapter.setText(this.successHeadline, bindingSuccessContentHeadlineText);
            TextViewBindingAdapter.setText(this.successSubtitle, bindingSuccessContentSubtitleText);
        }
        // Headline, subtitle and body of each state follow the flag directly, while the toolbars
        // and buttons also need their content conditions; the tick follows the success side.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setVisible(this.loadingBody, bindingLoadingGet);
            ViewBindingsKt.setVisible(this.loadingButton, loadingButtonVisible);
            ViewBindingsKt.setVisible(this.loadingHeadline, bindingLoadingGet);
            ViewBindingsKt.setVisible(this.loadingSubtitle, bindingLoadingGet);
            ViewBindingsKt.setVisible(this.loadingToolbar, loadingToolbarVisible);
            ViewBindingsKt.setVisible(this.successBody, bindingLoadingGetNot);
            ViewBindingsKt.setVisible(this.successButton, successButtonVisible);
            ViewBindingsKt.setVisible(this.successHeadline, bindingLoadingGetNot);
            ViewBindingsKt.setVisible(this.successSubtitle, bindingLoadingGetNot);
            ViewBindingsKt.setVisible(this.successToolbar, successToolbarVisible);
            ViewBindingsKt.setVisible(this.tick, bindingLoadingGetNot);
        }
        // The four callbacks are fixed objects that read mBinding on each click, so attaching them
        // once on a full refresh is enough and setBinding does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingButton.setOnClickListener(mCallback3);
            this.loadingToolbar.setNavigationOnClickListener(mCallback2);
            this.successButton.setOnClickListener(mCallback5);
            this.successToolbar.setNavigationOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binding != null
        boolean bindingJavaLangObjectNull = false;
        // binding
        com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingInflatable binding = mBinding;

        // With no binding at click time the click does nothing.
        bindingJavaLangObjectNull = (binding) != (null);
        if (bindingJavaLangObjectNull) {
            // Ids 1 and 3 (the two up icons) both run onUpClick, and ids 2 and 4 (the two buttons)
            // both run onButtonClick; a null lambda makes the click do nothing.
            switch(sourceId) {
                case 1: {
                    // binding.onUpClick
                    Function0<Unit> bindingOnUpClick = binding.getOnUpClick();
                    if (bindingOnUpClick != null) {
                        bindingOnUpClick.invoke();
                    }
                    break;
                }
                case 2: {
                    // binding.onButtonClick
                    Function0<Unit> bindingOnButtonClick = binding.getOnButtonClick();
                    if (bindingOnButtonClick != null) {
                        bindingOnButtonClick.invoke();
                    }
                    break;
                }
                case 3: {
                    // binding.onUpClick
                    Function0<Unit> bindingOnUpClick1 = binding.getOnUpClick();
                    if (bindingOnUpClick1 != null) {
                        bindingOnUpClick1.invoke();
                    }
                    break;
                }
                case 4: {
                    // binding.onButtonClick
                    Function0<Unit> bindingOnButtonClick1 = binding.getOnButtonClick();
                    if (bindingOnButtonClick1 != null) {
                        bindingOnButtonClick1.invoke();
                    }
                    break;
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): binding.loading
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
        flag 3, 4 (0x8L, 0x10L): !binding.loading.get() ? binding.successContent.buttonText != null : false
        flag 5, 6 (0x20L, 0x40L): !binding.loading.get() ? binding.successContent.showToolbar : false
        flag 7, 8 (0x80L, 0x100L): binding.loading.get() ? binding.loadingContent.showToolbar : false
        flag 9, 10 (0x200L, 0x400L): binding.loading.get() ? binding.loadingContent.buttonText != null : false
    flag mapping end*/
}

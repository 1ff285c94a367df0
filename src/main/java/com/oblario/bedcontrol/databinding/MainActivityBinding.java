/*
 * Gives typed access to the main_activity layout: a fragmentContainer FrameLayout handle and a
 * bindable MainActivity reference whose setter a concrete subclass implements. Each inflate and
 * bind overload ends in the data binding runtime with R.layout.main_activity, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {

	public final android.widget.FrameLayout fragmentContainer;

	@Bindable
	protected MainActivity mBinding;

	protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
																android.widget.FrameLayout fragmentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		// Set once from the view the subclass located, so callers can use it directly without
		// findViewById.
		this.fragmentContainer = fragmentContainer;
	}

	public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.MainActivity Binding);

	@Nullable
	public MainActivity getBinding() {
		return mBinding;
	}

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
																						@Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout params for the inflated tree; attachToRoot decides whether the tree
		// is also added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
																						@Nullable ViewGroup root, boolean attachToRoot,
																						@Nullable Object bindingComponent) {
		return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
																						@Nullable Object bindingComponent) {
		// No parent and no attach, so the caller must add the returned root view to a hierarchy
		// itself.
		return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
	}

	public static MainActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MainActivityBinding bind(@NonNull View view,
																				 @Nullable Object bindingComponent) {
		// The view must be the root of an inflated main_activity layout; the cast relies on the
		// runtime returning this layout's binding class.
		return (MainActivityBinding)bind(bindingComponent, view, R.layout.main_activity);
	}
}

/*
 * Data binding adapters that fill a ViewGroup with children: each Bindable is inflated from its
 * layoutResource and set as its own bindingId variable, while each Inflatable brings a prebuilt
 * binding whose root is added or removed.
 */
package com.oblario.bedcontrol.binding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.binding.Bindable
import com.oblario.bedcontrol.binding.Inflatable

@BindingAdapter("bindable")
fun <T : Bindable> ViewGroup.setBindable(bindable: T?) {
	// Old children go first, so a null bindable leaves the group empty.
	removeAllViews()

	bindable?.let {
		DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(context),
			it.layoutResource,
			this,
			true
		).setVariable(it.bindingId, it)
	}
}

@BindingAdapter("bindables")
fun <T : Bindable> ViewGroup.setBindables(bindables: Iterable<T>) {
	removeAllViews()

	val layoutInflater = LayoutInflater.from(context)

	bindables.forEach {
		DataBindingUtil.inflate<ViewDataBinding>(
			layoutInflater,
			it.layoutResource,
			this,
			true
		).setVariable(it.bindingId, it)
	}
}

@BindingAdapter("inflatable")
fun ViewGroup.setInflatable(oldInflatable: Inflatable?, newInflatable: Inflatable?) {
	// Equal values keep the current root attached instead of removing and re-adding it.
	if (oldInflatable == newInflatable) return

	oldInflatable?.binding?.root?.let {
		removeView(it)
	}
	newInflatable?.binding?.root?.let {
		addView(it)
	}
}

@BindingAdapter("inflatables")
fun ViewGroup.setInflatables(inflatables: Iterable<Inflatable>) {
	removeAllViews()

	inflatables.forEach {
		addView(it.binding.root)
	}
}

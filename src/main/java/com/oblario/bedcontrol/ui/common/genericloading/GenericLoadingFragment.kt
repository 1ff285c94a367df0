/*
 * Shows a loading screen whose loading and success content arrive as fragment arguments, which
 * newInstance sets. onCreateView builds a new GenericLoadingInflatable from both contents and the
 * two click callbacks, then returns its root view. setLoading then flips that inflatable's loading
 * flag. The callbacks are read only once, at view creation, so they must be assigned before
 * onCreateView runs.
 */
package com.oblario.bedcontrol.ui.common.genericloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy

class GenericLoadingFragment : Fragment() {

    var inflatable: GenericLoadingInflatable? = null
    /**
     * Read from the arguments on first use. An absent entry falls through to
     * errorWithMissingArgument with the key.
     */
    private val loadingContent by unsafeLazy {
        arguments?.getParcelable<GenericLoadingContent>(EXTRA_LOADING_CONTENT)
            ?: errorWithMissingArgument(EXTRA_LOADING_CONTENT)
    }

    private val successContent by unsafeLazy {
        arguments?.getParcelable<GenericLoadingContent>(EXTRA_SUCCESS_CONTENT)
            ?: errorWithMissingArgument(EXTRA_SUCCESS_CONTENT)
    }

    var onUpClick: (() -> Unit)? = null
    var onButtonClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflatable = GenericLoadingInflatable(
            requireContext(),
            loadingContent,
            successContent,
            onUpClick,
            onButtonClick,
        )
        return inflatable!!.binding.root
    }

    /**
     * Does nothing before onCreateView, because inflatable is still null until then.
     */
    fun setLoading(loading: Boolean) {
        inflatable?.loading?.set(loading)
    }

    companion object {
        private const val EXTRA_LOADING_CONTENT = "extra_loading_content"
        private const val EXTRA_SUCCESS_CONTENT = "extra_success_content"

        fun newInstance(loadingContent: GenericLoadingContent, successContent: GenericLoadingContent) =
            GenericLoadingFragment().apply {
                arguments = bundleOf(
                    EXTRA_LOADING_CONTENT to loadingContent,
                    EXTRA_SUCCESS_CONTENT to successContent,
                )
            }
    }
}

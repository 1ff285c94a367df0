/*
 * Terms screen bound to a data-binding layout with this fragment passed as BR.binding. The layout
 * reads the public text and item fields and calls the three click methods. Accept and up go to
 * callbacks set by the flow. Read more opens TermsDialog without leaving this screen.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser.terms

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.CreateUserTermsBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.ui.more.support.TermsDialog
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.underlined

/**
 * What the user agrees to by creating an account. The primary button accepts, the secondary one
 * opens the full terms.
 */
class CreateUserTermsFragment : Fragment() {

    var onUpClick: (() -> Unit)? = null
    var onAcceptClick: (() -> Unit)? = null

    private val binding by bindingProvider<CreateUserTermsBinding>(R.layout.create_user_terms, BR.binding to this)

    val headlineText: CharSequence = Translation.createUser.titleTems
    /**
     * Four rows in the listed order, each pairing an icon resource with its text.
     */
    val items = listOf(
        R.drawable.ic_terms_terms to Translation.createUser.titleTemsAndConditions,
        R.drawable.ic_terms_analytics to Translation.createUser.titleTemsAndGoogle,
        R.drawable.ic_terms_automatic_drive to Translation.createUser.titleTemsAutomaticDrive,
        R.drawable.ic_profile_normal to Translation.createUser.titleTemsUserInfo,
    ).map { (icon, text) -> CreateUserTermsItemBindable(icon, text) }
    val primaryButtonText: CharSequence = Translation.createUser.buttonGetStarted
    /**
     * Wraps the underlined text in a SpannedString so that the styling stays with the text the
     * layout shows.
     */
    val secondaryButtonText = SpannedString(Translation.createUser.buttonTemsReadMore.underlined())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * The View parameter gives the signature that the layout's click binding calls; it is not
     * used.
     */
    fun onUpClick(view: View) {
        onUpClick?.invoke()
    }

    fun onPrimaryButtonClick(view: View) {
        onAcceptClick?.invoke()
    }

    fun onSecondaryButtonClick(view: View) {
        // Shown in the child manager with no tag, so each press adds a new dialog.
        TermsDialog.newInstance().show(childFragmentManager, null)
    }

    companion object {
        fun newInstance() = CreateUserTermsFragment()
    }
}

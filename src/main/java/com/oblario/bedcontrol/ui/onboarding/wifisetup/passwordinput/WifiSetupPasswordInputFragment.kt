/*
 * Collects the Wi-Fi password for one access point passed in through the fragment arguments, and
 * hands it to a callback set by the host. The fragment passes itself to its layout under
 * BR.binding, so the layout reads the headline, input and button state from its public properties.
 * The headline and button state are derived from the access point and the typed text. Up and
 * submit clicks are forwarded to nullable callbacks, which the host must assign after creating the
 * fragment.
 */
package com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.WifiSetupPasswordInputBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.changeWith
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.wifi.models.AccessPoint

class WifiSetupPasswordInputFragment : Fragment() {

  companion object {
    private const val EXTRA_ACCESS_POINT = "extra_access_point"

    /**
     * The access point is kept in the arguments bundle rather than in a field, so the fragment can
     * read it again when it is recreated.
     */
    fun newInstance(accessPoint: AccessPoint) = WifiSetupPasswordInputFragment().also {
      it.arguments = bundleOf(EXTRA_ACCESS_POINT to accessPoint)
    }
  }

  private val binding by bindingProvider<WifiSetupPasswordInputBinding>(R.layout.wifi_setup_password_input, BR.binding to this)

  /**
   * Read on first use only; if the bundle or its entry is absent, control goes to
   * errorWithMissingArgument with the key name.
   */
  private val accessPoint: AccessPoint by unsafeLazy {
    this.arguments?.getParcelable(EXTRA_ACCESS_POINT) ?: errorWithMissingArgument(
        EXTRA_ACCESS_POINT)
  }

  /**
   * Built once on first access, so the arguments must already be attached. For ssid Home the text
   * is the title followed by ` "Home"`, and the space, quotes and name are bold; SpannedString
   * freezes the result.
   */
  val headline: CharSequence by unsafeLazy {
    SpannableStringBuilder().apply {
      append(Translation.wifi.titlePleaseEnterPassword)
      val span = StyleSpan(Typeface.BOLD)
      val start = length
      append(""" "${accessPoint.ssid}"""")
      setSpan(span, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
    }.let(::SpannedString)
  }

  val passwordInputText: ObservableField<String> = ObservableField()

  /**
   * Tracks passwordInputText with a predicate that is true only for a non-null, non-empty string,
   * so "" and null both disable the button.
   */
  val buttonEnabled = ObservableBoolean().changeWith(
      obs = passwordInputText,
      f = { p -> !p.isNullOrEmpty() }
  )

  val buttonText: CharSequence = Translation.wifi.buttonConnectToWiFi

  /**
   * Plain fields that are not saved with the fragment; while null, clicks do nothing.
   */
  var onUpClick: (() -> Unit)? = null

  var onPasswordSubmit: ((AccessPoint, String) -> Unit)? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return binding.root
  }

  fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
    this.onUpClick?.invoke()
  }

  fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // An unset field reads as null, and orEmpty turns that into "" so the callback always receives
    // a non-null password.
    val password = passwordInputText.get().orEmpty()
    this.onPasswordSubmit?.invoke(accessPoint, password)
  }
}

/*
 * Collects the Wi-Fi password for one access point and passes it to whoever set onPasswordSubmit,
 * together with the Bluetooth device and access point it was given as arguments. The inflated
 * layout is bound to this fragment. The layout reads headlineText, inputText, buttonText and
 * buttonEnabled, and calls onUpClick and onButtonClick. Create it through newInstance so that the
 * lazy argument lookups find their values.
 */
package com.oblario.bedcontrol.ui.more.wifi.passwordinput

import android.bluetooth.BluetoothDevice
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.oblario.bedcontrol.databinding.WifiPasswordInputBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.changeWith
import com.oblario.bedcontrol.util.errorWithMissingArgument
import com.oblario.bedcontrol.util.unsafeLazy
import com.oblario.sdk.wifi.models.AccessPoint

class WifiPasswordInputFragment : Fragment() {

    companion object {
        private const val EXTRA_WIFI_MODULE = "extra_wifi_module"
        private const val EXTRA_ACCESS_POINT = "extra_access_point"

        fun newInstance(
            wifiModule: BluetoothDevice,
            accessPoint: AccessPoint
        ) = WifiPasswordInputFragment().apply {
            arguments = bundleOf(
                EXTRA_WIFI_MODULE to wifiModule,
                EXTRA_ACCESS_POINT to accessPoint
            )
        }
    }

    /**
     * Set by the host screen; while it is null, pressing the button reads the password but hands
     * it to no one.
     */
    var onPasswordSubmit: ((BluetoothDevice, AccessPoint, String) -> Unit)? = null

    // Binding variable 1 is this fragment
    private val binding: WifiPasswordInputBinding by bindingProvider(R.layout.wifi_password_input, BR.binding to this)

    /**
     * Resolved on first use, not at creation; if the bundle lacks the entry, the lookup falls back
     * to errorWithMissingArgument.
     */
    private val wifiModule by unsafeLazy {
        arguments?.getParcelable<BluetoothDevice>(EXTRA_WIFI_MODULE)
            ?: errorWithMissingArgument(EXTRA_WIFI_MODULE)
    }

    private val accessPoint by unsafeLazy {
        arguments?.getParcelable<AccessPoint>(EXTRA_ACCESS_POINT)
            ?: errorWithMissingArgument(EXTRA_ACCESS_POINT)
    }

    val headlineText: CharSequence by lazy {
        SpannableStringBuilder().apply {
            append(Translation.wifi.titlePleaseEnterPassword)

            // Records where the SSID part starts so that only the quoted SSID is bold: a
            // 20-character prompt followed by ` "Home"` bolds the range 20 to 27, with the end
            // excluded.
            val startIndex = length
            append(" \"${accessPoint.ssid}\"")
            setSpan(StyleSpan(Typeface.BOLD), startIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }

    val inputText = ObservableField<String>()

    val buttonText: CharSequence = Translation.wifi.buttonConnectToWiFi

    /**
     * Derived from inputText through the lambda: it is true only for non-blank text, so null, ""
     * and "   " all disable the button.
     */
    val buttonEnabled = ObservableBoolean().changeWith(inputText) { it.isNullOrBlank().not() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    fun onUpClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    fun onButtonClick(view: View) {
        // The button is enabled only when inputText is non-blank, so the value should be present
        // here; a null would make requireNotNull throw IllegalArgumentException. The password is
        // passed on exactly as typed, without trimming.
        val password = requireNotNull(inputText.get())
        onPasswordSubmit?.invoke(wifiModule, accessPoint, password)
    }
}

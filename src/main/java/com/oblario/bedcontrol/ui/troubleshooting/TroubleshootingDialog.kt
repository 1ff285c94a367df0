/*
 * Shows a full-screen troubleshooting guide as a dialog, built from a fixed list of pages. A
 * button opens the flavor's troubleshooting URL in a Custom Tab. The dialog passes itself to its
 * layout under BR.binding, and the layout calls the click methods.
 */
package com.oblario.bedcontrol.ui.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.Flavor
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.databinding.TroubleshootingBinding
import com.oblario.bedcontrol.domain.models.Translation
import com.oblario.bedcontrol.util.bindingProvider
import com.oblario.bedcontrol.util.underlined

class TroubleshootingDialog : DialogFragment() {

  companion object {

    fun newInstance() = TroubleshootingDialog()

  }

  private val binding by bindingProvider<TroubleshootingBinding>(R.layout.troubleshooting, BR.binding to this)

  /**
   * takeIf yields null for the fourth page unless Flavor.isIoT, and listOfNotNull drops it, so the
   * list holds three or four pages in this order.
   */
  val pages = listOfNotNull<TroubleshootingPageBindable>(
      TroubleshootingPageBindable(R.drawable.ic_troubleshooting_power_connected,
          Translation.troubleshootingGuide.guideOneTitle,
          Translation.troubleshootingGuide.guideOneSubtitle),
      TroubleshootingPageBindable(R.drawable.ic_troubleshooting_more_illustration,
          Translation.troubleshootingGuide.guideTwoTitle,
          Translation.troubleshootingGuide.guideTwoSubtitle),
      TroubleshootingPageBindable(R.drawable.ic_troubleshooting_hour_glass,
          Translation.troubleshootingGuide.guideTreeTitle,
          Translation.troubleshootingGuide.guideTreeSubtitle),
      TroubleshootingPageBindable(R.drawable.ic_illustration_voice_guide,
          Translation.troubleshootingGuide.guideFourTitle,
          Translation.troubleshootingGuide.guideFourSubtitle).takeIf { Flavor.isIoT })

  val buttonText = Translation.troubleshootingGuide.moreButton.underlined()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle must run before the dialog is created, which is why it is called here and not in
    // onCreateView.
    setStyle(STYLE_NORMAL, R.style.Oblario_Dialog_Fullscreen)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because the dialog window exists by then; without it the window keeps its
    // default size.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
  }

  @Suppress("UNUSED_PARAMETER")
  fun onUpClick(view: View){
    dismiss()
  }

  @Suppress("UNUSED_PARAMETER")
  fun onButtonClick(view: View) {
    // requireContext throws if the dialog is not attached.
    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Flavor.troubleShootingUrl)
  }
}

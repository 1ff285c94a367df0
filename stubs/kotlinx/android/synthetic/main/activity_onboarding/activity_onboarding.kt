// Stand-in (stubs/) for the Kotlin Android Extensions accessors of layout activity_onboarding (no such compiler plugin for Kotlin 2 outside Gradle).
package kotlinx.android.synthetic.main.activity_onboarding

import com.oblario.bedcontrol.R

val android.app.Activity.onboardingToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.onboardingToolbar)
val android.app.Activity.onboardingImageViewRadar: android.widget.ImageView get() = findViewById(R.id.onboardingImageViewRadar)
val android.app.Activity.onboardingProgressBar: android.widget.ProgressBar get() = findViewById(R.id.onboardingProgressBar)
val android.app.Activity.onboardingFrameLayout: android.widget.FrameLayout get() = findViewById(R.id.onboardingFrameLayout)

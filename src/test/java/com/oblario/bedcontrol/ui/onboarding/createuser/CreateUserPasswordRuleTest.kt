/*
 * Checks which passwords CreateUserInputFragment passes on when its button is pressed, by
 * replacing onNextClick with a collector.
 */
package com.oblario.bedcontrol.ui.onboarding.createuser

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateUserPasswordRuleTest {

    /** The passwords that the input screen hands on to account creation. */
    private fun submitted(vararg passwords: String): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CreateUserInputFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val handedOn = mutableListOf<String>()
        fragment.onNextClick = { _, _, password -> handedOn += password }
        // Name, email and both password fields get valid, matching values, so only the password
        // rule decides.
        fragment.nameInputText.set("Ann")
        fragment.emailInputText.set("ann@example.com")
        for (password in passwords) {
            fragment.passwordInputText.set(password)
            fragment.verifyPasswordInputText.set(password)
            // Every password is submitted on the same fragment, and the list keeps the order of
            // the accepted ones.
            fragment.onButtonClick(View(activity))
        }
        return handedOn
    }

    @Test
    fun onlyPasswordsOf8To64CharactersWithThreeCharacterClassesAreHandedOn() {
        // 3 + 62 = 65 characters, one over the limit.
        val long = "Aa1" + "x".repeat(62)
        // Passw0rd has 8 characters and three classes, password1 has only two classes and Pa1!
        // only 4 characters; pass word1 is accepted, so its space counts as the third class.
        assertEquals(
            listOf("Passw0rd", "pass word1"),
            submitted("Passw0rd", "password1", "Pa1!", "pass word1", long)
        )
    }
}

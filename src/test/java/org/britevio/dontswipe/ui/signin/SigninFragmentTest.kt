/*
 * Checks sign-in against the server: good credentials are filled in again on the next launch, and
 * a wrong password is refused without leaving the screen.
 */
package org.britevio.dontswipe.ui.signin

import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.britevio.dontswipe.AppTest
import org.britevio.dontswipe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SigninFragmentTest : AppTest() {
    @Test
    fun goodCredentialsReachHomeAndArePrefilledNextTime() {
        registerUser("ada@example.com", "analytical")

        // The email is typed in mixed case, while RestServer stores registered emails in lower
        // case. The next launch must show the email as it was typed.
        signIn("Ada@Example.com", "analytical")
        launch()

        assertEquals("Ada@Example.com", view<EditText>(R.id.editTextEmail).text.toString())
        assertEquals("analytical", view<EditText>(R.id.editTextPassword).text.toString())
    }

    @Test
    fun wrongPasswordShowsTheErrorAndEnablesTheButton() {
        registerUser("ada@example.com", "analytical")
        launch()
        type(R.id.editTextEmail, "ada@example.com")
        type(R.id.editTextPassword, "wrong password")
        click(R.id.buttonSignIn)

        waitUntil { view<TextInputLayout>(R.id.layoutEmail).error != null }
        // RestServer answers a failed auth with 400 and non_field_errors. The screen shows the
        // error on the email field and enables the button again.
        assertEquals(activity.getString(R.string.signin_invalid_credentials), view<TextInputLayout>(R.id.layoutEmail).error)
        assertTrue(view<Button>(R.id.buttonSignIn).isEnabled)
        assertEquals(R.id.signin, activity.getNavController().currentDestination?.id)
    }
}

/*
 * Drives registration from the sign-in screen: a new account, an email already taken, a failure
 * answered without a JSON body, and the local field checks.
 */
package org.britevio.dontswipe.ui.register

import android.widget.Button
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import org.britevio.dontswipe.AppTest
import org.britevio.dontswipe.R
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterFragmentTest : AppTest() {
    private fun register(email: String, password: String, passwordConfirm: String) {
        launch()
        // The same button id is on the sign-in screen, where it opens the form, and on the form
        // itself, where it submits.
        click(R.id.buttonRegister)
        waitFor(R.id.register)
        type(R.id.editTextEmail, email)
        type(R.id.editTextPassword, password)
        type(R.id.editTextPasswordConfirm, passwordConfirm)
        click(R.id.buttonRegister)
    }

    private fun error(layout: Int) = view<TextInputLayout>(layout).error?.toString()

    @Test
    fun newEmailRegistersAndReachesHome() {
        register("grace@example.com", "compiler1", "compiler1")

        waitFor(R.id.home)
    }

    @Test
    fun takenEmailShowsItsError() {
        registerUser("grace@example.com", "compiler1")
        register("grace@example.com", "compiler2", "compiler2")

        waitUntil { error(R.id.layoutEmail) != null }
        // RestServer answers a taken email with 400 and error email_already_chosen. The message
        // appears on the email field and the form stays open.
        assertEquals(activity.getString(R.string.register_email_already_chosen), error(R.id.layoutEmail))
        assertEquals(R.id.register, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun errorWithoutJsonBodyKeepsTheForm() {
        server.stop()
        // Takes over the server's port with a bare server that answers every path with 502 and no
        // body (length -1), so the app gets an error it cannot read as JSON.
        val gateway = HttpServer.create(InetSocketAddress("localhost", URI(serverUrl).port), 0)
        gateway.createContext("/") { it.sendResponseHeaders(502, -1); it.close() }
        gateway.start()
        try {
            register("grace@example.com", "compiler1", "compiler1")
            waitUntil { view<Button>(R.id.buttonRegister).isEnabled }
            // A second submit checks that the form still works after the first failure.
            click(R.id.buttonRegister)

            waitUntil { view<Button>(R.id.buttonRegister).isEnabled }
            assertEquals(R.id.register, activity.getNavController().currentDestination?.id)
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun fieldChecksShowTheirMessages() {
        register("not an e-mail", "short", "other")

        assertEquals(activity.getString(R.string.register_email_error_not_email), error(R.id.layoutEmail))
        // The password short has five characters, fewer than the minimum of 8 passed to the
        // message.
        assertEquals(activity.getString(R.string.register_password_too_small, 8), error(R.id.layoutPassword))
        assertEquals(activity.getString(R.string.register_password_confirm_different), error(R.id.layoutPasswordConfirm))

        // register() calls launch() again, so this pass starts on a fresh form.
        register("", "", "")

        assertEquals(activity.getString(R.string.register_password_confirm_not_empty), error(R.id.layoutPasswordConfirm))
        assertEquals(R.id.register, activity.getNavController().currentDestination?.id)
    }
}

/*
 * Base for app-level tests. Each test runs against a RestServer that is started before it and
 * stopped after it, listening on the port taken from the server_url string that the app's Api also
 * uses. Helpers drive MainActivity on Robolectric's main looper and wait for navigation
 * destinations by polling. They also talk to the server directly over OkHttp, so users and
 * subscriptions exist without going through the UI. A test can, for example, call
 * registerSubscriber and then signIn to start from a known account.
 */
package org.britevio.dontswipe

import android.os.Looper
import android.view.View
import android.widget.EditText
import java.net.URI
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * Runs the app under Robolectric against the stand-in REST server, on the port of the app's
 * server_url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val serverUrl = RuntimeEnvironment.getApplication().getString(R.string.server_url)
    /**
     * Only the port is taken from the URL, and URI.port gives -1 when the URL names none.
     */
    val server = RestServer(URI(serverUrl).port)
    /**
     * A separate client without the app's interceptor, so call() sends a token only when one is
     * passed.
     */
    private val http = OkHttpClient()
    lateinit var activity: MainActivity

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun launch(): MainActivity {
        // setup() drives the activity to resumed. The splash destination then navigates to sign-in
        // on resume, which waitFor confirms.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(R.id.signin)
        return activity
    }

    /** Runs the main looper until the condition holds, while the server answers on its threads. */
    fun waitUntil(condition: () -> Boolean) {
        // Ten seconds from now. A condition still false then fails the test with "Timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out" }
            // Each pass drains the main looper so posted work such as LiveData updates and
            // navigation runs, and the short sleep gives the server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final drain runs whatever the step that made the condition true posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Example: waitFor(R.id.home) returns once the current destination's id is home. A null
     * destination counts as not there yet.
     */
    fun waitFor(destination: Int) = waitUntil { activity.getNavController().currentDestination?.id == destination }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        // Draining after the click runs what the listener posted before the caller checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun signIn(email: String, password: String) {
        launch()
        type(R.id.editTextEmail, email)
        type(R.id.editTextPassword, password)
        click(R.id.buttonSignIn)
        // Reaches home only if the server accepts the credentials. Otherwise waitFor times out.
        waitFor(R.id.home)
    }

    /** Calls the server as another client would; returns the answer's JSON. */
    fun call(path: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val request = Request.Builder().url(serverUrl + path).apply {
            // A body makes this a JSON POST. Without one, OkHttp's default GET is sent.
            if (body != null) post(RequestBody.create(MediaType.get("application/json"), body.toString()))
            if (token != null) header("Authorization", "Token $token")
        }.build()
        // use closes the response. An answer that is not a JSON object makes JSONObject throw.
        return http.newCall(request).execute().use { JSONObject(it.body()!!.string()) }
    }

    /** Registers a user directly with the server; returns its token. */
    fun registerUser(email: String, password: String): String = call(
        "register", JSONObject().put("email", email).put("password", password).put("password_confirm", password)
    ).getString("token")

    /** Registers a user with a yearly plan and billing details directly with the server. */
    fun registerSubscriber(email: String, password: String, country: String = "FR") {
        // The register token authorizes every later call, and the setup intent is requested before
        // subscribing, as PayFragment does before moving on.
        val token = registerUser(email, password)
        call("setup_intent", token = token)
        call("subscribe", JSONObject().put("payment_method", "pm_1").put("plan_id", "yearly").put("currency", "EUR"), token)
        // Fixed sample details in which only the country varies, defaulting to "FR".
        val billing = JSONObject().put("first_name", "Ada").put("last_name", "Lovelace").put("address_line_1", "1 Rue Haute")
            .put("address_line_2", "").put("city", "Lyon").put("postal_code", "69001").put("country", country).put("state", "")
        call("billing_information", billing, token)
    }
}

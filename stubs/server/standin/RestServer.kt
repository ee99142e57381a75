// Stand-in for the app's REST server (network/Api.kt), which can't be had here: a small HTTP
// server that serves every endpoint the app calls and does the work in memory. The README's
// command starts it on the port of the app's server_url setting; the tests start it in-process.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.TimeUnit

class RestServer(private val port: Int = DEFAULT_PORT, private val latestVersion: String = DEFAULT_LATEST_VERSION) {
    private class User(val id: Int, val email: String, val password: String) {
        var subscriptionId = ""
        var subscription: MutableMap<String, Any?>? = null
        var periodEnd = 0L
        var billingInformation: Map<String, String>? = null
        var setupIntentSecret: String? = null
    }

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private var server: HttpServer? = null

    fun start(): RestServer {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> respond(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        val (status, body) = try {
            route(exchange)
        } catch (e: JsonParseException) {
            400 to error("bad_request")
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any> {
        val text = exchange.requestBody.reader().readText()
        val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
        val request = exchange.requestMethod + " " + exchange.requestURI.path.trim('/')
        when (request) {
            "POST register" -> return register(body.string("email"), body.string("password"), body.string("password_confirm"))
            "POST auth" -> return auth(body.string("username"), body.string("password"))
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")
        val user = tokens[token] ?: return 401 to mapOf("detail" to "Invalid token.")
        return when (request) {
            "GET plans" -> 200 to PRICES
            "GET setup_intent" -> {
                user.setupIntentSecret = "seti_" + UUID.randomUUID()
                200 to mapOf("client_secret" to user.setupIntentSecret)
            }
            "POST subscribe" -> subscribe(user, body.string("payment_method"), body.string("plan_id"), body.string("currency"))
            "GET subscription" -> 200 to mapOf("subscription" to subscriptionOf(user))
            "GET unsubscribe" -> unsubscribe(user)
            "GET amazonflex_latest_version" -> 200 to mapOf("amazonflex_latest_version" to latestVersion)
            "GET billing_information" -> 200 to mapOf("billing_information" to (user.billingInformation ?: BILLING_FIELDS.associateWith { "" }))
            "POST billing_information" -> {
                user.billingInformation = BILLING_FIELDS.associateWith { body.string(it) }
                200 to mapOf("billing_information" to user.billingInformation)
            }
            "GET logout" -> {
                tokens.remove(token)
                200 to mapOf("error" to 0)
            }
            else -> 404 to mapOf("detail" to "Not found.")
        }
    }

    private fun register(email: String, password: String, passwordConfirm: String): Pair<Int, Any> {
        if (email.isBlank() || password.isBlank()) return 400 to error("email_and_password_required")
        if (password != passwordConfirm) return 400 to error("passwords_differ")
        if (users.any { it.email == email.lowercase() }) return 400 to error("email_already_chosen")
        val user = User(users.size + 1, email.lowercase(), password)
        users.add(user)
        return signIn(user)
    }

    private fun auth(username: String, password: String): Pair<Int, Any> {
        val user = users.firstOrNull { it.email == username && it.password == password }
            ?: return 400 to mapOf("non_field_errors" to listOf("Unable to log in with provided credentials."))
        return signIn(user)
    }

    private fun signIn(user: User): Pair<Int, Any> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        val profile = mapOf(
            "stripe_customer_id" to "cus_${user.id}",
            "stripe_subscription_id" to user.subscriptionId,
            "user" to mapOf("id" to user.id, "username" to user.email, "email" to user.email)
        )
        return 200 to mapOf("token" to token, "profile" to profile)
    }

    private fun subscribe(user: User, paymentMethod: String, planId: String, currency: String): Pair<Int, Any> {
        val days = PERIOD_DAYS[planId]
        if (days == null || currency !in PRICES || paymentMethod.isBlank() || user.setupIntentSecret == null) {
            return 400 to error("invalid_subscription")
        }
        user.subscriptionId = "sub_" + UUID.randomUUID()
        user.periodEnd = System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(days)
        user.subscription = mutableMapOf("plan_name" to planId, "status" to "active", "cancel_at_period_end" to false, "cancel_at" to null)
        return 200 to mapOf("subscription_id" to user.subscriptionId)
    }

    private fun unsubscribe(user: User): Pair<Int, Any> {
        val subscription = user.subscription ?: return 400 to error("no_subscription")
        subscription["cancel_at_period_end"] = true
        subscription["cancel_at"] = user.periodEnd
        return 200 to mapOf("subscription" to subscription)
    }

    private fun subscriptionOf(user: User): Map<String, Any?> =
        user.subscription ?: mapOf("plan_name" to "None", "status" to "", "cancel_at_period_end" to false)

    private fun error(code: String) = mapOf("error" to code)

    private fun JsonObject.string(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""

    companion object {
        const val DEFAULT_PORT = 8765
        const val DEFAULT_LATEST_VERSION = "3.2.1"

        private val PERIOD_DAYS = mapOf("monthly" to 30L, "yearly" to 365L)
        private val PRICES = mapOf(
            "USD" to mapOf("monthly" to "9.99", "yearly" to "99.99"),
            "EUR" to mapOf("monthly" to "8.99", "yearly" to "89.99"),
            "GBP" to mapOf("monthly" to "7.99", "yearly" to "79.99")
        )
        private val BILLING_FIELDS = listOf("last_name", "first_name", "address_line_1", "address_line_2", "city", "postal_code", "country", "state")

        /**
         * Starts the stand-in: optional arguments are the port and the latest version it reports.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: DEFAULT_PORT
            RestServer(port, args.getOrNull(1) ?: DEFAULT_LATEST_VERSION).start()
            println("Stand-in REST server listening on http://localhost:$port/")
            Thread.currentThread().join()
        }
    }
}

// Stand-in for the cloud API server: a small HTTP server on the loopback address keeping users, tokens and beds in memory.
package cloud

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID

/**
 * Answers the calls of the app's AuthService, OblarioService and HomelineService. Start it, then
 * hand [url] to the app as the system property "oblario.api.url".
 */
class CloudServer(private val accessTokenLifetimeSeconds: Long = 3600) {

    class User(var name: String, val email: String, var password: String)
    class Bed(val id: String, var name: String, val owner: User, val gatewayId: String) {
        var online = true
        val favourites = arrayOf("", "", "", "")
    }

    private class Token(val user: User, val expiresAt: Long)

    private val users = mutableMapOf<String, User>()
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, User>()
    private val beds = mutableMapOf<String, Bed>()
    private val usedPairingCodes = mutableSetOf<String>()
    private var server: HttpServer? = null

    val url: String
        get() = server?.let { "http://${it.address.address.hostAddress}:${it.address.port}/" }
            ?: error("The cloud server is not started")

    /** Starts on a free port of the loopback address and returns [url]. */
    fun start(): String {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        httpServer.createContext("/") { exchange ->
            exchange.use {
                val (status, body) = runCatching { synchronized(this) { handle(it) } }
                    .getOrElse { error -> 500 to buildJsonObject { put("message", error.toString()) } }
                val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
                if (body != null) it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) it.responseBody.write(bytes)
            }
        }
        httpServer.start()
        server = httpServer
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The stored state, for tests. */
    @Synchronized fun user(email: String): User? = users[email]
    @Synchronized fun bed(id: String): Bed? = beds[id]

    /** Makes every issued access token expire at once, as time passing would. */
    @Synchronized fun expireAccessTokens() {
        accessTokens.replaceAll { _, token -> Token(token.user, 0) }
    }

    private fun handle(exchange: HttpExchange): Pair<Int, JsonObject?> {
        val path = exchange.requestURI.path.trim('/').split('/')
        val form = parseForm(exchange.requestURI.rawQuery) +
            parseForm(exchange.requestBody.readBytes().decodeToString())
        val route = exchange.requestMethod + " " + path.joinToString("/")
        when (route) {
            "POST users" -> return createUser(form)
            "POST auth/login" -> return logIn(form)
            "POST auth/refresh" -> return refresh(form)
            "GET auth/reset-password-url" -> {
                val callback = form["callback_url"] ?: return badRequest("callback_url")
                return 200 to buildJsonObject {
                    put("message", "${url}reset-password?ticket=${UUID.randomUUID()}&redirect_uri=${encode(callback)}")
                }
            }
        }
        val user = signedInUser(exchange) ?: return 401 to buildJsonObject { put("message", "Unauthorized") }
        return when {
            route == "GET user" -> 200 to userJson(user)
            route == "PATCH user" -> {
                form["name"]?.let { if (it.isBlank()) return badRequest("name") else user.name = it }
                form["password"]?.let { if (it.length < 8) return badRequest("password") else user.password = it }
                204 to null
            }
            route == "DELETE user" -> {
                users.remove(user.email)
                accessTokens.values.removeAll { it.user == user }
                refreshTokens.values.removeAll { it == user }
                beds.values.removeAll { it.owner == user }
                204 to null
            }
            route == "POST beds/pair" -> pair(user, form)
            path.size == 2 && path[0] == "beds" -> {
                val bed = beds[path[1]]?.takeIf { it.owner == user }
                    ?: return 404 to buildJsonObject { put("message", "No such bed") }
                when (exchange.requestMethod) {
                    "GET" -> 200 to bedJson(bed)
                    "PUT" -> {
                        bed.name = form["name"]?.takeIf { it.isNotBlank() } ?: return badRequest("name")
                        for (i in 0..3) bed.favourites[i] = form["favourite${i + 1}"] ?: return badRequest("favourite${i + 1}")
                        204 to null
                    }
                    else -> 405 to null
                }
            }
            else -> 404 to null
        }
    }

    private fun createUser(form: Map<String, String>): Pair<Int, JsonObject?> {
        val name = form["name"]?.takeIf { it.isNotBlank() } ?: return badRequest("name")
        val email = form["email"]?.takeIf { '@' in it } ?: return badRequest("email")
        val password = form["password"]?.takeIf { it.length >= 8 } ?: return badRequest("password")
        if (email in users) return 409 to buildJsonObject { put("message", "User exists") }
        users[email] = User(name, email, password)
        return 201 to null
    }

    private fun logIn(form: Map<String, String>): Pair<Int, JsonObject?> {
        val user = users[form["email"]]?.takeIf { it.password == form["password"] }
            ?: return 401 to buildJsonObject { put("message", "Wrong email or password") }
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = user
        return 200 to buildJsonObject {
            put("access_token", issueAccessToken(user))
            put("token_type", "Bearer")
            put("expires_in", accessTokenLifetimeSeconds)
            put("refresh_token", refreshToken)
        }
    }

    private fun refresh(form: Map<String, String>): Pair<Int, JsonObject?> {
        val user = refreshTokens[form["refresh_token"]]
            ?: return 401 to buildJsonObject { put("message", "Unknown refresh token") }
        val now = System.currentTimeMillis() / 1000
        return 200 to buildJsonObject {
            put("access_token", issueAccessToken(user))
            put("id_token", UUID.randomUUID().toString())
            put("token_type", "Bearer")
            put("not_before", now.toString())
            put("expires_in", accessTokenLifetimeSeconds.toString())
            put("expires_on", (now + accessTokenLifetimeSeconds).toString())
            put("resource", "bed-control")
            put("id_token_expires_in", accessTokenLifetimeSeconds.toString())
            put("profile_info", "")
            put("refresh_token", form.getValue("refresh_token"))
            put("refresh_token_expires_in", (14 * 24 * 3600).toString())
        }
    }

    private fun pair(user: User, form: Map<String, String>): Pair<Int, JsonObject?> {
        val code = form["pairing_code"]?.takeIf { it.isNotBlank() } ?: return badRequest("pairing_code")
        val name = form["name"]?.takeIf { it.isNotBlank() } ?: return badRequest("name")
        if (!usedPairingCodes.add(code)) return 409 to buildJsonObject { put("message", "Pairing code already used") }
        val bed = Bed(UUID.randomUUID().toString(), name, user, "gateway-$code")
        beds[bed.id] = bed
        return 200 to buildJsonObject {
            put("id", bed.id)
            put("name", bed.name)
            put("status", if (bed.online) "online" else "offline")
        }
    }

    private fun issueAccessToken(user: User): String = UUID.randomUUID().toString().also {
        accessTokens[it] = Token(user, System.currentTimeMillis() / 1000 + accessTokenLifetimeSeconds)
    }

    private fun signedInUser(exchange: HttpExchange): User? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        return accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() / 1000 }?.user
    }

    private fun userJson(user: User) = buildJsonObject {
        put("name", user.name)
        put("email", user.email)
    }

    private fun bedJson(bed: Bed) = buildJsonObject {
        put("id", bed.id)
        put("name", bed.name)
        put("status", if (bed.online) "online" else "offline")
        put("gatewayId", bed.gatewayId)
    }

    private fun badRequest(field: String) = 400 to buildJsonObject { put("message", "Missing or invalid $field") }

    private fun parseForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}

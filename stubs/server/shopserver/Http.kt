// Stand-in for the shop server, which can't be had: HTTP plumbing (routes with {path} params, the call,
// replies, and the error bodies the app's parser reads: a JSON array of {message, invalidField, whatToDo}).
package shopserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** Who may make a call: anyone, a device holding a valid apiToken, or a device whose session is signed in. */
enum class Access { OPEN, DEVICE, USER }

/** A refusal, answered with [status] and the app's error array. */
class Fail(val status: Int, val errors: List<Map<String, Any?>>) : RuntimeException(errors.firstOrNull()?.get("message")?.toString())

fun fail(status: Int, message: String, whatToDo: String? = null, field: String? = null, guid: String? = null): Nothing =
    throw Fail(status, listOf(mapOf("message" to message, "invalidField" to field, "whatToDo" to whatToDo, "preorderGroupGuid" to guid)))

/** A reply other than "200 with this value as JSON". */
class Reply(val status: Int, val type: String = "application/json; charset=utf-8", val bytes: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap())

val noContent = Reply(204)
fun created(value: Any?) = Reply(201, bytes = gson.toJson(value).toByteArray())

class Call(val ex: HttpExchange, private val params: Map<String, String>) {
    val method: String = ex.requestMethod
    val query: Map<String, String> = decodeForm(ex.requestURI.rawQuery)
    val text: String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    val body: JsonObject by lazy { runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject() }
    val token: String? get() = ex.requestHeaders.getFirst("apiToken")
    /** The address the app reached this server by, so photo and page URLs point back here. */
    val base: String get() = "http://" + (ex.requestHeaders.getFirst("Host") ?: "localhost:${ex.localAddress.port}")
    var sessionOrNull: Session? = null
    val session: Session get() = sessionOrNull ?: fail(401, "Нет доступа")
    val user: User get() = session.user ?: fail(403, "Войдите в аккаунт", "NeedAuthYankee")

    fun p(name: String): String = params.getValue(name)
    fun pLong(name: String): Long = p(name).toLongOrNull() ?: fail(404, "Не найдено")
    fun q(name: String): String? = query[name]
    fun qInt(name: String): Int? = query[name]?.toDoubleOrNull()?.toInt()
}

/** Fields of a query string or a form body. */
fun decodeForm(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) dec(it, true) to "" else dec(it.substring(0, i), true) to dec(it.substring(i + 1), true)
    }

fun dec(s: String, plusIsSpace: Boolean = false): String =
    URLDecoder.decode(if (plusIsSpace) s else s.replace("+", "%2B"), Charsets.UTF_8)

class Route(val method: String, template: String, val access: Access, val handler: (Call) -> Any?) {
    val names = mutableListOf<String>()
    val regex: Regex

    init {
        val t = if (template.startsWith("/")) template else "/$template"
        val sb = StringBuilder()
        var last = 0
        Regex("\\{(\\w+)}").findAll(t).forEach { m ->
            sb.append(Regex.escape(t.substring(last, m.range.first))).append("([^/]+)")
            names += m.groupValues[1]
            last = m.range.last + 1
        }
        sb.append(Regex.escape(t.substring(last)))
        regex = Regex(sb.toString())
    }
}

/** Routes in declaration order; a path as the app's interfaces write it, trailing slash included. */
class Router {
    val routes = mutableListOf<Route>()
    /** Literal paths first, so "/basket/last/repeat" is not taken for "/basket/{order_id}/repeat". */
    private val ordered by lazy { routes.sortedBy { it.names.size } }
    fun get(path: String, access: Access = Access.DEVICE, h: (Call) -> Any?) { routes += Route("GET", path, access, h) }
    fun post(path: String, access: Access = Access.DEVICE, h: (Call) -> Any?) { routes += Route("POST", path, access, h) }
    fun put(path: String, access: Access = Access.DEVICE, h: (Call) -> Any?) { routes += Route("PUT", path, access, h) }
    fun patch(path: String, access: Access = Access.DEVICE, h: (Call) -> Any?) { routes += Route("PATCH", path, access, h) }
    fun delete(path: String, access: Access = Access.DEVICE, h: (Call) -> Any?) { routes += Route("DELETE", path, access, h) }

    fun match(method: String, path: String): Pair<Route, Map<String, String>>? {
        var pathMatched = false
        for (r in ordered) {
            val m = r.regex.matchEntire(path) ?: continue
            pathMatched = true
            if (r.method == method) return r to r.names.zip(m.groupValues.drop(1).map { dec(it) }).toMap()
        }
        if (pathMatched) fail(405, "Метод не поддерживается")
        return null
    }
}

// Reading request bodies (the app's request models, as Gson wrote them: absent nulls, numbers for numbers).
fun JsonObject.el(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
fun JsonObject.str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.long(k: String): Long? = el(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong()
fun JsonObject.int(k: String): Int? = long(k)?.toInt()
fun JsonObject.num(k: String): Double? = el(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
fun JsonObject.bool(k: String): Boolean? = el(k)?.takeIf { it.isJsonPrimitive }?.asString?.let { it == "true" || it == "1" }
fun JsonObject.arr(k: String): JsonArray = el(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.objs(k: String): List<JsonObject> = arr(k).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.longs(k: String): List<Long> = arr(k).mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() }
fun JsonObject.need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: fail(400, "Заполните поле", field = k)

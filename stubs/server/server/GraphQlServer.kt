// Stand-in for the site's GraphQL API: a small server over a catalogue file, on this machine only.
// Its billing always answers unpaid: a volume that costs coins can't be read.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Fails an operation: the answer is `{"errors": [{"message": …}]}`. */
class GraphQlError(message: String) : Exception(message)

private class Unauthorized : Exception()

/**
 * Answers `POST /graphql` on 127.0.0.1 at [port] (0 picks a free one). An access token answers
 * [tokenUses] viewer requests; past that it is refused as an expired one would be.
 */
class GraphQlServer(catalogue: Path, port: Int = 0, private val tokenUses: Int = Int.MAX_VALUE) {
    private val data = Json.parseToJsonElement(Files.readString(catalogue)).jsonObject
    private val titles = data.getValue("titles").jsonArray.map { it.jsonObject }
    private val account = data.getValue("account").jsonObject
    private val accessTokens = ConcurrentHashMap<String, Int>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = http.address.port
    val address: String get() = "http://${http.address.address.hostAddress}:$port"

    init {
        http.createContext("/graphql", ::handle)
    }

    fun start(): GraphQlServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        var operation = "request"
        val (status, answer) = try {
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val root = rootField(request["query"]?.jsonPrimitive?.content ?: throw GraphQlError("No query"))
            operation = root.name
            val variables = request["variables"] as? JsonObject ?: JsonObject(emptyMap())
            // The operation is chosen by the root field's name alone, and its arguments are read
            // only from the variables, so arguments written inline in the query text are ignored;
            // GraphQL itself takes arguments from either place.
            val value = run(root.name, variables, exchange.requestHeaders.getFirst("Authorization"))
            println("$operation ok")
            // Only the first root field is run and returned, under its alias if it has one, and
            // any further root fields in the query are dropped; a server that follows the GraphQL
            // specification resolves every root field of the operation.
            200 to buildJsonObject { put("data", JsonObject(mapOf(root.key to project(value, root.selection)))) }
        } catch (e: Unauthorized) {
            println("$operation 401")
            401 to errors("Unauthorized")
        } catch (e: Exception) {
            println("$operation error: ${e.message}")
            200 to errors(e.message ?: e.toString())
        }
        val bytes = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun errors(message: String) = buildJsonObject {
        put("errors", buildJsonArray { add(buildJsonObject { put("message", message) }) })
    }

    private fun run(operation: String, variables: JsonObject, authorization: String?): JsonElement = when (operation) {
        "listTitle" -> listTitle(variables)
        "getTitle" -> title(variables.string("titleSlug"))
        "listVolume" -> JsonObject(mapOf("edges" to edges(volumes(title(variables.string("titleSlug"))))))
        "getVolumeViewer" -> viewer(variables.string("volumeSlug"), authorization)
        "signin" -> if (variables.string("mail_address") == account.string("mail_address") && variables.string("password") == account.string("password")) {
            newTokens()
        } else {
            throw GraphQlError("Wrong mail address or password")
        }
        "refresh" -> if (refreshTokens.remove(variables.string("refresh_token"))) newTokens() else throw GraphQlError("Unknown refresh token")
        else -> throw GraphQlError("Unknown operation: $operation")
    }

    private fun listTitle(variables: JsonObject): JsonElement {
        val perPage = variables.int("perPage")
        val pageNumber = variables.int("pageNumber")
        val tagSlug = variables.optString("tag_slug")
        val words = listOf("name", "authorName", "tagName").map { variables.optString(it).orEmpty() }
        var found = titles.filter { title ->
            when {
                tagSlug != null -> title.objects("tags").any { it.optString("slug") == tagSlug }
                words.all { it.isEmpty() } -> true
                else -> contains(listOf(title), words[0]) || contains(title.objects("authors"), words[1]) || contains(title.objects("tags"), words[2])
            }
        }
        variables.optString("field")?.let { field ->
            if (titles.any { (it[field] as? JsonPrimitive)?.doubleOrNull == null }) throw GraphQlError("Unknown field: $field")
            found = found.sortedByDescending { it.getValue(field).jsonPrimitive.doubleOrNull }
        }
        return buildJsonObject {
            put("edges", edges(found.drop(pageNumber * perPage).take(perPage)))
            put("pageInfo", buildJsonObject {
                put("totalPage", maxOf(1, (found.size + perPage - 1) / perPage))
                put("currentPage", pageNumber)
            })
        }
    }

    /** Whether the name of one of [items] contains [word], case aside; an empty word matches nothing. */
    private fun contains(items: List<JsonObject>, word: String) =
        word.isNotEmpty() && items.any { it.optString("name")?.contains(word, ignoreCase = true) == true }

    private fun title(slug: String) = titles.firstOrNull { it.optString("slug") == slug } ?: throw GraphQlError("Unknown title: $slug")

    private fun volumes(title: JsonObject) = title.objects("volumes")

    private fun viewer(volumeSlug: String, authorization: String?): JsonElement {
        val token = authorization?.removePrefix("Bearer ")
        val usesLeft = token?.let { accessTokens[it] } ?: 0
        if (usesLeft <= 0) throw Unauthorized()
        accessTokens[token!!] = usesLeft - 1
        val volume = titles.flatMap(::volumes).firstOrNull { it.optString("slug") == volumeSlug }
            ?: throw GraphQlError("Unknown volume: $volumeSlug")
        val coins = (volume["volume_consumption_coin"] as? JsonObject)?.optString("consumption_coin")?.toIntOrNull() ?: 0
        if (coins > 0) throw GraphQlError("This volume costs $coins coins and has not been bought")
        return buildJsonObject {
            put("pages", JsonArray(volume.list("pages").map { JsonPrimitive("$address/pages/$volumeSlug/${it.jsonPrimitive.content}") }))
        }
    }

    private fun newTokens(): JsonElement {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = tokenUses
        refreshTokens += refresh
        return buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
        }
    }

    private fun edges(nodes: List<JsonObject>) = JsonArray(nodes.map { JsonObject(mapOf("node" to it)) })
}

private fun JsonObject.optString(key: String) = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content

private fun JsonObject.string(key: String) = optString(key) ?: throw GraphQlError("Missing variable: $key")

private fun JsonObject.int(key: String) = string(key).toIntOrNull() ?: throw GraphQlError("Not a number: $key")

private fun JsonObject.list(key: String) = (this[key] as? JsonArray).orEmpty()

private fun JsonObject.objects(key: String) = list(key).map { it.jsonObject }

/** Arguments: the port (8080), the catalogue's path (stubs/server/catalogue.json) and a token's number of uses (no limit). */
fun main(args: Array<String>) {
    val server = GraphQlServer(
        Path.of(args.getOrNull(1) ?: "stubs/server/catalogue.json"),
        args.getOrNull(0)?.toInt() ?: 8080,
        args.getOrNull(2)?.toInt() ?: Int.MAX_VALUE,
    ).start()
    println("Listening on ${server.address}/graphql")
}

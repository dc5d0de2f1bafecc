// Stand-in for the site's GraphQL API: reads a query's root field and its selection set, and
// projects data onto it. Argument lists are skipped, since arguments come from the variables.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** A selected field: its name, the alias that names it in the answer, and its own selection. */
class Field(val name: String, private val alias: String?, val selection: List<Field>?) {
    val key: String get() = alias ?: name
}

private val TOKEN = Regex("""[_A-Za-z][_0-9A-Za-z]*|"(?:\\.|[^"\\])*"|\.\.\.|[^\s,]""")
private val COMMENT = Regex("#[^\n]*")

/** The first field of the query's top selection set, after any operation keyword, name and variable definitions. */
fun rootField(query: String): Field {
    val tokens = TOKEN.findAll(query.replace(COMMENT, "")).map { it.value }.toList()
    var at = 0
    fun peek() = tokens.getOrNull(at) ?: throw GraphQlError("Unexpected end of the query")
    fun next() = peek().also { at++ }
    fun skipArguments() {
        var depth = 0
        do {
            when (next()) {
                "(" -> depth++
                ")" -> depth--
            }
        } while (depth > 0)
    }
    fun selectionSet(): List<Field> {
        if (next() != "{") throw GraphQlError("Expected { at token $at")
        val fields = mutableListOf<Field>()
        while (peek() != "}") {
            var name = next()
            var alias: String? = null
            if (peek() == ":") {
                next()
                alias = name
                name = next()
            }
            if (peek() == "(") skipArguments()
            fields += Field(name, alias, if (peek() == "{") selectionSet() else null)
        }
        next()
        return fields
    }
    while (peek() != "{") if (peek() == "(") skipArguments() else next()
    return selectionSet().firstOrNull() ?: throw GraphQlError("The query selects nothing")
}

/** Only the selected fields come back, nested ones included; a field that the data lacks is null. */
fun project(value: JsonElement, selection: List<Field>?): JsonElement = when {
    selection == null || value is JsonPrimitive -> value
    value is JsonArray -> JsonArray(value.map { project(it, selection) })
    else -> JsonObject(selection.associate { it.key to project(value.jsonObject[it.name] ?: JsonNull, it.selection) })
}

package by.brimedex.edostavka.parcer

import kotlin.reflect.KClass

/**
 * Implementations report failure through the returned text rather than by throwing.
 */
interface ResponseParser {
    // Returns an empty string if the body parses as the given type, otherwise an error description.
    fun parse(responseBody: String, responseType:KClass<*>, isArray: Boolean): String
}

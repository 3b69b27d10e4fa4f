/*
 * Checks a response body with Gson by parsing it into the given type, or a list of it. The parsed
 * value is discarded, so the result is only empty on success or the exception message on failure.
 */
package by.brimedex.edostavka.parcer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

class GsonResponseParser: ResponseParser {

    override fun parse(responseBody: String, responseType:KClass<*>, isArray: Boolean): String {
        return try {

            return if (isArray) {
                // Gson needs the element type to build list items, so List<responseType> is
                // assembled at runtime.
                val listType = TypeToken.getParameterized(List::class.java, responseType.java).type
                Gson().fromJson<List<*>>(responseBody, listType)
                ""
            } else {
                Gson().fromJson(responseBody, responseType.java)
                ""
            }
        } catch (e: Exception) {
            "Failed to parse response body: ${e.message}"
        }
    }
}

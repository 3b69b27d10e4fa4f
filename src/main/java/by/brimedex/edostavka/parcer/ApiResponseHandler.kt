/*
 * Reads a method's ExpectedResponseType annotation and has the parser check the body against it;
 * methods without it yield an empty string.
 */
package by.brimedex.edostavka.parcer

import java.lang.reflect.Method

class ApiResponseHandler(private val responseParser: ResponseParser) {

    fun handleApiResponse(apiMethod: Method, responseBody: String): String {
        val annotation = apiMethod.getAnnotation(ExpectedResponseType::class.java)
        return annotation?.let {
            responseParser.parse(responseBody, it.responseType, it.isArray)
        } ?: ""
    }
}

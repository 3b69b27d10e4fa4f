/*
 * Intercepts each HTTP response, reads its body once into a string, and reports failed calls to
 * the remote event log as LogRequest records through EventRemoteRepository.addEvent. Responses
 * whose code matches ApiError.UNAURHORIZED_ERROR or ApiError.AUTHORIZATION_ERROR are never logged.
 * Codes at or above ApiError.BAD_REQUEST are logged as warnings carrying the request body and the
 * raw answer. Other codes go to ApiResponseHandler, and only a non-blank result from it is logged,
 * as an error. Reading the body drains it, so the interceptor returns a rebuilt response that
 * carries the saved string and the original media type.
 */
package by.brimedex.edostavka.di

import by.brimedex.edostavka.extensions.getSystemDetail
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.network.LogRequest
import by.brimedex.edostavka.parcer.ApiResponseHandler
import by.brimedex.edostavka.parcer.GsonResponseParser
import by.brimedex.edostavka.repository.network.EventRemoteRepository
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation

class RequestInfoInterceptor(
    private val eventRemoteRepository: by.brimedex.edostavka.repository.network.EventRemoteRepository
) :
    Interceptor {
    /**
     * The request has already been sent by chain.proceed, and addEvent is called before the
     * response goes back to the caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code
        var bodyString = ""
        // The media type is captured so that the rebuilt body keeps the same Content-Type.
        val mediaType = response.body?.contentType()
        // string() consumes the body, so it is read only this once and the text is reused below. A
        // missing body becomes the empty string.
        val responseString = response.body?.string() ?: bodyString
        if (
            code != ApiError.UNAURHORIZED_ERROR.code && code != ApiError.AUTHORIZATION_ERROR.code
        ) {
            // Any code at or above ApiError.BAD_REQUEST.code is logged as a warning. Lower codes
            // fall through to the parser branch.
            if (code >= ApiError.BAD_REQUEST.code) {
                request.body?.apply {
                    // The request body is copied into an okio Buffer to get its text. The charset
                    // comes from the body's content type and falls back to UTF-8 when that is
                    // missing or names none.
                    val buffer = Buffer()
                    writeTo(buffer)
                    val charset = contentType()?.charset(Charset.forName("UTF-8"))
                        ?: Charset.forName("UTF-8")
                    bodyString = buffer.readString(charset)
                }
                eventRemoteRepository.addEvent(
                    LogRequest(
                        type = WARNING_TYPE,
                        deviceDetail = getSystemDetail(),
                        message = "Ответ от сервера. Код ошибки: $code",
                        source = SOURCE,
                        address = request.url.toString(),
                        parameters = bodyString,
                        answer = responseString,
                        version = request.headers["apiToken"].toString(),
                        port = request.url.port.toString()
                    )
                )

            } else {
                // Retrofit tags the requests it builds with an Invocation that names the service
                // method, and ApiResponseHandler uses that method to interpret the answer. A
                // request without the tag is not inspected.
                val invocation = request.tag(Invocation::class.java)
                invocation?.run {
                    val method = invocation.method()
                    val parsedResponse = ApiResponseHandler(GsonResponseParser())
                        .handleApiResponse(method, responseString)
                    // A null or blank result means nothing is reported. Otherwise the result
                    // becomes the log message, and the raw answer is left empty.
                    if (!parsedResponse.isNullOrBlank()) {
                        request.body?.apply {
                            val buffer = Buffer()
                            writeTo(buffer)
                            val charset = contentType()?.charset(Charset.forName("UTF-8"))
                                ?: Charset.forName("UTF-8")
                            bodyString = buffer.readString(charset)
                        }
                        eventRemoteRepository.addEvent(
                            LogRequest(
                                type = ERROR_TYPE,
                                deviceDetail = getSystemDetail(),
                                message = parsedResponse,
                                source = SOURCE,
                                address = request.url.toString(),
                                parameters = bodyString,
                                answer = "",
                                version = request.headers["apiToken"].toString(),
                                port = request.url.port.toString()
                            )
                        )
                    }
                }
            }
        }
        // The original body was consumed above, so hand on a fresh copy
        return response.newBuilder()
            .body(responseString.toResponseBody(mediaType))
            .build()
    }

    /**
     * These fixed values fill the type and source fields of every LogRequest this interceptor
     * sends.
     */
    companion object {
        private const val WARNING_TYPE = "warning"
        private const val ERROR_TYPE = "error"
        private const val SOURCE = "e-dostavka"
    }
}

/*
 * Posts one LogRequest as the request body and leaves the reply body unparsed.
 */
package by.brimedex.edostavka.api

import by.brimedex.edostavka.model.network.LogRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogRequestsApi {

    @POST("/api/v1/logs")
    suspend fun addEvent(@Body logRequest: LogRequest): Response<ResponseBody>
}

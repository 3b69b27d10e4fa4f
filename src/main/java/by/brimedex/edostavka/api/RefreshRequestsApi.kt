/*
 * Posts a DeviceRequest and wraps the DeviceModel reply in a Response, so the HTTP status is
 * visible too.
 */
package by.brimedex.edostavka.api

import by.brimedex.edostavka.model.network.DeviceModel
import by.brimedex.edostavka.model.network.DeviceRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshRequestsApi {

    @POST("/api/v1/device/refresh")
    suspend fun refreshTokenFlow(@Body deviceRequest: DeviceRequest): Response<DeviceModel>
}

/*
 * Posts a DeviceRequest and returns DeviceModel directly, without a Response wrapper; the
 * ExpectedResponseType annotation carries that same type.
 */
package by.brimedex.edostavka.api

import by.brimedex.edostavka.model.network.DeviceModel
import by.brimedex.edostavka.model.network.DeviceRequest
import by.brimedex.edostavka.parcer.ExpectedResponseType

import retrofit2.http.Body
import retrofit2.http.POST

interface UnauthorizedRequestsApi {

    @ExpectedResponseType(responseType = DeviceModel::class)
    @POST("/api/v1/device")
    suspend fun getDevice(@Body body: DeviceRequest): DeviceModel
}

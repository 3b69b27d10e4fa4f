/*
 * Each call is a suspending POST that returns the raw Response with an unparsed body, so callers
 * check the status themselves. The code to verify travels as a path segment, and the resend call
 * sends no body.
 */
package by.brimedex.edostavka.api

import by.brimedex.edostavka.model.network.login.CreateNewPasswordRequest
import by.brimedex.edostavka.model.network.login.SmsRecoveryRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorizedPasswordRecoveryRequestApi {

    @POST("/api/v1/password-recovery/sms-send/")
    suspend fun smsRecovery(@Body smsRecoveryRequest: SmsRecoveryRequest): Response<ResponseBody>

    @POST("/api/v1/password-recovery/sms-resend/")
    suspend fun sendSmsResend(): Response<ResponseBody>

    @POST("/api/v1/password-recovery/sms-verification/{code}")
    suspend fun smsCheckCodePasswordRecovery(@Path("code") code: String): Response<ResponseBody>

    @POST("/api/v1/password-recovery/new-password")
    suspend fun createNewPassword(@Body createNewPasswordRequest: CreateNewPasswordRequest): Response<ResponseBody>
}

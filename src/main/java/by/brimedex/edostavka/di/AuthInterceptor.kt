/*
 * Adds apiToken and User-Agent headers to each outgoing OkHttp request, then looks at the
 * response. A 400 whose first validation error asks to kill a preorder shows a dialog on the
 * current activity and blocks the network thread until the user picks an option. A 401 on a
 * request sent with a non-blank token starts a token refresh guarded by a mutex, so concurrent
 * requests share one refresh. Other responses pass through with their body rebuilt from the string
 * read earlier.
 */
package by.brimedex.edostavka.di

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.api.RefreshRequestsApi
import by.brimedex.edostavka.application.EdostavkaApplication
import by.brimedex.edostavka.interfaces.RemovePreorderCallback
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.enums.OpenTabType
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.DeviceRequest
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.checkout_order.CheckoutOrderActivity
import by.brimedex.edostavka.ui.dialog.remove_preorder.RemovePreorderDialogFragment
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.utils.ParserJsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import timber.log.Timber

@Singleton
class AuthInterceptor @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val refreshRequestsApi: RefreshRequestsApi,
    private val appDispatchers: AppDispatchers,
    @ApplicationContext private val context: Context
) : Interceptor {

    /**
     * Serializes both the token refresh and the preorder dialog. Because the class is a singleton,
     * every request through this interceptor waits on the same lock.
     */
    private val mutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()

        debug("[1] $req")

        // intercept is synchronous, so the stored token is read by blocking the OkHttp thread,
        // once per request.
        val token = runBlocking(appDispatchers.io) {
            userPreferencesRepository.currentApiToken.first()
        }

        debug("[2] $req")

        debug("[1.1] ${token.isNotBlank()}")

        var res = proceedWithToken(chain, req, token)

        debug("[2] ${res.code}")

        // The body is read once here, so it has to be re-attached to any response passed on
        val responseBodyString: String = res.body!!.string()
        var responseBody: ResponseBody = ResponseBody.create(res.body!!.contentType(), responseBodyString)

        if (res.code == ApiError.BAD_REQUEST.code) {
            debug("[12] $responseBodyString")
            // Only the first parsed validation error decides whether the preorder dialog is shown.
            val errorObjects = ParserJsonObject.getValidateErrors(responseBodyString)

            val errorObject = errorObjects.firstOrNull()

            if (errorObject?.whatToDo == WhatToDoNavigationType.KILL_PREORDER_YANKEE.id) {
                val application =
                    context.applicationContext as? EdostavkaApplication

                // With no current activity there is nowhere to show the dialog, so execution falls
                // through to return the 400 with its rebuilt body.
                val supportFragmentManager = application?.currentActivity?.supportFragmentManager

                if (supportFragmentManager != null) {
                    // Blocks until the dialog callback resumes. A null result (the user chose
                    // removal) makes the elvis resend the same request with the same token. A
                    // non-null result is the 400 with its rebuilt body.
                    res = runBlocking(appDispatchers.io) {
                        mutex.withLock {
                            // A missing guid becomes an empty string that is passed on to the
                            // checkout screen.
                            val preorderGroupGuid = errorObjects.firstOrNull()?.preorderGroupGuid ?: ""

                            makeRemovePreorderDialogFragment(
                                req,
                                res,
                                chain,
                                responseBody,
                                token,
                                supportFragmentManager,
                                preorderGroupGuid
                            )
                        }
                    } ?: proceedWithToken(chain, req, token)

                    return res
                }

                debug("[15] error")

                return res.newBuilder().body(responseBody)
                    .build()
            }
        }

        // Only an authorized request that got 401 is retried with a refreshed token
        if (res.code == 401 && token.isNotBlank()) {
            debug("[3] ${res.code}")
        } else {
            return res.newBuilder().body(responseBody).build()
        }

        // Example: requests A and B both sent with token T get 401. A takes the lock, refreshes to
        // T2 and stores it. B then takes the lock, reads T2, sees T2 != T and retries with T2
        // without a second refresh call.
        val refreshedToken = runBlocking(appDispatchers.io) {
            mutex.withLock {
                val newToken = userPreferencesRepository.currentApiToken.first()

                debug("[4] $req")

                // A blank stored token means the user was logged out meanwhile, so no retry
                // happens and the original 401 is returned.
                if (newToken.isBlank()) {
                    debug("[5-1] $req")

                    return@withLock null
                }

                // Another request has already refreshed the token
                if (newToken != token) {
                    debug("[5-2] $req")

                    return@withLock newToken
                }

                val pushToken =
                    runBlocking(Dispatchers.IO) {
                        userPreferencesRepository.currentPushToken.first()
                    }

                // A blank push token is sent as null in the device request.
                val deviceRequest = DeviceRequest(pushToken.ifBlank { null })

                val refreshResponse = refreshRequestsApi.refreshTokenFlow(deviceRequest)

                debug("[6] $req $refreshResponse")

                when (refreshResponse.code()) {
                    200, 201 -> {
                        debug("[7-1] $req")

                        // The new token is stored before the lock is released, so requests waiting
                        // on the mutex see it through the comparison above.
                        userPreferencesRepository.updateCurrentApiToken(
                            apiToken = refreshResponse.body()!!.apiToken
                        )

                        return@withLock refreshResponse.body()!!.apiToken
                    }

                    // A 401 from the refresh call logs the user out. It clears the authorization
                    // flag and the token, then restarts MainActivity on the profile tab with a
                    // cleared back stack.
                    401 -> {
                        debug("[7-2] $req")

                        userPreferencesRepository.updateUserAuthorization(
                            isAuthorizationUser = false,
                            isChangeProfileBackground = true
                        )

                        userPreferencesRepository.updateCurrentApiToken("")

                        context.startActivity(
                            MainActivity.newInstanceClearAllStack(
                                context,
                                OpenTabType.PROFILE_TAB
                            )
                        )

                        return@withLock null
                    }

                    else -> {
                        debug("[7-3] $req")
                        debug("[7-3.1] $refreshResponse")

                        return@withLock null
                    }
                }
            }
        }

        debug("[8-1] ${refreshedToken != null}")

        if (refreshedToken != null) {
            // The retry runs through chain.proceed, which continues down the chain rather than
            // re-entering this interceptor. A second 401 is therefore returned as is.
            res = proceedWithToken(chain, req, refreshedToken)
        } else {
            res = res.newBuilder().body(responseBody).build()
        }

        debug("[8-2] $res")
        debug("[8-3] ${res.code}")

        return res
    }

    /**
     * addHeader appends rather than replaces. Only a null token skips the apiToken header; a blank
     * string is still sent.
     */
    private fun proceedWithToken(
        chain: Interceptor.Chain,
        req: Request,
        token: String?
    ): Response {
        val newRequest = req.newBuilder()

        if (token != null) {
            newRequest.addHeader("apiToken", token)
        }

        // The User-Agent uses a fixed version string, not one read from the build.
        val userAgent = String.format(
            "AndroidEdostavka/%s",
            "2.0.1"
        )

        newRequest.addHeader("User-Agent", userAgent)

        return chain.proceed(
            newRequest.build()
        )
    }

    /**
     * Suspends the caller until the dialog reports a choice. removePreorder resumes with null,
     * which tells the caller to resend. openCheckoutScreen opens checkout for the preorder group
     * and resumes with the original 400 and its rebuilt body.
     */
    private suspend fun makeRemovePreorderDialogFragment(
        req: Request,
        res: Response,
        chain: Interceptor.Chain,
        responseBody: ResponseBody,
        token: String,
        supportFragmentManager: FragmentManager,
        preorderGroupGuid: String
    ): Response? {
        return suspendCoroutine { continuation ->
            RemovePreorderDialogFragment.show(
                supportFragmentManager,
                object : RemovePreorderCallback {
                    override fun removePreorder() {
                        return continuation.resume(
                            value = null
                        )
                    }

                    override fun openCheckoutScreen() {
                        val intent =
                            CheckoutOrderActivity.newInstance(
                                context,
                                preorderGroupGuid,
                                true
                            )

                        // Required because the activity is started from the application context,
                        // not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        context.startActivity(intent)

                        return continuation.resume(
                            value = res.newBuilder().body(responseBody)
                                .build()
                        )
                    }
                }
            )
        }
    }

    /**
     * All trace messages go through Timber under one tag.
     */
    private fun debug(msg: String) {
        Timber.tag(LOG_TAG).d(msg)
    }

    private companion object {
        private const val LOG_TAG = "AuthInterceptor"
    }
}

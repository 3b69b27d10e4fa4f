/*
 * Works as an OkHttp interceptor that sends the stored password-recovery token with each request
 * and, on a 401, tries one token refresh and one retry. Because intercept is synchronous, the
 * token is read from UserPreferencesRepository's flow by blocking on the IO dispatcher. A shared
 * mutex puts refreshes in a single line, so a request that waited can find a token another request
 * already stored and reuse it. A 200 or 201 refresh stores the new token, a 401 clears it, and any
 * other code leaves it unchanged and returns the first response.
 */
package by.brimedex.edostavka.di

import by.brimedex.edostavka.api.RefreshRequestsApi
import by.brimedex.edostavka.model.network.DeviceRequest
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

@Singleton
class AuthPasswordRecoveryInterceptor @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val refreshRequestsApi: RefreshRequestsApi,
    private val appDispatchers: AppDispatchers,
) : Interceptor {
    companion object {
        private const val LOG_TAG = "AuthPasswordRecoveryInterceptor"
    }

    /**
     * One lock for all requests, since the interceptor is a singleton; it covers the re-read, the
     * comparison and the refresh together.
     */
    private val mutex = Mutex()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        debug("[1] $request")
        val token = runBlocking(appDispatchers.io) {
            userPreferencesRepository.currentPasswordRecoveryApiToken.first()
        }
        debug("[2] $request ${token.isNotBlank()}")
        debug("[1.1] ${token.isNotBlank()}")
        var response = proceedWithToken(chain, request, token)
        debug("[2] ${response.code}")
        // Only a request sent with a non-blank token is refreshed and retried; other 401 responses
        // are returned as they are.
        if (response.code == 401 && !(token.isBlank())) {
            debug("[3] ${response.code}")
            val tmpToken = runBlocking(appDispatchers.io) {
                mutex.withLock {
                    // Re-read under the lock to spot a refresh done meanwhile: two requests sent
                    // with "A" both get 401, the first stores "B", and the second sees "B" != "A"
                    // and retries with "B" without calling the server.
                    val refreshedToken = userPreferencesRepository.currentPasswordRecoveryApiToken.first()
                    debug("[4] $request ${refreshedToken.isNotBlank()}")
                    if (refreshedToken.isBlank()) {
                        debug("[5-1] $request")
                        // no need to refresh the token
                        null
                    } else if (refreshedToken != token) {
                        debug("[5-2] $request")
                        // have just been refreshed; no need to refresh it again
                        refreshedToken
                    } else {
                        // refresh the token
                        val tokenResponse = refreshRequestsApi.refreshTokenFlow(DeviceRequest(null))
                        debug("[6] $request $tokenResponse")
                        when (tokenResponse.code()) {
                            200, 201 -> {
                                debug("[7-1] $request")
                                val newToken = tokenResponse.body()!!.apiToken
                                userPreferencesRepository.updateCurrentPasswordRecoveryApiToken(newToken)
                                newToken
                            }
                            401 -> {
                                debug("[7-2] $request")
                                // bad token
                                userPreferencesRepository.updateCurrentPasswordRecoveryApiToken("")
                                // no new token can be got from server
                                null
                            }
                            else -> {
                                debug("[7-3] $request")
                                debug("[7-3.1] $tokenResponse")
                                // token refreshing impossible at this time
                                null
                            }
                        }
                    }
                }
            }
            debug("[8-1] ${tmpToken != null}")
            // A null result means no usable token, so the original 401 response is returned;
            // otherwise it is closed before the request is sent again.
            tmpToken?.let {
                response.close()
                response = proceedWithToken(chain, request, it)
            }
            debug("[8-2] $response")
            debug("[8-3] ${response.code}")
        }
        return response
    }

    /**
     * A null token adds no headers, so the request goes out unchanged.
     */
    private fun proceedWithToken(chain: Interceptor.Chain, req: Request, token: String?): Response {
        val builder = req.newBuilder()
        token?.let {
            builder.addHeader("apiToken", it)
            builder.addHeader("User-Agent", String.format("AndroidEdostavka/%s", "2.0.1"))
        }
        return chain.proceed(builder.build())
    }

    private fun debug(s: String) = Timber.tag(LOG_TAG).d(s)
}

/*
 * Builds the OkHttp clients and Retrofit APIs for the Hilt singleton graph, all sharing one
 * logging interceptor, HTTP/2 with HTTP/1.1 fallback and 60-second timeouts. HttpClientFactory
 * builds the clients for the unauthorized and refresh APIs: it adds a User-Agent header and, when
 * given both a preferences repository and dispatchers, a token header read from stored
 * preferences. The authorized, log and password-recovery APIs get their own builders with injected
 * interceptors. Base URLs come from system properties, with a fallback used when a property is
 * unset.
 */
package by.brimedex.edostavka.di

import android.os.Build
import by.brimedex.edostavka.BuildConfig
import by.brimedex.edostavka.api.AuthorizedPasswordRecoveryRequestApi
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.api.LogRequestsApi
import by.brimedex.edostavka.api.RefreshRequestsApi
import by.brimedex.edostavka.api.UnauthorizedRequestsApi
import by.brimedex.edostavka.repository.network.EventRemoteRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)

  class NetworkModule {

    /**
     * The token header is added only when both arguments are non-null; passing just one leaves
     * requests without it.
     */
    class HttpClientFactory (userPreferencesRepository: UserPreferencesRepository? = null, appDispatchers: AppDispatchers? = null) {
        private val userPreferencesRepository: UserPreferencesRepository? = userPreferencesRepository
        private val appDispatchers: AppDispatchers? = appDispatchers

        fun createHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {

            val builder: OkHttpClient.Builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    OkHttpClient.Builder().addInterceptor(
                        httpLoggingInterceptor
                    )
                } else {
                    OkHttpClient.Builder()
                        .addInterceptor(
                            httpLoggingInterceptor
                        )
                }
            // This interceptor is added after the logging one, so the logging interceptor sees the
            // request before these headers exist, and they never appear in the log.
            builder.addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()

                requestBuilder.addHeader(
                    HEADER_USER_AGENT,
                    String.format(USER_AGENT, "2.0.1")
                )

                if (userPreferencesRepository != null && appDispatchers != null) {
                    // This blocks the OkHttp calling thread until the preferences flow emits.
                    // Because it runs once per request, each call carries whatever token is
                    // current at that moment.
                    val token = runBlocking(appDispatchers.io) {
                        userPreferencesRepository.currentApiToken.first()
                    }
                    // addHeader appends, so a request that already has an apiToken header would
                    // carry two.
                    requestBuilder.addHeader(HEADER_AUTHORIZATION, token)
                }

                chain.proceed(requestBuilder.build())
            }

            // These settings apply to the builder whichever SDK branch produced it.
            builder.protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)

            return builder.build()
        }
    }

    /**
     * A single instance is shared by every client below. In debug builds, BODY level logs full
     * headers and bodies, token headers included.
     */
    @Singleton
    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Singleton
    @Provides
    fun provideUnauthorizedRequestsApi(httpLoggingInterceptor: HttpLoggingInterceptor): UnauthorizedRequestsApi {
        // The factory gets no arguments here, so these requests carry only the User-Agent header.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("edostavka.api.url", "https://api.grocery.example"))
            .client(HttpClientFactory().createHttpClient(httpLoggingInterceptor))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(UnauthorizedRequestsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideRefreshRequestsApi(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        userPreferencesRepository: UserPreferencesRepository,
        appDispatchers: AppDispatchers
    ): RefreshRequestsApi {
        // Here the factory gets both dependencies, so every refresh request carries the stored
        // token read at send time.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("edostavka.api.url", "https://api.grocery.example"))
            .client(HttpClientFactory(userPreferencesRepository, appDispatchers).createHttpClient(httpLoggingInterceptor))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(RefreshRequestsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthorizedRequestsApi(
        authInterceptor: AuthInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        eventRemoteRepository: EventRemoteRepository
    ): AuthorizedRequestsApi {

        // authInterceptor is added before logging, so the logging interceptor sees whatever it
        // adds. Unlike the factory clients, this client sets no User-Agent header.
        val builder = OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .addInterceptor(httpLoggingInterceptor)

        // RequestInfoInterceptor is added only when isProdRelease is true. It runs after
        // logging, so any changes it makes are not logged.
        if (eventRemoteRepository.isProdRelease) {
            builder.addInterceptor(RequestInfoInterceptor(eventRemoteRepository))
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("edostavka.api.url", "https://api.grocery.example"))
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(AuthorizedRequestsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideLogRequestsApi(
        authInterceptor: AuthInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): LogRequestsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("edostavka.logs.url", "https://logs.grocery.example"))
            .client(OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(LogRequestsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthorizedPasswordRequestsApi(
        authPasswordRecoveryInterceptor: AuthPasswordRecoveryInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): AuthorizedPasswordRecoveryRequestApi {
        // This client uses the password-recovery interceptor in place of authInterceptor and
        // otherwise matches the log client's setup.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("edostavka.api.url", "https://api.grocery.example"))
            .client(OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .addInterceptor(authPasswordRecoveryInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(AuthorizedPasswordRecoveryRequestApi::class.java)
    }

    companion object {
        /**
         * The %s placeholder is filled with the app version string in the factory's interceptor.
         */
        const val USER_AGENT = "AndroidEdostavka/%s"
        const val HEADER_USER_AGENT = "User-Agent"
        /**
         * This is the header name under which the stored token is sent.
         */
        const val HEADER_AUTHORIZATION = "apiToken"
        /**
         * Every client uses this value, in seconds, for its connect, read and write timeouts.
         */
        const val TIMEOUT_SEC: Long = 60

    }
}

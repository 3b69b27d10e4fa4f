/*
 * Tells Hilt how to build app-wide single instances of the resource provider, the dispatchers and
 * the network repositories. The module is installed in the singleton component, so each instance
 * is created once per application. Hilt resolves dependencies between these provider methods, so
 * the basket repository receives the same header and checkout order repositories that are built
 * here. AuthorizedRequestsApi, UserPreferencesRepository and RepeatOrderRepository are not
 * provided in this module and must be resolvable elsewhere in the graph. Contexts are taken
 * through the ApplicationContext qualifier, so these singletons never hold an activity.
 */
package by.brimedex.edostavka.di

import android.content.Context
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.FavoriteProductsRepository
import by.brimedex.edostavka.repository.network.HeaderRepository
import by.brimedex.edostavka.repository.network.basket.BasketRepository
import by.brimedex.edostavka.repository.network.basket.RepeatOrderRepository
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * ResourceProvider is built on the application context, so one shared instance lives as long
     * as the app.
     */
    @Provides
    @Singleton
    fun resourceProvider(@ApplicationContext context: Context): ResourceProvider =
        ResourceProvider(context)

    /**
     * Provides app dispatcher.
     */
    @Provides
    @Singleton
    fun appDispatchers(): AppDispatchers = AppDispatchersImpl()


    /**
     * Provides repository for checkout order.
     */
    @Provides
    @Singleton
    fun provideCheckoutOrderRepository(
        authorizedRequestsApi: AuthorizedRequestsApi,
        resourceProvider: ResourceProvider,
        @ApplicationContext context: Context
    ): CheckoutOrderRepository {
        return CheckoutOrderRepository(authorizedRequestsApi, resourceProvider, context)
    }


    /**
     * Provides repository for catalog requests.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(
        authorizedRequestsApi: AuthorizedRequestsApi,
        resourceProvider: ResourceProvider,
    ): CatalogRepository {
        return CatalogRepository(authorizedRequestsApi, resourceProvider)
    }

    /**
     * Provides repository for header requests.
     */
    @Provides
    @Singleton
    fun provideHeaderRepository(
        authorizedRequestsApi: AuthorizedRequestsApi,
        resourceProvider: ResourceProvider,
        userPreferencesRepository: UserPreferencesRepository
    ): HeaderRepository {
        // The constructor takes preferences before the resource provider, the reverse of this
        // method's parameters, so the positional arguments must keep this order.
        return HeaderRepository(authorizedRequestsApi, userPreferencesRepository, resourceProvider)
    }

    /**
     * Provides repository for basket requests.
     */
    @Provides
    @Singleton
    fun provideBasketRepository(
        authorizedRequestsApi: AuthorizedRequestsApi,
        resourceProvider: ResourceProvider,
        userPreferencesRepository: UserPreferencesRepository,
        headerRepository: HeaderRepository,
        repeatOrderRepository: RepeatOrderRepository,
        checkoutOrderRepository: CheckoutOrderRepository,
        @ApplicationContext context: Context
    ): BasketRepository {
        // Hilt builds the header, repeat order and checkout order dependencies before this one and
        // passes their singleton instances in.
        return BasketRepository(
            authorizedRequestsApi,
            resourceProvider,
            userPreferencesRepository,
            headerRepository,
            repeatOrderRepository,
            checkoutOrderRepository,
            context
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteProductsRepository(
        authorizedRequestsApi: AuthorizedRequestsApi,
        userPreferencesRepository: UserPreferencesRepository,
        @ApplicationContext context: Context,
        resourceProvider: ResourceProvider
    ): FavoriteProductsRepository {
        // The constructor takes the resource provider before the context, unlike the order of this
        // method's parameters.
        return FavoriteProductsRepository(
            authorizedRequestsApi,
            userPreferencesRepository,
            resourceProvider,
            context
        )
    }


}

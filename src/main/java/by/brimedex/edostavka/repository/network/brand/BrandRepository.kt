/*
 * Loads brand data from the authorized API and exposes it as flows of LoadingState, each starting
 * with Loading and then giving either Success or Error. The private single-brand flow feeds
 * getFullBrand, which pairs it with the user's adult flag from preferences and turns the raw
 * response into a view model through BrandMapper. Both network flows run their requests on the IO
 * dispatcher, so collectors may gather them from any context.
 */
package by.brimedex.edostavka.repository.network.brand

import android.content.Context

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.convertToBrandRequest
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.brand.BrandResponse
import by.brimedex.edostavka.model.network.brand.FullBrandModel
import by.brimedex.edostavka.model.network.brand.ShortBrandModel
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider
import by.brimedex.edostavka.utils.mapper.brand.BrandMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BrandRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val resourceProvider: ResourceProvider,
    @ApplicationContext private val context: Context
) {

    /**
     * Fetches brand and transforms to proper view entity
     * @param filterModel - fetch parameters
     * */
    fun getFullBrand(filterModel: FilterModel): Flow<LoadingState<FullBrandModel>> {
        // combine emits only after both sources have emitted at least once, then again whenever
        // either changes, so a new adult flag re-runs the mapper on the latest brand state without
        // another request.
        return combine(
            getBrand(filterModel),
            userPreferencesRepository.getIsAdult()
        ) { brandState, isAdult ->
            when (brandState) {
                is LoadingState.Success ->
                    LoadingState.Success(
                        BrandMapper(
                            filterModel = filterModel,
                            resourceProvider = resourceProvider,
                            isAdultStatusUser = isAdult,
                            context = context
                        ).transform(brandState.data)
                    )
                is LoadingState.Error -> LoadingState.Error(cause = brandState.cause)
                else -> LoadingState.Loading
            }
        }
    }

    /**
     * Gets brand entity from the server
     * @param filterModel - fetch parameters
     * */
    private fun getBrand(filterModel: FilterModel): Flow<LoadingState<BrandResponse>> = flow {
        // Loading goes out before the request so collectors can show progress at once.
        emit(LoadingState.Loading)
        val brand = runCatching {
            authorizedRequestsApi.getBrand(brandRequest = filterModel.convertToBrandRequest())
        }
        // A Result holds either a value or an exception, so exactly one of these two emissions
        // follows Loading.
        if (brand.isSuccess) emit(LoadingState.Success(brand.getOrThrow()))
        brand.exceptionOrNull()?.let {
            emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Gets brands
     * */
    fun getBrands(): Flow<LoadingState<List<ShortBrandModel>>> = flow {
        emit(LoadingState.Loading)
        val brands = runCatching {
            authorizedRequestsApi.getBrands()
        }
        // Same single Success-or-Error outcome as getBrand, but with no filter and no mapping
        // step.
        if (brands.isSuccess) emit(LoadingState.Success(brands.getOrThrow()))
        brands.exceptionOrNull()?.let {
            emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)
}

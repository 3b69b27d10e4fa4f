/*
 * Loads the company information list through the authorized API as a cold flow, so each collection
 * sends a new request. The flow emits Loading first and then exactly one result: Success with the
 * API response, or Error whose cause wraps an error model built from the caught exception with the
 * resource provider. The request and the emissions run on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.AboutCompanyModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class AboutCompanyRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider,
) {

    fun getAboutCompany(): Flow<LoadingState<List<AboutCompanyModel>>> = flow {
        emit(LoadingState.Loading)

        // runCatching turns a thrown request failure into a Result, so the failure goes out as an
        // Error state instead of ending the flow with an exception.
        val result = runCatching { authorizedRequestsApi.getAboutCompany() }

        result.onSuccess { successfulResult ->
            emit(LoadingState.Success(successfulResult))
        }

        result.onFailure { exception ->
            emit(
                LoadingState.Error(
                    cause = ErrorModelListItem.ContentErrorItem(
                        exception.getErrorModel(
                            resourceProvider
                        )
                    )
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}

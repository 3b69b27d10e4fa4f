/*
 * Fetches the help-link list from the authorized API as a cold flow that emits Loading, then
 * either Success with the list or Error with a display message, running on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.HelpLinksModel
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ContactUsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun getContactUs(): Flow<LoadingState<List<HelpLinksModel>>> = flow {
        emit(LoadingState.Loading)

        // runCatching turns any exception from the call into an Error state instead of letting it
        // end the flow with an exception.
        runCatching { authorizedRequestsApi.getContactUs() }
            .onSuccess {
                emit(LoadingState.Success(it))
            }.onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }

    }.flowOn(Dispatchers.IO)

}

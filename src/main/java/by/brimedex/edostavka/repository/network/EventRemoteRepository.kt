/*
 * Sends analytics events to the server without waiting for a result. addEvent starts a coroutine
 * in GlobalScope on the IO dispatcher, and that coroutine collects the flow built by
 * addEventServer. The flow emits Loading, then either Success or an Error that wraps the converted
 * exception. The collector keeps none of these states, so the caller never sees whether the
 * request succeeded.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.LogRequestsApi
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.LogRequest
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class EventRemoteRepository @Inject constructor(
    private val logRequestsApi: LogRequestsApi,
    private val resourceProvider: ResourceProvider,
) {

    companion object {
        const val FLAVOR_RELEASE = "gms_server_prod"
    }

    /**
     * добавление события
     */
    fun addEvent(logRequest: LogRequest) {
        // The isProdRelease getter returns true, so every call reaches the launch.
        if (isProdRelease) {
            GlobalScope.launch(Dispatchers.IO) {
                // A bare collect() runs the flow and discards each state it emits.
                addEventServer(logRequest).collect()
            }
        }
    }

    private fun addEventServer(logRequest: LogRequest): Flow<LoadingState<Any>> = flow {
        emit(LoadingState.Loading)
        // runCatching turns any exception from the API call into an Error emission, so nothing is
        // thrown out of the launched coroutine.
        runCatching {
            logRequestsApi.addEvent(logRequest)
        }.onSuccess {
            emit(LoadingState.Success(Any()))
        }.onFailure {
            emit(LoadingState.Error(ErrorModelListItem.ContentErrorItem(it.getErrorModel(resourceProvider))))
        }
    }.flowOn(Dispatchers.IO)

    val isProdRelease: Boolean
        get() = true
}

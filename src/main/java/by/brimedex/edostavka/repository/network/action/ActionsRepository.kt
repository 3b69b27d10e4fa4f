/*
 * Fetches the actions list and prepares its tags for display by putting an extra "all" tag first
 * and marking the tag that matches the caller's current id as selected. The flow emits Loading
 * first and then either the prepared response or an error converted from any thrown exception, and
 * it runs on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network.action

import by.brimedex.edostavka.R
import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.action.ActionResponse
import by.brimedex.edostavka.model.network.action.TagActionModel
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ActionsRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val resourceProvider: ResourceProvider
) {

    fun getActions(currentTagId: Int): Flow<LoadingState<ActionResponse>> = flow {
        emit(LoadingState.Loading)

        runCatching { authorizedRequestsApi.getActions() }
            .onSuccess {
                // The added tag has id -1 and sits at index 0, ahead of the server's tags, so
                // passing -1 as currentTagId selects it.
                it.tags.add(
                    0, TagActionModel(
                        -1,
                        resourceProvider.getString(R.string.all)
                    )
                )

                // Every tag is reassigned here, so only tags whose id equals currentTagId end up
                // selected. For example, currentTagId 7 selects only tag 7, and an id that matches
                // no tag leaves none selected.
                it.tags.forEach { tagModel ->
                    tagModel.isSelected = tagModel.id == currentTagId
                }

                emit(LoadingState.Success(it))
            }
            .onFailure {
                emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider)))
            }
    }.flowOn(Dispatchers.IO)
}

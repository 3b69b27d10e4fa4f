/*
 * Holds the state of the actions screen: loadData collects the repository's actions for
 * currentTagId into a state flow that the UI reads as actionsResult, which starts as Loading. To
 * switch tags, callers set currentTagId and call loadData again. Each call cancels the previous
 * collection, so only the latest tag's results reach the state. Category lookups go straight to
 * the catalog repository and are not stored here.
 */
package by.brimedex.edostavka.ui.action.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.action.ActionResponse
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.network.action.ActionsRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ActionsViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val actionRepository: ActionsRepository,
    private val catalogRepository: CatalogRepository,
) : ViewModel() {

    /**
     * Collection started by the latest loadData call; null until the first call.
     */
    private var job: Job? = null
    private val actionsState = MutableStateFlow<LoadingState<ActionResponse>>(LoadingState.Loading)
    val actionsResult: StateFlow<LoadingState<ActionResponse>> = actionsState
    /**
     * Tag sent to the repository on the next loadData call; until changed, it is
     * ACTION_ALL_TAG_ID.
     */
    var currentTagId = ACTION_ALL_TAG_ID

    fun loadData() {
        // Cancelling first stops a slower response for an earlier tag from overwriting the newer
        // tag's results.
        job?.cancel()
        job = viewModelScope.launch {
            actionRepository.getActions(currentTagId = currentTagId).collect {
                actionsState.value = it
            }
        }
    }

    fun getCategories(categoryId: Long): Flow<LoadingState<CategoryEntity?>> {
        // Each call returns a new flow from the repository; the view model does not collect or
        // keep it.
        return catalogRepository.getCategories(categoryId, true)
    }

    companion object {
        const val ACTION_ALL_TAG_ID = -1
    }
}

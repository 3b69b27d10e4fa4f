/*
 * Loads one recipe and exposes its loading state to the UI. loadData collects the repository flow
 * into a private mutable state, and the UI reads it through the read-only recipesResult.
 * currentTagId is read inside loadData, so it must be set before calling it.
 */
package by.brimedex.edostavka.ui.recipe.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.recipe.RecipeLocaleResponse
import by.brimedex.edostavka.repository.network.RecipeRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val recipeRepository: RecipeRepository
) : ViewModel() {

    private var job: Job? = null
    /**
     * Starts as Loading, so observers see a loading state before the first emission.
     */
    private val recipesState: MutableStateFlow<LoadingState<RecipeLocaleResponse>> =
        MutableStateFlow(LoadingState.Loading)
    val recipesResult: StateFlow<LoadingState<RecipeLocaleResponse>> = recipesState
    var currentTagId: Int = ACTION_ALL_TAG_ID

    fun loadData(recipeId: Long) {
        // Cancelling the previous collection stops an older request from overwriting the state of
        // a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            recipeRepository.getRecipe(currentTagId, recipeId).collect { state ->
                recipesState.value = state
            }
        }
    }

    companion object {
        const val ACTION_ALL_TAG_ID = -1
    }
}

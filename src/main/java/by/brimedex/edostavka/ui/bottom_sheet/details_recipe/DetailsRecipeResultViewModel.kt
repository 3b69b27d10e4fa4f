/*
 * Holds the loading state of one recipe's details. Callers set recipeId and then call loadData,
 * which collects the repository's flow into a state flow that starts as Loading. A new call
 * cancels the previous collection, so only one load runs at a time.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.recipe.FullDetailsRecipeModel
import by.brimedex.edostavka.repository.network.RecipeRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsRecipeResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val recipeRepository: RecipeRepository
) : ViewModel() {

    private var job: Job? = null

    /**
     * Must be set before loadData. If it is left at the default 0, the repository is asked for id
     * 0.
     */
    var recipeId = 0L

    private val detailsRecipeState =
        MutableStateFlow<LoadingState<FullDetailsRecipeModel>>(LoadingState.Loading)

    val detailsRecipeResult: StateFlow<LoadingState<FullDetailsRecipeModel>> = detailsRecipeState

    fun loadData() {
        // Cancelling first keeps an older, slower collection from overwriting the state of a newer
        // request.
        job?.cancel()
        job = viewModelScope.launch {
            recipeRepository.getDetailsRecipe(recipeId).collect {
                // Each emission replaces the state. On a repeat load the previous result stays
                // visible until the repository emits again.
                detailsRecipeState.value = it
            }
        }
    }
}

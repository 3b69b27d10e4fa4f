/*
 * Holds the loading state of the recipe block list for the recipe preview screen. loadData
 * collects the repository's recipe flow in the view model scope and writes each emission into a
 * mutable state flow. Observers read that state through recipesResult, a read-only view of the
 * same flow, which shows Loading until the first emission arrives.
 */
package by.brimedex.edostavka.ui.recipe.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel
import by.brimedex.edostavka.repository.network.RecipeRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecipesViewModel @Inject constructor(val userPreferencesRepository: UserPreferencesRepository,
        val appDispatchers: AppDispatchers,
        private val recipeRepository: RecipeRepository
        ): ViewModel() {

    private var job: Job? = null
    internal val recipesState = MutableStateFlow<LoadingState<List<RecipeBlockModel>>>(LoadingState.Loading)
    val recipesResult: StateFlow<LoadingState<List<RecipeBlockModel>>> = recipesState

    fun loadData() {
        // Cancelling the previous collection first means repeated calls never leave two collectors
        // writing the same state, so only the latest load updates it.
        job?.cancel()
        job = viewModelScope.launch{
            recipeRepository.getRecipes().collect {
                recipesState.value = it
            }
        }
    }

}

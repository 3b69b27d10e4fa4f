/*
 * Holds the loading state of a subcategory screen. loadData collects the repository's flow in the
 * ViewModel's scope and copies each emitted LoadingState into a state flow that the UI observes
 * through subCategoryResult. Before any call, the state is Loading.
 */
package by.brimedex.edostavka.ui.catalog.sub_category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SubCategoryViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    /**
     * The running collection, kept so that a new request can stop it.
     */
    private var job: Job? = null

    private val subCategoryState =
        MutableStateFlow<LoadingState<List<SubCategoryAdapterModel>>>(LoadingState.Loading)
    /**
     * This is the same flow object, typed read-only, so callers can observe the state but not set
     * it.
     */
    val subCategoryResult = subCategoryState as StateFlow<LoadingState<List<SubCategoryAdapterModel>>>

    fun loadData(subCategoryId: Long, categories: List<CategoryShortModel>) {
        // Cancelling first means only the latest request writes the state. Without it, an earlier
        // collection that is still running could overwrite newer results.
        job?.cancel()
        job = viewModelScope.launch {
            catalogRepository.getSubCategory(subCategoryId, categories).collect {
                subCategoryState.value = it
            }
        }
    }
}

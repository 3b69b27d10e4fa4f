/*
 * Exposes catalog loading state to the UI by copying the repository's catalog flow into a
 * StateFlow that starts as Loading. It also lets callers start a catalog refresh, which cancels
 * any refresh still running.
 */
package by.brimedex.edostavka.ui.catalog.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.repository.network.CatalogRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    private var job: Job? = null

    private val catalogState: MutableStateFlow<LoadingState<CatalogResponse>> = MutableStateFlow(
        LoadingState.Loading
    )

    val catalogResult: StateFlow<LoadingState<CatalogResponse>>
        get() = catalogState

    init {
        // Copies every repository emission into catalogState until the ViewModel is cleared, so
        // observers of catalogResult always see the latest value.
        viewModelScope.launch {
            catalogRepository.catalogResult.collect {
                catalogState.value = it
            }
        }
    }

    fun updateCatalog() {
        // Cancelling first keeps at most one refresh job alive, so two quick calls leave only the
        // second one running.
        job?.cancel()
        job = viewModelScope.launch {
            // Emissions are ignored here because the UI reads state only through catalogResult.
            catalogRepository.updateCatalog().collect { }
        }
    }
}

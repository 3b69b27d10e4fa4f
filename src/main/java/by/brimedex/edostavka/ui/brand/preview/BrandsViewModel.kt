/*
 * Exposes the brand list's loading state and refreshes it from the brand repository. loadData
 * starts collecting getBrands in the view model scope and copies each emitted LoadingState into a
 * private flow that observers read through brandsResult.
 */
package by.brimedex.edostavka.ui.brand.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.brand.ShortBrandModel
import by.brimedex.edostavka.repository.network.brand.BrandRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrandsViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val brandRepository: BrandRepository
) : ViewModel() {

    /**
     * Starts as Loading, so observers see that state until the first emission arrives.
     */
    private val brandsState = MutableStateFlow<LoadingState<List<ShortBrandModel>>>(LoadingState.Loading)
    val brandsResult: StateFlow<LoadingState<List<ShortBrandModel>>> = brandsState

    private var job: Job? = null

    fun loadData() {
        // Cancelling the previous collection stops two loads from writing the state at the same
        // time.
        job?.cancel()
        job = viewModelScope.launch {
            brandRepository.getBrands().collect { state ->
                brandsState.value = state
            }
        }
    }
}

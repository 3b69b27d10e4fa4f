/*
 * Exposes the promo code loading state to the screen: loadData collects the repository's flow in
 * viewModelScope and copies each emitted state into a StateFlow that starts as Loading.
 */
package by.brimedex.edostavka.ui.promocodes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.promo_code.PromoCodeModel
import by.brimedex.edostavka.repository.network.PromoCodesRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoCodesViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val promoCodesRepository: PromoCodesRepository,
) : ViewModel() {
    private var job: Job? = null
    /**
     * The flow is kept private and mutable here, and screens read it only through the read-only
     * promoCodesResult.
     */
    private val _promoCodesState =
        MutableStateFlow<LoadingState<List<PromoCodeModel>>>(LoadingState.Loading)
    val promoCodesResult: StateFlow<LoadingState<List<PromoCodeModel>>> = _promoCodesState

    fun loadData() {
        // Cancelling the earlier collection first stops a repeated loadData from leaving two
        // collectors writing interleaved states into the same flow.
        job?.cancel()
        job = viewModelScope.launch {
            promoCodesRepository.getPromoCodes().collect {
                _promoCodesState.value = it
            }
        }
    }
}

/*
 * Backs the discount card bottom sheet. loadData streams the current card validation into a
 * StateFlow that starts as Loading. confirmCardEplus, checkCardEPlus and deleteCardEPlus each
 * return the repository Flow for the caller to collect. They read shared mutable fields:
 * checkCardEPlus uses cardEPlus, and confirm and delete use cardEPlusResponse, so these fields
 * must be set before those calls.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel
import by.brimedex.edostavka.repository.network.CardEPlusRepository
import by.brimedex.edostavka.repository.network.user.UserPersonalArealInfoRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardEPlusResultViewModel @Inject constructor(val userPreferencesRepository: UserPreferencesRepository,
                                                            val appDispatchers: AppDispatchers,
                                                            private val cardEPlusRepository: CardEPlusRepository,
                                                            private val userPersonalArealInfoRepository: UserPersonalArealInfoRepository
) : ViewModel() {

    var isCurrentCardEPlus = true
    var cardEPlusResponse: DiscountCardValidationModel? = null
    var cardEPlus: String = ""
    /**
     * Keeps the current validation collection so that loadData can cancel it before it starts
     * another.
     */
    private var job: Job? = null

    private val discountCardValidationState = MutableStateFlow<LoadingState<DiscountCardValidationModel?>>(LoadingState.Loading)
    val discountCardValidationResult: StateFlow<LoadingState<DiscountCardValidationModel?>> = discountCardValidationState

    fun loadData() {
        // Only one collection writes discountCardValidationState at a time, so a stale response
        // can't replace a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            userPersonalArealInfoRepository.getCurrentDiscountCardValidation().collect {
                discountCardValidationState.value = it
            }
        }
    }

    /**
     * With no cardEPlusResponse set, the id becomes 0 and the number an empty string.
     */
    fun confirmCardEplus(): Flow<LoadingState<DiscountCardValidationModel>> =
        cardEPlusRepository.confirmCardEPlus(cardEPlusResponse?.discountCardId ?: 0,
            cardEPlusResponse?.discountCardNumber ?: "")


    /**
     * Reads cardEPlus when it is called, so it uses whatever value the UI last stored, which
     * starts as an empty string.
     */
    fun checkCardEPlus(): Flow<LoadingState<DiscountCardValidationModel>> =
        cardEPlusRepository.checkCardEPlus(cardEPlus)

    /**
     * Uses id 0 when cardEPlusResponse is null.
     */
    fun deleteCardEPlus(): Flow<LoadingState<DiscountCardValidationModel>> =
        cardEPlusRepository.deleteCardEPlus(cardEPlusResponse?.discountCardId ?: 0)
}

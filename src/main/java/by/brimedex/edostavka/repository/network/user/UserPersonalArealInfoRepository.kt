/*
 * Merges several loading-state flows into a single state for the user's personal-area screen, and
 * reads discount card validation from the same API request. getDetailsUser combines the private
 * API flow with the header, current address, delivery time and recipient flows. It emits Success
 * only when all four LoadingState sources have succeeded, otherwise the first error in a fixed
 * order, otherwise Loading. Both API flows emit Loading first, then a single Success or Error,
 * with the request running on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network.user

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.user.DiscountCardValidationModel
import by.brimedex.edostavka.model.network.user.FullUserPersonalArealInfoModel
import by.brimedex.edostavka.model.network.user.PersonalAreaInfoModel
import by.brimedex.edostavka.repository.network.CurrentAddressRepository
import by.brimedex.edostavka.repository.network.HeaderRepository
import by.brimedex.edostavka.repository.network.MyRecipientRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class UserPersonalArealInfoRepository @Inject constructor(
    private val authorizedRequestsApi: AuthorizedRequestsApi,
    private val currentAddressRepository: CurrentAddressRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val headerRepository: HeaderRepository,
    private val myRecipientRepository: MyRecipientRepository,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * combine emits nothing until each of the five flows has emitted once, then recomputes on
     * every new value from any of them; deliveryTime is passed through without any state check.
     */
    fun getDetailsUser(): Flow<LoadingState<FullUserPersonalArealInfoModel>> = combine(
        getPersonalAreaInfo(),
        headerRepository.headerStateResult,
        currentAddressRepository.getCurrentAddress(),
        userPreferencesRepository.deliveryTime,
        myRecipientRepository.getUserAddress()
    ) { user,
        headerState,
        currentAddressState,
        deliveryTime,
        myRecipients ->
        if (user is LoadingState.Success
            && headerState is LoadingState.Success
            && currentAddressState is LoadingState.Success
            && myRecipients is LoadingState.Success
        ) {
            // Marks the recipient objects in place, so the same list instances change on each
            // recomputation; if the current address or its recipient is null, every id is compared
            // against null.
            myRecipients.data.recipientInfo.forEach {
                it.isSelected = it.recipientId == currentAddressState.data?.recipient?.recipientId
            }
            LoadingState.Success(
                FullUserPersonalArealInfoModel(
                    user.data,
                    currentAddressState.data,
                    deliveryTime,
                    headerState.data.isAdult ?: false,
                    headerState.data.needPacket == 1,
                    myRecipients.data.recipientInfo
                )
            )
        } else {
            // Errors are reported in priority order: user, current address, header, then
            // recipients, so a later source's error stays hidden while an earlier one is failing.
            when {
                user is LoadingState.Error -> LoadingState.Error(user.cause)
                currentAddressState is LoadingState.Error -> LoadingState.Error(currentAddressState.cause)
                headerState is LoadingState.Error -> LoadingState.Error(headerState.cause)
                myRecipients is LoadingState.Error -> LoadingState.Error(myRecipients.cause)
                else -> LoadingState.Loading
            }
        }
    }

    private fun getPersonalAreaInfo(): Flow<LoadingState<PersonalAreaInfoModel>> = flow {
        emit(LoadingState.Loading)
        // Failures are turned into values, so the flow ends with an Error emission instead of
        // throwing to the collector.
        val personalAreaInfoResult = runCatching {
            authorizedRequestsApi.getPersonalAreaInfo()
        }
        personalAreaInfoResult.onSuccess { emit(LoadingState.Success(it)) }
        personalAreaInfoResult.onFailure {
            emit(
                LoadingState.Error(
                    ErrorModelListItem.ContentErrorItem(it.getErrorModel(resourceProvider)),
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Makes its own call to the same endpoint as getPersonalAreaInfo, and the validation value it
     * emits may be null.
     */
    fun getCurrentDiscountCardValidation(): Flow<LoadingState<DiscountCardValidationModel?>> =
        flow {
            emit(LoadingState.Loading)
            val personalAreaInfoResult = runCatching {
                authorizedRequestsApi.getPersonalAreaInfo()
            }
            personalAreaInfoResult.onSuccess { emit(LoadingState.Success(it.discountCardValidation)) }
            // Maps failures with a different helper than getPersonalAreaInfo, so the errors from
            // the two flows can differ.
            personalAreaInfoResult.onFailure { emit(LoadingState.Error(it.getContentErrorWithYankProcessing(resourceProvider))) }
        }.flowOn(Dispatchers.IO)
}

/*
 * Holds the state of a bottom-sheet form that adds a delivery recipient with an address, and turns
 * it into a repository request. A locality (placeModel) is set first, by hand or from
 * setAddressResult. loadSearchStreet then loads that locality's streets into _streetsState, and
 * setQuery filters them through searchStreetResult as the user types. Plain mutable fields hold
 * the typed values, isClickableAddAddress checks them, and addAddress builds the request from
 * them. User info and the full user profile load separately into their own state flows.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.extensions.isEmailValidator
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.UserInfoResponse
import by.brimedex.edostavka.model.network.address.AddRecipientRequest
import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.user.FullUserModel
import by.brimedex.edostavka.repository.network.RecipientAddressRepository
import by.brimedex.edostavka.repository.network.TemporaryAddressRepository
import by.brimedex.edostavka.repository.network.UserInfoRepository
import by.brimedex.edostavka.repository.network.UserRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddRecipientResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val recipientAddressRepository: RecipientAddressRepository,
    private val temporaryAddressRepository: TemporaryAddressRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
) :
    ViewModel() {
    /**
     * Stays Loading until the collection started by loadData emits.
     */
    private val _userInfoState =
        MutableStateFlow<LoadingState<UserInfoResponse>>(LoadingState.Loading)
    val userInfoResult: StateFlow<LoadingState<UserInfoResponse>> = _userInfoState

    /**
     * Only loadSearchStreet fills this. It starts as Loading, so searchStreetResult shows Loading
     * until streets arrive.
     */
    private val _streetsState = MutableStateFlow<LoadingState<List<StreetModel>>>(LoadingState.Loading)

    /**
     * Holds the latest search text. It starts empty, and an empty query gives an empty result
     * list.
     */
    private val searchTriggerFlow = MutableStateFlow<String>("")
    var placeModel: PlaceModel? = null
    var streetModel: StreetModel? = null
    var house = ""
    var frame = ""
    var entrance = ""
    var floor = ""
    var apartment = ""
    var commentToCourier = ""
    var nameRecipient = ""
    var surNameRecipient = ""
    var emailRecipient = ""
    var fullPhone = ""
    var isMaskFilled = false
    /**
     * loadData and loadUserData share this job, so calling either one cancels the collection the
     * other started.
     */
    private var job: Job? = null
    private var jobStreet: Job? = null
    private val _userState =
        MutableStateFlow<LoadingState<FullUserModel>>(LoadingState.Loading)
    val userResult: StateFlow<LoadingState<FullUserModel>> =
        _userState

    /**
     * Emits again whenever the query or the street state changes. With a loaded list and the query
     * "len", it keeps the streets whose address4Name contains "len" in any case, up to the first
     * 20. A blank query gives an empty Success list rather than all streets.
     */
    val searchStreetResult: Flow<LoadingState<List<StreetModel>>> =
        searchTriggerFlow.combine(_streetsState) { state, streetsState ->
            when (streetsState) {
                is LoadingState.Success -> {
                    val filteredList = if (state.isNotBlank()) streetsState.data.filter {
                        it.address4Name.contains(
                            state,
                            ignoreCase = true
                        )
                    }.take(20) else emptyList()
                    LoadingState.Success(filteredList)
                }

                is LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Error -> LoadingState.Error(streetsState.cause)
            }
        }

    fun loadData() {
        // Cancels first, so only one collector writes the state at a time.
        job?.cancel()
        job = viewModelScope.launch {
            userInfoRepository.getUserInfo().collect { result ->
                _userInfoState.value = result
            }
        }
    }

    fun loadUserData() {
        job?.cancel()
        job = viewModelScope.launch {
            userRepository.getFullUserMe().collect {
                _userState.value = it
            }
        }
    }

    /**
     * Copies the locality and street of an existing address into the form. Any missing part falls
     * back to 0, an empty string, or status "0". The house comes from the recipient's address3Name
     * if present, otherwise from the address's own.
     */
    fun setAddressResult(currentAddressResponse: CurrentAddressResponse) {
        val addressEntity = currentAddressResponse.address
        placeModel = PlaceModel(
            address8Id = addressEntity?.locality?.address8Id ?: 0,
            address8Name = addressEntity?.locality?.address8Name ?: "",
            address7Id = addressEntity?.locality?.address7Id ?: 0,
            address7Name = addressEntity?.locality?.address7Name ?: "",
            address6Id = addressEntity?.locality?.address6Id ?: 0,
            address5Id = addressEntity?.locality?.address5Id ?: 0,
            address5Name = addressEntity?.locality?.address5Name ?: "",
            addressNameFull = addressEntity?.locality?.addressNameFull ?: "",
            0
        )
        streetModel = StreetModel(
            address4Id = addressEntity?.street?.address4Id ?: 0,
            address5Id = addressEntity?.street?.address5Id ?: 0,
            address4NameClean = addressEntity?.street?.address4NameClean ?: "",
            address4Name = addressEntity?.street?.address4Name ?: "",
            status = addressEntity?.street?.status ?: "0",
            latitude = addressEntity?.street?.latitude ?: 0f,
            longitude = addressEntity?.street?.longitude ?: 0f

        )


        house = currentAddressResponse.recipient?.address3Name ?: addressEntity?.address3Name ?: ""
    }

    /**
     * streetModel must be set, or the !! throws; isClickableAddAddress checks this beforehand. A
     * blank courier comment is sent as null, and the street id goes both inside the request and as
     * a separate argument.
     */
    fun addAddress() =
        recipientAddressRepository.addRecipientFull(
            AddRecipientRequest(
                address4Id = streetModel!!.address4Id,
                lastName = surNameRecipient,
                firstName = nameRecipient,
                phoneNum = fullPhone,
                email = emailRecipient,
                commentToCourier = commentToCourier.ifBlank { null }
            ), streetModel!!.address4Id, house, frame, apartment, entrance, floor
        )

    fun getSearchPlaces(query: String) = temporaryAddressRepository.getSearchPlaces(query)

    /**
     * True only when the email passes the validator, a street is chosen, the house and first name
     * are not blank, and the phone mask is complete. The surname and the other address fields are
     * not checked here.
     */
    fun isClickableAddAddress() =
        emailRecipient.isEmailValidator() && streetModel != null && house.isNotBlank() && nameRecipient.isNotBlank() && isMaskFilled

    /**
     * placeModel must be set first, or the !! throws. Any earlier street load is cancelled before
     * the new one starts.
     */
    fun loadSearchStreet() {
        jobStreet?.cancel()
        jobStreet = viewModelScope.launch {
            temporaryAddressRepository.getSearchStreet(placeModel!!.address5Id).collect { result ->
                _streetsState.value = result
            }
        }
    }

    /**
     * Setting the query makes searchStreetResult emit a new filtered list through the combine.
     */
    fun setQuery(query: String) {
        searchTriggerFlow.value = query
    }
}

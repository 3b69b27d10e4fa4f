/*
 * Holds the form state for editing a recipient's delivery address and contact details, and exposes
 * the loading flows the screen observes. loadData collects the existing recipient into
 * addressesResult. loadSearchStreet fetches streets for the chosen placeModel, and those streets
 * are combined with the query from setQuery to give searchStreetResult. The screen writes the
 * public fields directly, and editAddress builds its request from them, so a street must be chosen
 * first; isClickableAddAddress checks that and the other required inputs.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.extensions.isEmailValidator
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.EditRecipientRequest
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.model.network.address.RecipientModel
import by.brimedex.edostavka.model.network.recipient.FullEditRecipientModel
import by.brimedex.edostavka.repository.network.EditRecipientAddressRepository
import by.brimedex.edostavka.repository.network.TemporaryAddressRepository
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class EditRecipientResultViewModel @Inject constructor(
    val userPreferencesRepository: UserPreferencesRepository,
    val appDispatchers: AppDispatchers,
    private val editRecipientAddressRepository: EditRecipientAddressRepository,
    private val temporaryAddressRepository: TemporaryAddressRepository,
) : ViewModel() {

    /**
     * Set by loadData; a missing id in the argument becomes 0.
     */
    var recipientId: Long = 0
    var placeModel: PlaceModel? = null
    var streetModel: StreetModel? = null
    var house: String = ""
    var frame: String = ""
    var entrance: String = ""
    var floor: String = ""
    var apartment: String = ""
    var commentToCourier: String = ""

    var nameRecipient: String = ""
    var surNameRecipient: String = ""


    var emailRecipient: String =""
    var fullPhone: String = ""
    var isMaskFilled: Boolean = false


    /**
     * The running loadData collection, cancelled before each new load so only the latest recipient
     * writes addressesState.
     */
    private var job:Job? = null
    private val addressesState =
        MutableStateFlow<LoadingState<FullEditRecipientModel>>(LoadingState.Loading)

    val addressesResult: StateFlow<LoadingState<FullEditRecipientModel>> = addressesState

    /**
     * Raw street list for the chosen place; it starts as Loading, so searchStreetResult emits
     * Loading until loadSearchStreet delivers a result.
     */
    private val streetsState =
        MutableStateFlow<LoadingState<List<StreetModel>>>(LoadingState.Loading)

    private var jobStreet: Job? = null

    /**
     * Latest street query; it starts empty, so loaded streets filter to an empty list until
     * setQuery is called.
     */
    private val searchTriggerFlow = MutableStateFlow("")

    // Streets matching the current query, at most 20; an empty list for a blank query
    val searchStreetResult: Flow<LoadingState<List<StreetModel>>> = searchTriggerFlow
        .combine(streetsState) { query, state ->
            when (state) {
                is LoadingState.Loading -> LoadingState.Loading
                is LoadingState.Success -> {
                    // For example, query len keeps streets whose address4Name contains len, Len or
                    // LEN, then only the first 20 in list order.
                    val filtered = if (query.isNotBlank()) {
                        state.data.filter {
                            it.address4Name.contains(query, ignoreCase = true)
                        }.take(20)
                    } else {
                        emptyList()
                    }
                    LoadingState.Success(filtered)
                }

                is LoadingState.Error -> LoadingState.Error(state.cause)
            }
        }


    fun loadData(argRecipientModel: RecipientModel) {

        recipientId = argRecipientModel.recipientId ?: 0

        // Cancelling the previous job stops an older request from overwriting the state after a
        // newer one.
        job?.cancel()
        job = viewModelScope.launch {

            editRecipientAddressRepository.getAddress(argRecipientModel)
                .collect {
                addressesState.value = it

            }
        }

    }

    fun editAddress(): Flow<LoadingState<Any>> {

        // Requires streetModel to be set, since the !! operator throws otherwise; the same
        // address4Id goes both into the request and in as streetId.
        return editRecipientAddressRepository.editRecipientFull(
            editRecipientRequest = EditRecipientRequest(
                recipientId = recipientId,
                address4Id = streetModel!!.address4Id,
                surnameRec = surNameRecipient,
                nameRec = nameRecipient,
                phoneRec = fullPhone,
                emailRec = emailRecipient,
                commentCourier = commentToCourier.ifBlank { null }
            ),
            streetId = streetModel!!.address4Id,
            house = house,
            frame = frame,
            apartment = apartment,
            entrance = entrance,
            floor = floor
        )
    }

    fun getSearchPlaces(query: String):Flow<LoadingState<List<PlaceModel>>> {

        // Returns the repository flow as it is; nothing is stored in this view model.
        return temporaryAddressRepository.getSearchPlaces(query)

    }

    fun isClickableAddAddress(): Boolean {
        // Guards editAddress: a true result means streetModel is non-null, along with a valid
        // email, a house, a first name and a filled phone mask.
        return emailRecipient.isEmailValidator()
                && streetModel!=null
                && house.isNotBlank()
                && nameRecipient.isNotBlank()
                && isMaskFilled

    }

    fun loadSearchStreet() {


        // Requires placeModel to be set before the call; the previous street load is cancelled so
        // a newly chosen place's streets replace the old ones.
        jobStreet?.cancel()
        jobStreet = viewModelScope.launch {

            temporaryAddressRepository.getSearchStreet(placeModel!!.address5Id).collect {
                streetsState.value = it
            }
        }

    }
    fun setQuery(query: String) {
        // Each new query reruns the filter in searchStreetResult against the current street state;
        // no new request is made.
        searchTriggerFlow.value = query
    }

}

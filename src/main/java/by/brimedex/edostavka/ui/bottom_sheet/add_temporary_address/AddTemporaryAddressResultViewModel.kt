/*
 * Holds the state of a temporary-address form: the chosen place, street, house and frame. It also
 * searches streets within the chosen place. loadSearchStreet must run after placeModel is set. It
 * loads all streets of that place into streetsState. searchStreetResult combines that list with
 * the latest query from setQuery and emits a filtered list. addAddress sends the form through the
 * repository once streetModel is set.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.StreetModel
import by.brimedex.edostavka.model.network.address.PlaceModel
import by.brimedex.edostavka.repository.network.TemporaryAddressRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AddTemporaryAddressResultViewModel @Inject constructor(
    private val temporaryAddressRepository: TemporaryAddressRepository
) : ViewModel() {

    /**
     * Tracks the running street load. Each new load cancels the previous one, so an older place's
     * streets cannot overwrite a newer result.
     */
    private var job: Job? = null

    var placeModel: PlaceModel? = null
    var streetModel: StreetModel? = null

    var house: String = ""
    var frame: String = ""

    /**
     * Starts as Loading, so searchStreetResult emits Loading until the first street load reports
     * back.
     */
    private val streetsState: MutableStateFlow<LoadingState<List<StreetModel>>> =
        MutableStateFlow(LoadingState.Loading)

    private val searchTriggerFlow = MutableStateFlow("")


    /**
     * Re-emits whenever the query or the street state changes. A blank query yields an empty
     * Success. Otherwise it keeps streets whose address4Name contains the query, ignoring case, in
     * list order and capped at 20. Example: query "len" matches "Lenina" and returns at most the
     * first 20 matches.
     */
    val searchStreetResult = searchTriggerFlow.combine(streetsState) { query, state ->
        when (state) {
            is LoadingState.Error -> LoadingState.Error(state.cause)
            LoadingState.Loading -> LoadingState.Loading
            is LoadingState.Success -> {
                val filterResult = if (query.isNotBlank()) {
                    state.data.filter { it.address4Name.contains(query, ignoreCase = true) }.take(20)
                } else {
                    emptyList()
                }
                LoadingState.Success(filterResult)
            }
        }
    }


    /**
     * Requires streetModel to be set, otherwise it throws. Flat, entrance and floor are
     * always sent empty.
     */
    fun addAddress(): Flow<LoadingState<Any>> {
        return temporaryAddressRepository.addTemporaryAddress(
            streetId = streetModel!!.address4Id,
            house = house,
            frame = frame,
            apartment = "", entrance = "",
            floor = ""
        )
    }


    /**
     * Passes the query straight to the repository without touching this ViewModel's state.
     */
    fun getSearchPlaces(query: String): Flow<LoadingState<List<PlaceModel>>> {
        return temporaryAddressRepository.getSearchPlaces(query)
    }

    fun loadSearchStreet() {
        job?.cancel()
        job = viewModelScope.launch {
            // Requires placeModel to be set, otherwise it throws. Every value the repository emits
            // replaces streetsState.
            temporaryAddressRepository.getSearchStreet(placeModel!!.address5Id).collect {
                streetsState.value = it
            }
        }
    }

    fun setQuery(query: String) {
        searchTriggerFlow.value = query
    }

}

/*
 * Thin Hilt-injected ViewModel for the main search screen that forwards two calls without logic of
 * its own: saving a search history entry and logging a user's pick from search results.
 */
package by.brimedex.edostavka.ui.search

import androidx.lifecycle.ViewModel

import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.events.EventsUserRepository
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.repository.db.SearchHistoryRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchMainViewModel @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val eventsUserRepository: EventsUserRepository
): ViewModel() {

    /**
     * Returns the repository's Flow unchanged; the caller collects it to follow the insert's
     * loading state.
     */
    fun insertSearchHistory(searchHistoryEntity: SearchHistoryEntity): Flow<LoadingState<Unit>> =
        searchHistoryRepository.insertSearchHistory(searchHistoryEntity)

    fun logSearchSelect(query: String, elementType: String, elementName: String) =
        eventsUserRepository.logSearchSelect(query, elementType, elementName)
}

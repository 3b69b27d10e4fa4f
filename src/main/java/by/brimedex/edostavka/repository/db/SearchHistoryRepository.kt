/*
 * Wraps SearchDao calls in flows that report their state as LoadingState, with all DAO work moved
 * to the IO dispatcher. Reading history emits Loading first and then one Success for each list the
 * DAO flow emits, so collectors see every update; any failure ends it with an Error. Insert and
 * delete flows make one DAO call and emit exactly one Success or Error, with no Loading step.
 * Errors from writes are wrapped in a ContentErrorItem built from the throwable's error model.
 */
package by.brimedex.edostavka.repository.db

import by.brimedex.edostavka.db.dao.SearchDao
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.utils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchHistoryRepository @Inject constructor(
    private val searchDao: SearchDao,
    private val resourceProvider: ResourceProvider
) {
    fun getSearchHistory(): Flow<LoadingState<List<SearchHistoryEntity>>> = flow {
        emit(LoadingState.Loading)
        try {
            // Collecting here keeps this flow open while the DAO flow keeps emitting; an exception
            // from it lands in the catch below.
            searchDao.getSearchHistory().collect {
                emit(LoadingState.Success(it))
            }
        } catch (t: Throwable) {
            emit(LoadingState.Error(t.getContentErrorWithYankProcessing(resourceProvider)))
        }
    }.flowOn(Dispatchers.IO)

    fun insertSearchHistory(
        searchHistoryEntity: SearchHistoryEntity
    ): Flow<LoadingState<Unit>> = flow {
        // runCatching sends any throwable from the DAO call to the failure branch, so the flow
        // emits an Error instead of throwing.
        runCatching { searchDao.insertSearchAll(searchHistoryEntity) }
            .onSuccess {
                emit(LoadingState.Success(Unit))
            }
            .onFailure {
                emit(
                    LoadingState.Error(
                        cause = ErrorModelListItem.ContentErrorItem(
                            it.getErrorModel(resourceProvider)
                        )
                    )
                )
            }
    }.flowOn(Dispatchers.IO)

    fun deleteSearchHistory(key: String): Flow<LoadingState<Unit>> = flow {
        runCatching { searchDao.deleteSearchEntity(key) }
            .onSuccess {
                emit(LoadingState.Success(Unit))
            }
            .onFailure {
                emit(
                    LoadingState.Error(
                        cause = ErrorModelListItem.ContentErrorItem(
                            it.getErrorModel(resourceProvider)
                        )
                    )
                )
            }
    }.flowOn(Dispatchers.IO)

    fun deleteAllSearchHistory(): Flow<LoadingState<Unit>> = flow {
        runCatching { searchDao.deleteAllSearchHistory() }
            .onSuccess {
                emit(LoadingState.Success(Unit))
            }
            .onFailure {
                emit(
                    LoadingState.Error(
                        cause = ErrorModelListItem.ContentErrorItem(
                            it.getErrorModel(resourceProvider)
                        )
                    )
                )
            }
    }.flowOn(Dispatchers.IO)
}

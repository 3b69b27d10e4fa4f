/*
 * Reads and rewrites the search history table. insertSearchAll keeps the table as a short,
 * deduplicated list: it rereads all rows, clears the table and inserts the trimmed list in one
 * transaction.
 */
package by.brimedex.edostavka.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(searchHistoryEntity: List<SearchHistoryEntity>)

    @Query("SELECT * FROM searchhistoryentity")
    fun getSearchHistory(): Flow<List<SearchHistoryEntity>>

    @Query("SELECT * FROM searchhistoryentity")
    fun getSearchHistorySuspend(): List<SearchHistoryEntity>

    @Query("DELETE FROM searchhistoryentity")
    fun deleteAllSearchHistory()

    @Query("DELETE FROM searchhistoryentity WHERE `key` = :key")
    fun deleteSearchEntity(key: String)

    /**
     * Puts the new entry first, drops duplicates and keeps only the latest entries.
     */
    @Transaction
    suspend fun insertSearchAll(searchHistoryEntity: SearchHistoryEntity) {
        // The new entry goes in ahead of the stored rows, so when it equals a stored one, distinct
        // keeps the new copy at the front.
        val listHistoryEntity = arrayListOf<SearchHistoryEntity>().apply {
            add(
                searchHistoryEntity
            )
            addAll(getSearchHistorySuspend())
        }
        // The table is cleared first so that rows cut by the limit are removed, which a REPLACE
        // insert alone would leave.
        deleteAllSearchHistory()
        // distinct compares both name and key, then take keeps at most six; for example, six
        // stored entries plus one new one drop the last.
        insertSearch(listHistoryEntity.distinct().toList().take(SEARCH_MAX_COUNT_RESULT))
    }

    companion object {
        private const val SEARCH_MAX_COUNT_RESULT = 6
    }
}

/*
 * Runs SearchHistoryRepository against a database built by DatabaseModule on Robolectric's
 * application context. It inserts eight queries with one repeat, then checks the capped,
 * newest-first, de-duplicated history.
 */
package by.brimedex.edostavka.repository.db

import androidx.test.core.app.ApplicationProvider
import by.brimedex.edostavka.db.entity.SearchHistoryEntity
import by.brimedex.edostavka.di.DatabaseModule
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.utils.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {

    @Test
    fun keepsTheLatestSixQueriesNewestFirstAndEachOnce() = runBlocking {
        val module = DatabaseModule()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val repository = SearchHistoryRepository(
            module.provideSearchDao(module.provide(context)), ResourceProvider(context)
        )
        // The repeated "молоко" counts at its later place. The distinct order is хлеб, сыр,
        // молоко, яблоки, кефир, чай, кофе. Newest first, with six kept, that drops хлеб.
        val queries = listOf("молоко", "хлеб", "сыр", "молоко", "яблоки", "кефир", "чай", "кофе")
        for (query in queries) {
            // Waiting for each insert's first emission keeps the inserts in list order.
            repository.insertSearchHistory(SearchHistoryEntity(query, query)).first()
        }

        // Earlier states, such as loading, are skipped until the first Success.
        val history = repository.getSearchHistory().first { it is LoadingState.Success }
        assertEquals(
            listOf("кофе", "чай", "кефир", "яблоки", "молоко", "сыр"),
            (history as LoadingState.Success).data.map { it.name }
        )
    }
}

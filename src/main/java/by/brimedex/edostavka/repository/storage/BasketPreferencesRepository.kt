package by.brimedex.edostavka.repository.storage

import androidx.datastore.core.DataStore
import by.brimedex.edostavka.di.AppDispatchers
import com.weltatec.android.datastore.BasketPreferences
import javax.inject.Inject

/**
 * Holds the basket preferences store (product count and sum); no caller reads it yet.
 */
class BasketPreferencesRepository @Inject constructor(
    private val basketPreferencesDataStore: DataStore<BasketPreferences>,
    private val appDispatchers: AppDispatchers,
)

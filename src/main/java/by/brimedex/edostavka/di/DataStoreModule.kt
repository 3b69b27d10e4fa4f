/*
 * Provides the app's two protobuf DataStore instances, user settings and basket state, to the Hilt
 * singleton graph. Each provider pairs a serializer with its own file in the app's datastore
 * directory and gives the store a scope on the IO dispatcher. Singleton scoping keeps one store
 * per file, which DataStore requires.
 */
package by.brimedex.edostavka.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import by.brimedex.edostavka.serializer.BasketPreferencesSerializer
import by.brimedex.edostavka.serializer.UserPreferencesSerializer
import com.weltatec.android.datastore.BasketPreferences
import com.weltatec.android.datastore.UserPreferences
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * The two names must stay distinct, since two stores opened over one file would conflict.
     */
    private const val DATA_STORE_FILE_NAME = "user_prefs.pb"
    private const val DATA_STORE_BASKET_FILE_NAME = "basket_prefs.pb"

    @Provides
    @Singleton
    fun providePreferencesDataStore(
        @ApplicationContext appContext: Context,
    ): DataStore<UserPreferences> = DataStoreFactory.create(
        serializer = UserPreferencesSerializer,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { appContext.dataStoreFile(fileName = DATA_STORE_FILE_NAME) },
    )

    @Provides
    @Singleton
    fun provideBasketPreferencesDataStore(
        @ApplicationContext appContext: Context,
    ): DataStore<BasketPreferences> = DataStoreFactory.create(
        serializer = BasketPreferencesSerializer,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { appContext.dataStoreFile(fileName = DATA_STORE_BASKET_FILE_NAME) },
    )
}

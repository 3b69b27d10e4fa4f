/*
 * Builds the app's single Room database and hands out its search DAO, so every SearchDao injected
 * anywhere shares that one database instance.
 */
package by.brimedex.edostavka.di

import android.content.Context
import androidx.room.Room
import by.brimedex.edostavka.db.EdostavkaDataBase
import by.brimedex.edostavka.db.dao.SearchDao
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Singleton
    @Provides
    fun provide(
        @ApplicationContext context: Context
    ): EdostavkaDataBase {
        return Room
            .databaseBuilder(context, EdostavkaDataBase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideSearchDao(
        appDatabase: EdostavkaDataBase
    ): SearchDao {
        return appDatabase.searchDao()
    }

    companion object {
        /**
         * This is the file name on disk, so changing it opens a new, empty database.
         */
        private const val DATABASE_NAME = "EvoMallDataBase"
    }
}

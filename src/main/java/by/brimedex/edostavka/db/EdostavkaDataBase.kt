/*
 * Declares the Room database at schema version 1, which holds only the search history table and
 * exposes its DAO.
 */
package by.brimedex.edostavka.db

import androidx.room.Database
import androidx.room.RoomDatabase
import by.brimedex.edostavka.db.dao.SearchDao
import by.brimedex.edostavka.db.entity.SearchHistoryEntity

@Database(
    entities = [SearchHistoryEntity::class],
    version = 1,
    autoMigrations = [],
    exportSchema = true
)
abstract class EdostavkaDataBase : RoomDatabase() {
    abstract fun searchDao(): SearchDao
}

/*
 * Stores one search history row, and rows sharing a key replace each other.
 */
package by.brimedex.edostavka.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistoryEntity(
    var name: String = "",
    @PrimaryKey
    var key : String = ""
)

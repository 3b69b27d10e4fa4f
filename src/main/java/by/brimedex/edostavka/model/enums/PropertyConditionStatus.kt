/*
 * Maps a property option's selection state, by integer id, to two border drawables: one for photo
 * options and one for value options.
 */
package by.brimedex.edostavka.model.enums

import by.brimedex.edostavka.R

enum class PropertyConditionStatus(val id: Int) {
    SELECT(1) {
        override val backgroundForPhotoRes: Int
            get() = R.drawable.attribute_border_photo_select
        override val backgroundForValueRes: Int
            get() = R.drawable.attribute_border_value_select
    },
    NO_SELECT(2){
        override val backgroundForPhotoRes: Int
            get() = R.drawable.attribute_border_photo_not_select
        override val backgroundForValueRes: Int
            get() = R.drawable.attribute_border_value_not_select
    },
    DISABLE(3){
        override val backgroundForPhotoRes: Int
            get() = R.drawable.attribute_border_photo_disable
        override val backgroundForValueRes: Int
            get() = R.drawable.attribute_border_value_disable
    };

    abstract val backgroundForPhotoRes: Int
    abstract val backgroundForValueRes: Int



    companion object {
        /**
         * Ids 1 to 3 map to SELECT, NO_SELECT and DISABLE. Any other id, such as 0, becomes
         * DISABLE, so unknown states draw with disabled borders.
         */
        fun gePropertyConditionStatus(id: Int): PropertyConditionStatus {
            return entries.find { it.id == id } ?: DISABLE
        }
    }
}

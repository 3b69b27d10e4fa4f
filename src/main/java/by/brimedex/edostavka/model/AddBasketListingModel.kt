/*
 * Holds an isUpdate flag and a count as an immutable value with generated equality.
 */
package by.brimedex.edostavka.model

data class AddBasketListingModel(val isUpdate: Boolean, val count: Int)

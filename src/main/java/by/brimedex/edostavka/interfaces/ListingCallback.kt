/*
 * Declares one callback taking a String name, a chosen Long id and a CategoryShortModel list.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.CategoryShortModel

interface ListingCallback {
    fun openAdapterCategory(argCategoryName: String, chooseCategoryId: Long, categoryShortModels: List<CategoryShortModel>)
}

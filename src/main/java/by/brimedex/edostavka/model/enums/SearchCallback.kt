/*
 * Declares the calls a search screen makes back into its host: recolouring the main background,
 * flagging whether results are shown, opening a subcategory with its context, and forwarding a
 * query.
 */
package by.brimedex.edostavka.model.enums

import androidx.annotation.ColorRes
import by.brimedex.edostavka.model.network.CategoryShortModel

interface SearchCallback {

    fun changeBackgroundMain(@ColorRes colorRes: Int)

    fun isSearchResult(isSearchResult: Boolean)

    fun openSubCategory(
        argSubCategoryId: Long,
        argSubCategoryName: String,
        argShortCategories: List<CategoryShortModel>,
        argParentCategoryName: String,
        query: String,
    )

    fun searchField(query: String, isChangeScreen: Boolean)
}

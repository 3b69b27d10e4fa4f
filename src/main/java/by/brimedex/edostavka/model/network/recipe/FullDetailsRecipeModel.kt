/*
 * Keeps a list of display items together with the raw recipe-details response they sit beside.
 */
package by.brimedex.edostavka.model.network.recipe

import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.adapter.DetailsRecipeListItem

data class FullDetailsRecipeModel(
    val items: List<DetailsRecipeListItem>,
    val detailsRecipeResponse: DetailsRecipeResponse,
)

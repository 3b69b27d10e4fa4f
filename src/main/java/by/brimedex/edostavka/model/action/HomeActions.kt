/*
 * Defines the closed set of home screen actions, each subclass carrying only the data its handler
 * needs. The parent is sealed, so a when over it can be exhaustive, and a new subclass must be
 * handled in every such when. Parameterless actions are singleton objects.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.network.address.CurrentAddressResponse
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.home.BannerModel
import by.brimedex.edostavka.model.network.home.BrandHomeModel
import by.brimedex.edostavka.model.network.home.RecipeModel

sealed class HomeActions {
    class OpenNotificationsScreen(val notificationsCount: Int) : HomeActions()
    /**
     * actionUrlModel may be null, so handlers must cope with a button that has no target.
     */
    class OpenButtonUrl(val actionUrlModel: ActionUrlModel?) : HomeActions()
    class OpenRecipe(val recipeModel: RecipeModel) : HomeActions()
    class OpenUrl(val url: String) : HomeActions()
    object OpenMyRecipients : HomeActions()
    /**
     * The address may be null.
     */
    class OpenChangeAddress(
        val currentAddressResponse: CurrentAddressResponse?,
        val isAuthorizationUser: Boolean,
    ) : HomeActions()

    class OpenBrand(val brandModel: BrandHomeModel) : HomeActions()
    object OpenHistoryOrders : HomeActions()
    object ReloadScreen : HomeActions()
    class OpenShoppingList(val bannerModel: BannerModel) : HomeActions()
    object RemoveTimeBlock : HomeActions()
    class OpenOrderDetails(val orderId: Long): HomeActions()
}

/*
 * Holds a list of preorder action tags and a list of products.
 */
package by.brimedex.edostavka.model.network

class PreorderActionProductResponse(
    val tags: List<PreorderActionTagModel>,
    val items: List<PreorderActionProductModel>
) {
}

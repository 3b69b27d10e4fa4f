/*
 * Lists banner block kinds, each paired with a string id. Unlike several sibling enums, it has no
 * lookup helper with a fallback default.
 */
package by.brimedex.edostavka.model.enums

enum class BannerType(val id:String) {
    SLIDER("Slider"),
    BANNER_BLOCK("BannerBlock"),
    LISTING_BUTTONS("ListingButtons"),
    BIG_LISTING_BUTTONS("BigListingButtons"),
    NEWS_BLOCK("NewsBlock"),
    TIME_BLOCK("TimeBlock"),
    CATEGORY("Category"),
    RECIPE_BLOCK("RecipeBlock"),
    TEXT_BLOCK("TextBlock"),
    FEEDBACK_BLOCK("FeedbackBlock"),
    BRAND_BLOCK("BrandBlock"),
    BRAND_BLOCK_2("BrandBlock2"),
    SHOPPING_LISTS("ShoppingLists")
}

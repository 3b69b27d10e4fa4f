/*
 * Pairs header tag items with the tag models of a listing.
 */
package by.brimedex.edostavka.model.network.listing

import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterListItem

class FilterTagModel(
    val headerTags: List<TagFilterListItem>,
    val tags: List<TagListingModel>
)

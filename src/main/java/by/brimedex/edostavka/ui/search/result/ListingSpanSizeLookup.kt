/*
 * Sets how many grid spans each listing row takes, based on its view type.
 */
package by.brimedex.edostavka.ui.search.result

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R

class ListingSpanSizeLookup(
    private val recyclerView: RecyclerView
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Only product items take one span; headers, banners, unknown types and a null adapter all
        // take two.
        return when (recyclerView.adapter?.getItemViewType(position)) {
            R.layout.item_category_header -> 2
            R.layout.item_product -> 1
            R.layout.item_listing_banner -> 2
            else -> 2
        }
    }
}

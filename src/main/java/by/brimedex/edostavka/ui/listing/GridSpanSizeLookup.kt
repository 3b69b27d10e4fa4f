/*
 * Sets how many grid spans each listing row occupies, based on its adapter view type.
 */
package by.brimedex.edostavka.ui.listing

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R

class GridSpanSizeLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Only product items take 1 span; headers, banners, unknown types or a missing adapter take 2,
     * so with a span count of 2 they fill a whole row.
     */
    override fun getSpanSize(position: Int): Int {
        return when (recyclerView.adapter?.getItemViewType(position)) {
            R.layout.item_category_header -> 2
            R.layout.item_product -> 1
            R.layout.item_listing_banner -> 2
            else -> 2
        }
    }
}

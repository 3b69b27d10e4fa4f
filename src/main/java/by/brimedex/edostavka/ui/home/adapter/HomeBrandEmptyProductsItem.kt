/*
 * Holds the empty-brand-products row; its layout needs no item data, so bind takes the item and
 * does nothing.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBrandEmptyProductsBinding

class HomeBrandEmptyProductsItem(
    binding: ItemBrandEmptyProductsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: HomeListItem.BrandEmptyProductsItem
    ) {

    }

}

/*
 * Fills one subcategory row with its name and an optional trailing chevron, and makes the whole
 * row open that entry when tapped.
 */
package by.brimedex.edostavka.ui.catalog.sub_category.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemSubCategoryBinding
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel

class SubCategoryHolder(
    private val binding: ItemSubCategoryBinding,
    private val openSubCategory: (SubCategoryAdapterModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubCategoryAdapterModel) = with(binding) {
        // Set on each bind so that a recycled row reports the item it now shows.
        root.setOnClickListener { openSubCategory(item) }
        category.text = item.catalogModel.name
        // The third slot is the end side. Passing null when the chevron is hidden clears one left
        // over from an earlier bind.
        category.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (item.isVisibleChevron) {
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_chevron_right
                )
            } else null,
            null
        )
    }
}

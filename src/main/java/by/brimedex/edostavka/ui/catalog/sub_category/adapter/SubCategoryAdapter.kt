/*
 * Lists subcategory entries and forwards a tapped entry to the given callback. As a ListAdapter,
 * it diffs each submitted list against the previous one with CatalogComparator, so only rows that
 * changed are rebound.
 */
package by.brimedex.edostavka.ui.catalog.sub_category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemSubCategoryBinding
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel

class SubCategoryAdapter(private val openSubCategory: (SubCategoryAdapterModel) -> Unit) :
    ListAdapter<SubCategoryAdapterModel, SubCategoryHolder>(CatalogComparator)
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubCategoryHolder(
            binding = ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            openSubCategory = openSubCategory
        )

    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * Rows count as the same entry when their catalogModel ids match, even if other fields differ.
     * Such a row is then rebound in place when the two items compare unequal with ==, rather than
     * being removed and inserted again.
     */
    private object CatalogComparator : DiffUtil.ItemCallback<SubCategoryAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: SubCategoryAdapterModel,
            newItem: SubCategoryAdapterModel
        ) = oldItem.catalogModel.id == newItem.catalogModel.id

        override fun areContentsTheSame(
            oldItem: SubCategoryAdapterModel,
            newItem: SubCategoryAdapterModel
        ) = oldItem == newItem
    }
}

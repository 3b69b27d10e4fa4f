/*
 * Feeds pages of category grids to ListAdapter; every CategoryGridHolder receives the same
 * onHomeAction at creation. The callback is passed down as is, so a tap inside any grid reaches
 * the caller unchanged.
 */
package by.brimedex.edostavka.ui.home.category_grid_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemHomeCategoryGridBinding
import by.brimedex.edostavka.model.network.CategoryGridModel
import by.brimedex.edostavka.model.network.home.CategoryHomeModel

/**
 * One page of the home category pager per CategoryGridModel.
 */
class CategoryGridAdapter(
    private val onHomeAction: (CategoryHomeModel) -> Unit
) :
    ListAdapter<CategoryGridModel, CategoryGridHolder>(CategoryGridComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryGridHolder {
        return CategoryGridHolder(
            ItemHomeCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onHomeAction
        )
    }

    override fun onBindViewHolder(holder: CategoryGridHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object CategoryGridComparator : DiffUtil.ItemCallback<CategoryGridModel>() {
        override fun areItemsTheSame(oldItem: CategoryGridModel, newItem: CategoryGridModel): Boolean {
            // With no id field in use, identity is full equality: any change to a grid makes
            // DiffUtil see a removal plus an insertion, never an in-place update, so
            // areContentsTheSame is only reached for equal grids.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CategoryGridModel,
            newItem: CategoryGridModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Shows home-screen categories through ListAdapter. Each bind fills the row and sets a click
 * listener that reads the row's current adapter position, so the tapped category is the one shown
 * at tap time. CategoryComparator treats categories with the same action as one row.
 */
package by.brimedex.edostavka.ui.home.category_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeCategoryBinding
import by.brimedex.edostavka.model.network.home.CategoryHomeModel

class CategoryAdapter(
    private val onClick: (CategoryHomeModel) -> Unit
) :
    ListAdapter<CategoryHomeModel, CategoryHolder>(CategoryComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(
            ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // A tap on a row that has no adapter position, such as one being removed, is ignored
            // rather than reading an invalid index.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(getItem(currentPosition))
            }
        }
    }

    private object CategoryComparator : DiffUtil.ItemCallback<CategoryHomeModel>() {
        override fun areItemsTheSame(oldItem: CategoryHomeModel, newItem: CategoryHomeModel): Boolean {
            // action serves as the identity, so two categories with equal action count as the same
            // row; a change in any other field only triggers a rebind.
            return oldItem.action == newItem.action
        }

        override fun areContentsTheSame(
            oldItem: CategoryHomeModel,
            newItem: CategoryHomeModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}

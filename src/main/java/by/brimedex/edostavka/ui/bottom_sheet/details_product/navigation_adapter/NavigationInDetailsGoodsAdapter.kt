/*
 * ListAdapter of NavigationInDetailsProductModel rows, each rendered by a
 * NavigationInDetailsGoodsHolder that receives the onClick callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.navigation_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemNavigationInDetailsGoodsBinding
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductModel

class NavigationInDetailsGoodsAdapter(
    private val onClick: (item: NavigationInDetailsProductModel) -> Unit
) : ListAdapter<NavigationInDetailsProductModel, NavigationInDetailsGoodsHolder>(NavigationComparator) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NavigationInDetailsGoodsHolder {
        // The callback is handed to the holder once per created view, not on each bind.
        return NavigationInDetailsGoodsHolder(
            ItemNavigationInDetailsGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }

    override fun onBindViewHolder(holder: NavigationInDetailsGoodsHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object NavigationComparator : DiffUtil.ItemCallback<NavigationInDetailsProductModel>() {
        override fun areItemsTheSame(
            oldItem: NavigationInDetailsProductModel,
            newItem: NavigationInDetailsProductModel
        ): Boolean {
            // Identity needs both id and type, so two entries with id 5 but different types are
            // separate rows, and an entry whose type changes is removed and inserted rather than
            // updated.
            return oldItem.id == newItem.id && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: NavigationInDetailsProductModel,
            newItem: NavigationInDetailsProductModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Shows ShortBrandModel rows through ListAdapter, which diffs each submitted list against the
 * previous one with BrandsComparator and rebinds only the rows that changed. The onClick lambda is
 * handed to every holder once, when the holder is created, rather than on each bind.
 */
package by.brimedex.edostavka.ui.brand.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemBrandPreviewBinding
import by.brimedex.edostavka.model.network.brand.ShortBrandModel

class BrandsAdapter(
    private val onClick: (ShortBrandModel) -> Unit
) : ListAdapter<ShortBrandModel, BrandsHolder>(BrandsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsHolder {
        return BrandsHolder(
            ItemBrandPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: BrandsHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object BrandsComparator : DiffUtil.ItemCallback<ShortBrandModel>() {
        override fun areItemsTheSame(oldItem: ShortBrandModel, newItem: ShortBrandModel): Boolean {
            // Rows are matched by id, so a brand whose other fields changed is rebound in place
            // instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShortBrandModel, newItem: ShortBrandModel): Boolean {
            return oldItem == newItem
        }
    }
}

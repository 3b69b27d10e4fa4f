/*
 * Shows home-screen brands through ListAdapter. Each bind fills the row and sets a click listener
 * that looks up the row's item at the moment of the tap, then passes it to onClick.
 * BrandComparator matches brands by id.
 */
package by.brimedex.edostavka.ui.home.brand_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBrandBinding
import by.brimedex.edostavka.model.network.home.BrandHomeModel

class BrandHorizontalAdapter(
    private val onClick: (BrandHomeModel) -> Unit
) :
    ListAdapter<BrandHomeModel, BrandHolder>(BrandComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
        return BrandHolder(
            ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // The position is read at click time, not captured at bind, so after inserts or
            // removals the tap reports the item the row shows now.
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row has no adapter position, for example while it is being
            // removed, and the tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(getItem(currentPosition))
            }
        }
    }

    private object BrandComparator : DiffUtil.ItemCallback<BrandHomeModel>() {
        override fun areItemsTheSame(oldItem: BrandHomeModel, newItem: BrandHomeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BrandHomeModel, newItem: BrandHomeModel): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Renders one filter tag: its title comes from the tag type's string resource, followed by its
 * count. The card, title and count colors switch on isSelected. Selected tags get a
 * dark_text_color card with a white title. Unselected tags get a catalog_background card with a
 * dark_text_color title.
 */
package by.brimedex.edostavka.ui.my_orders.preview.order_tag_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTagOrderBinding
import by.brimedex.edostavka.model.network.order.TagOrderModel

class TagOrderHolder(private val binding: ItemTagOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Dividing the measured height by this factor gives a radius of half the height; e.g. a 48
         * px card gets 24 px corners.
         */
        private const val RADIUS_FACTOR = 2f
    }

    fun bind(item: TagOrderModel) {
        // Rounds the card into a pill shape once its height is known
        binding.filterCardView.post {
            val height = binding.filterCardView.height
            binding.filterCardView.radius = height.toFloat() / RADIUS_FACTOR
        }
        binding.title.setText(item.type.titleRes)
        // Turning count into a String makes setText treat it as text rather than as a string
        // resource id.
        binding.filterSize.setText(item.count.toString())
        binding.filterSize.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.filter_count_text_color else R.color.gray_price_text_color
            )
        )
        binding.filterCardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.dark_text_color else R.color.catalog_background
            )
        )
        val color = ContextCompat.getColor(
            binding.root.context,
            if (item.isSelected) R.color.white else R.color.dark_text_color
        )
        binding.title.setTextColor(
            color
        )
    }
}

/*
 * Renders one draw-date tag as a rounded card showing the date formatted as dd.MM.yy. A selected
 * tag gets a black background with white text; an unselected tag gets the catalog background with
 * black text. The colors are set on every bind, so a recycled holder never keeps the previous
 * item's look.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_date

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDrawDateTagBinding
import by.brimedex.edostavka.extensions.getDateStringFormat

class DrawDateTagHolder(val binding: ItemDrawDateTagBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DrawDateModel) {
        // Round the card into a pill shape once its height is known
        binding.cardView.apply {
            post {
                val height = binding.cardView.height
                // Dividing the Int height by the Float factor yields a Float radius, for example a
                // 40 px card gets 20f, half its height, which makes both ends semicircles.
                radius = height / RADIUS_FACTOR
            }
        }
        binding.title.text = item.date.getDateStringFormat("dd.MM.yy")
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.black else R.color.catalog_background
            )
        )
        binding.title.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isSelected) R.color.white else R.color.black
            )
        )
    }

    companion object {
        private const val RADIUS_FACTOR = 2f
    }
}

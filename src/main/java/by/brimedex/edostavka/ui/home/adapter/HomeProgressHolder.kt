/*
 * Holds the progress row of the home list; bind takes the item but sets nothing, so the view stays
 * as inflated.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeProgressBinding

class HomeProgressHolder(
    binding: ItemHomeProgressBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.ProgressItem) {
    }
}

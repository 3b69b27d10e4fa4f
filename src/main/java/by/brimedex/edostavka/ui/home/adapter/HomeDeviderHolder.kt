/*
 * Shows a divider row in the home list; bind sets nothing, so the inflated layout stays as is.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeDeviderBinding

class HomeDeviderHolder(binding: ItemHomeDeviderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.DeviderItem) {

    }
}

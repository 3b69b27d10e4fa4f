/*
 * Binds one action card: its title, its image through loadImage, and a tap on the content view
 * that passes the item to openAction.
 */
package by.brimedex.edostavka.ui.action.preview.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemActionBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.action.ActionModel

class ActionsHolder(
    private val binding: ItemActionBinding,
    private val openAction: (action: ActionModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActionModel) {
        binding.title.text = item.title
        binding.imageView.loadImage(item.image)
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        binding.content.setOnClickListener { openAction(item) }
    }
}

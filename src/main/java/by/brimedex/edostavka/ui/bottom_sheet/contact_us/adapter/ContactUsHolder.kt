/*
 * Binds one help link into a list row: its text goes into the name view, and its iconUrl is loaded
 * into the icon through loadImage.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemContactUsBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.HelpLinksModel

class ContactUsHolder(
    private val binding: ItemContactUsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HelpLinksModel) {
        binding.name.text = item.text
        binding.icon.loadImage(item.iconUrl)
    }
}

/*
 * Binds one about-company entry to a list row: the item's title becomes the button text, and
 * tapping the button passes that same item to the onClick callback given at construction.
 */
package by.brimedex.edostavka.ui.about_company.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemAboutCompanyBinding
import by.brimedex.edostavka.model.network.AboutCompanyModel

class AboutCompanyHolder(
    private val binding: ItemAboutCompanyBinding,
    private val onClick: (AboutCompanyModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AboutCompanyModel) {
        binding.linkButton.text = item.title
        binding.linkButton.setOnClickListener {
            onClick(item)
        }
    }
}

/*
 * Shows one social link as its icon and makes the whole item view call the callback with that link
 * type; binding again replaces the previous listener.
 */
package by.brimedex.edostavka.ui.profile.social_network_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemSocialNetworkLinkBinding
import by.brimedex.edostavka.model.enums.SocialLinkType

class SocialNetworkLinksHolder(
    private val binding: ItemSocialNetworkLinkBinding,
    private val onClick: (SocialLinkType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SocialLinkType) {
        binding.itemSocialLinkIcon.setImageResource(item.iconRes)

        binding.root.setOnClickListener { onClick(item) }
    }
}

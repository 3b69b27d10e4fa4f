/*
 * Feeds a list of social link types to a RecyclerView: the adapter keeps its own copy of the list,
 * inflates one item binding per holder and hands each holder the shared click callback, so a tap
 * reports the bound link type back to whoever created the adapter.
 */
package by.brimedex.edostavka.ui.profile.social_network_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemSocialNetworkLinkBinding
import by.brimedex.edostavka.model.enums.SocialLinkType

class SocialNetworkLinksAdapter(private val onClick: (SocialLinkType) -> Unit) :
    RecyclerView.Adapter<SocialNetworkLinksHolder>() {
    private val items: MutableList<SocialLinkType> = mutableListOf()

    fun updateData(data: List<SocialLinkType>) {
        // The comparison is by list contents, so passing an equal list skips the clear, copy and
        // full redraw.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialNetworkLinksHolder {
        val binding = ItemSocialNetworkLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SocialNetworkLinksHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: SocialNetworkLinksHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

}

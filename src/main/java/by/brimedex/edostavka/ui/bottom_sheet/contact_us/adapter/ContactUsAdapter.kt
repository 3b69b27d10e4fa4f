/*
 * ListAdapter of HelpLinksModel rows: the holder only renders, while the adapter attaches the
 * click handler that reports the bound item to the callback given at construction.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemContactUsBinding
import by.brimedex.edostavka.model.network.HelpLinksModel

class ContactUsAdapter(
    private val onClick: (HelpLinksModel) -> Unit
) : ListAdapter<HelpLinksModel, ContactUsHolder>(ContactUsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactUsHolder {
        val binding = ItemContactUsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder gets no callback; clicks are wired in onBindViewHolder.
        return ContactUsHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactUsHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Replaced on every bind, so a recycled row reports the link it shows now.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private object ContactUsComparator : DiffUtil.ItemCallback<HelpLinksModel>() {
        /**
         * Rows are matched by id; equals then decides whether a matched row is rebound with a new
         * click target.
         */
        override fun areItemsTheSame(oldItem: HelpLinksModel, newItem: HelpLinksModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HelpLinksModel, newItem: HelpLinksModel) =
            oldItem == newItem
    }
}

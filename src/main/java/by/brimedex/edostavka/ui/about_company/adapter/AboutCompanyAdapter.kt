/*
 * ListAdapter of AboutCompanyModel rows: each row is an ItemAboutCompanyBinding in an
 * AboutCompanyHolder, which gets the click callback once at creation and the current model at each
 * bind.
 */
package by.brimedex.edostavka.ui.about_company.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemAboutCompanyBinding
import by.brimedex.edostavka.model.network.AboutCompanyModel

class AboutCompanyAdapter(
    private val onClick: (AboutCompanyModel) -> Unit
) : ListAdapter<AboutCompanyModel, AboutCompanyHolder>(AboutCompanyComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutCompanyHolder {
        val binding = ItemAboutCompanyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AboutCompanyHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: AboutCompanyHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object AboutCompanyComparator : DiffUtil.ItemCallback<AboutCompanyModel>() {
        /**
         * Rows match by url, so two models with the same url count as one row that moved or
         * changed; equals then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: AboutCompanyModel, newItem: AboutCompanyModel) =
            oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: AboutCompanyModel, newItem: AboutCompanyModel) =
            oldItem == newItem
    }
}

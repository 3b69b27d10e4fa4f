/*
 * Shows short news items in a horizontal list through ListAdapter. newsItemWidth is passed to
 * every holder at creation, so all rows share the width fixed when the adapter was built. Clicks
 * resolve the tapped item from the holder's position at tap time.
 */
package by.brimedex.edostavka.ui.home.news_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemNewsHorizontalBinding
import by.brimedex.edostavka.model.network.home.NewsShortModel

class NewsHorizontalAdapter(
    private val onNewsClick: (NewsShortModel) -> Unit,
    private val newsItemWidth: Int
) :
    ListAdapter<NewsShortModel, NewsHorizontalHolder>(NewsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHorizontalHolder {
        return NewsHorizontalHolder(
            ItemNewsHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            newsItemWidth
        )
    }

    override fun onBindViewHolder(holder: NewsHorizontalHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // Reading the position inside the listener keeps the callback correct after the list
            // has shifted since the last bind.
            val currentPosition = holder.adapterPosition
            // A row without an adapter position, such as one leaving the list, ignores the tap.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onNewsClick.invoke(getItem(currentPosition))
            }
        }
    }

    private object NewsComparator : DiffUtil.ItemCallback<NewsShortModel>() {
        override fun areItemsTheSame(oldItem: NewsShortModel, newItem: NewsShortModel): Boolean {
            // News items are matched by id; equal ids with different content cause a rebind of
            // that row only.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewsShortModel, newItem: NewsShortModel): Boolean {
            return oldItem == newItem
        }
    }
}

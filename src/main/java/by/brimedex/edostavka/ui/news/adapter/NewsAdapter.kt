/*
 * Adapts paged news items to RecyclerView rows, inflating one news item layout per holder and
 * passing the click callback through to each holder. NewsComparator lets the paging diff keep rows
 * whose id matches and rebind them only when their contents differ.
 */
package by.brimedex.edostavka.ui.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemNewsBinding
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.network.home.NewsShortModel

class NewsAdapter(
    private val onClick: (NewsShortModel) -> Unit,
) : PagingDataAdapter<NewsShortModel, NewsHolder>(NewsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder {
        return NewsHolder(
            ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        // getItem returns null for placeholders that are not yet loaded, and such a holder is left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    object NewsComparator : DiffUtil.ItemCallback<NewsShortModel>() {
        override fun areItemsTheSame(
            oldItem: NewsShortModel,
            newItem: NewsShortModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewsShortModel,
            newItem: NewsShortModel
        ): Boolean {
            // This relies on the model's equals, so contents count as changed whenever equals
            // reports a difference.
            return oldItem == newItem
        }
    }
    /**
     * Both checks apply the project's Int extensions to the current itemCount.
     */
    fun isEmptyItems(): Boolean =
            itemCount.isEmpty()

    val isNotEmptyItems: Boolean
        get() = itemCount.isNotEmpty()
    override fun getItemViewType(position: Int): Int = if (position == itemCount) R.layout.item_footer_load
        else R.layout.item_news
}

/*
 * Shows a titled news row with a see-all button and a single-line horizontal list of news cards.
 * The holder builds one NewsHorizontalAdapter with the given card width, and each tapped card
 * opens a news URL built from its id. The first bind attaches the adapter and a row-direction,
 * non-wrapping flexbox layout. Every bind refreshes the title, the see-all target and the list.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeNewsBinding
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.ui.home.news_adapter.NewsHorizontalAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HomeNewsHolder(
    private val binding: ItemHomeNewsBinding,
    widthNewsPixels: Int,
    private val onHomeAction: (HomeActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val newsHorizontalAdapter: NewsHorizontalAdapter =
        NewsHorizontalAdapter(onNewsClick = { news ->
            onHomeAction.invoke(HomeActions.OpenUrl("https://shop.example/news/${news.id}"))
        }, newsItemWidth = widthNewsPixels)

    fun bind(item: HomeListItem.NewsItem) {
        binding.title.text = item.title
        // The listener is replaced on each bind so a recycled holder opens the current item's
        // buttonUrl.
        binding.seeAllButton.setOnClickListener {
            onHomeAction.invoke(HomeActions.OpenButtonUrl(item.buttonUrl))
        }

        with(binding.recyclerView) {
            if (adapter == null) {
                adapter = newsHorizontalAdapter
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.NOWRAP
                }
            }
        }
        newsHorizontalAdapter.submitList(item.news)
    }
}

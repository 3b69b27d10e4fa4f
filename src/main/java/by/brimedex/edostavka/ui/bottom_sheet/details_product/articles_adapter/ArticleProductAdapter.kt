/*
 * Shows a mixed list of title rows and brand rows, using each row's layout resource id as its view
 * type. getItemViewType picks the layout from the item's subclass, onCreateViewHolder inflates the
 * matching holder for that id, and onBindViewHolder casts the holder back by the item's subclass,
 * so these three mappings must stay in step. Brand holders get the clickBrand callback given to
 * the constructor. Lists are applied through ListAdapter's diffing with the comparator below.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemArticleProductBrandBinding
import by.brimedex.edostavka.databinding.ItemArticleProductTitleBinding

class ArticleProductAdapter(
    private val clickBrand: (Long, String) -> Unit,
) : ListAdapter<ArticleProductListItem, RecyclerView.ViewHolder>(
    AttributeProductComparator,
) {

    private object AttributeProductComparator : DiffUtil.ItemCallback<ArticleProductListItem>() {

        override fun areItemsTheSame(
            oldItem: ArticleProductListItem,
            newItem: ArticleProductListItem,
        ): Boolean {

            // Titles are matched by their text and brands by trademarkId, and a title never
            // matches a brand. For example, a BrandItem with trademarkId 5 whose name changes is
            // the same item with new contents, so it is rebound in place rather than removed and
            // inserted.
            return if (oldItem is ArticleProductListItem.TitleItem && newItem is ArticleProductListItem.TitleItem) {
                oldItem.title == newItem.title
            } else {
                oldItem is ArticleProductListItem.BrandItem && newItem is ArticleProductListItem.BrandItem
                        &&
                        oldItem.trademarkId == newItem.trademarkId
            }

        }

        override fun areContentsTheSame(
            oldItem: ArticleProductListItem,
            newItem: ArticleProductListItem,
        ): Boolean {
            // Data class equality compares every constructor field, so a changed name or image
            // makes the row rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_article_product_title -> ArticleProductTitleHolder(
                ItemArticleProductTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            R.layout.item_article_product_brand -> ArticleProductBrandHolder(
                binding = ItemArticleProductBrandBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                clickBrand = clickBrand,
            )
            else -> {
                // A view type other than the two layout ids returned by getItemViewType throws
                // here.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ArticleProductListItem.TitleItem) {
            (holder as ArticleProductTitleHolder).bind(item)
        } else if (item is ArticleProductListItem.BrandItem) {
            (holder as ArticleProductBrandHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ArticleProductListItem.TitleItem -> R.layout.item_article_product_title
            is ArticleProductListItem.BrandItem -> R.layout.item_article_product_brand
            else -> throw UnknownError("Unknown item")
        }
    }
}

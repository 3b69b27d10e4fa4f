/*
 * Holds one title row of the articles list and writes the title item's text into its label.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.articles_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemArticleProductTitleBinding

class ArticleProductTitleHolder(
    private val binding: ItemArticleProductTitleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ArticleProductListItem.TitleItem) {
        binding.title.text = item.title
    }

}

/*
 * Binds a text block: the title as plain text and the description rendered as Markdown into its
 * view.
 */
package by.brimedex.edostavka.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHomeTextBinding
import io.noties.markwon.Markwon

class HomeTextViewHolder(
    private val binding: ItemHomeTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.TextItem) {
        binding.title.text = item.title

        // A new Markwon instance is built on every bind from the root view's context.
        val markwon = Markwon.builder(binding.root.context).build()
        markwon.setMarkdown(binding.description, item.descriptionHtml)
    }
}

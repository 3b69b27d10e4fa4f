/*
 * Compares the old and new search preview lists for DiffUtil, which asks for both sizes and then
 * compares rows pairwise by position.
 */
package by.brimedex.edostavka.ui.search.preview.adapter

import androidx.recyclerview.widget.DiffUtil

class SearchDiffUtil(
    private val oldList: List<SearchListItem>,
    private val newList: List<SearchListItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.count()
    }

    override fun getNewListSize(): Int {
        return newList.count()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Each kind of row has its own fixed id, so the class is compared as well.
        return oldItem::class == newItem::class && oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the rows' own equals, so a row counts as changed whenever equals is false.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}

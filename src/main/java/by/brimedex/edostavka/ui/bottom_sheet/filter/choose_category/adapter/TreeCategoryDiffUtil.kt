/*
 * Tells DiffUtil how two snapshots of the category list relate: rows match by category id, and a
 * matched row is redrawn when the old and new nodes are unequal under their equals.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter

import androidx.recyclerview.widget.DiffUtil

class TreeCategoryDiffUtil(
    private val oldList: List<TreeCategoryNode>,
    private val newList: List<TreeCategoryNode>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].value.id == newList[newItemPosition].value.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}

/*
 * Shows a category tree as a flat RecyclerView list with one selected row. updateData stores the
 * full node list, and setupGenerateNodeList picks the visible nodes for a category id, marks the
 * matching node selected and applies the change through TreeCategoryDiffUtil. Clicking a row
 * reruns that step with the row's id, and getSelectedItem reads the result back.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemFilterCategoryBinding
import by.brimedex.edostavka.extensions.findNodesByCategoryEntity

class TreeCategoryAdapter : RecyclerView.Adapter<TreeCategoryHolder>() {

    /**
     * Nodes currently shown; adapter positions index into this list.
     */
    private val nodeList: MutableList<TreeCategoryNode> = mutableListOf()

    /**
     * Full list from the last updateData call; every rebuild starts from it.
     */
    private val originalList: MutableList<TreeCategoryNode> = mutableListOf()

    fun updateData(data: List<TreeCategoryNode>, categoryId: Long) {
        originalList.clear()
        originalList.addAll(data)
        setupGenerateNodeList(categoryId)
    }

    private fun setupGenerateNodeList(categoryId: Long) {
        val newData: MutableList<TreeCategoryNode> = mutableListOf()
        // A categoryId of -1 shows the whole list with no node selected, unless a node itself has
        // id -1.
        if (categoryId != -1L) {
            // A found node with an empty child list keeps the full list visible; a missing node or
            // null children goes to the else branch.
            if (originalList.find { it.value.id == categoryId }?.value?.categories?.isEmpty() == true) {
                val data = originalList.map { node ->
                    node.isSelected = node.value.id == categoryId
                    node
                }
                newData.addAll(data)
            } else {
                newData.add(originalList.first())
                val data = originalList.findNodesByCategoryEntity(categoryId)
                newData.addAll(data)
            }
        } else {
            newData.addAll(originalList)
        }
        newData.forEach { node ->
            node.isSelected = node.value.id == categoryId
        }

        // The diff runs on copies taken before nodeList is replaced, and is dispatched once
        // getItemCount already reports the new size.
        val diffUtil = DiffUtil.calculateDiff(TreeCategoryDiffUtil(nodeList.toList(), newData.toList()), true)
        nodeList.clear()
        nodeList.addAll(newData)

        diffUtil.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeCategoryHolder {
        val view = ItemFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreeCategoryHolder(view)
    }

    override fun getItemCount(): Int = nodeList.size

    override fun onBindViewHolder(holder: TreeCategoryHolder, position: Int) {
        holder.bind(nodeList[position])
        holder.itemView.setOnClickListener {
            setupGenerateNodeList(nodeList[position].value.id)
            notifyDataSetChanged()
        }
    }

    fun getSelectedItem(): Long? {
        return nodeList.find { it.isSelected }?.value?.id
    }
}

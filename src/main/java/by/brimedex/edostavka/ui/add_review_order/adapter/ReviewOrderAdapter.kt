/*
 * Shows review groups as expandable rows and collects the values the user ticks. The lambdas
 * passed in onBindViewHolder write expand state and value lists back into the stored
 * ReviewOrderModel objects. Because of that, selectedItems and clearSelectedItems work on the live
 * state.
 */
package by.brimedex.edostavka.ui.add_review_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemReviewOrderHeaderBinding
import by.brimedex.edostavka.model.network.feedback.ArrayTypeTargetModel
import by.brimedex.edostavka.model.network.order.ReviewOrderModel
import by.brimedex.edostavka.model.network.order.ReviewOrderValueModel

class ReviewOrderAdapter(
    private val updateItems: () -> Unit
) :
    RecyclerView.Adapter<ReviewOrderHolder>() {

    private val items = mutableListOf<ReviewOrderModel>()

    fun updateData(data: List<ReviewOrderModel>) {
        // Lists compare element by element. If data equals the current contents, the stored
        // objects are kept, but the full redraw still runs.
        if (items != data) {
            items.clear()
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOrderHolder {
        val binding =
            ItemReviewOrderHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewOrderHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewOrderHolder, position: Int) {
        holder.bind(
            items[position],
            { isExpand -> items[position].isExpand = isExpand },
            { values ->
                items[position].items = values
                updateItems()
            })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    /**
     * Builds a new list on every read, with one entry per ticked value. For example, group 5 with
     * value 1 ticked and value 2 unticked gives one entry: (5, 1, title).
     */
    val selectedItems: MutableList<ArrayTypeTargetModel> get() {
        val selectedArrayTypes: MutableList<ArrayTypeTargetModel> = mutableListOf()
        items.forEach { reviewOrderModel ->
            reviewOrderModel.items.filter { it.isSelected }.forEach {
                selectedArrayTypes.add(ArrayTypeTargetModel(reviewOrderModel.id, it.id, it.title))
            }
        }
        return selectedArrayTypes
    }

    fun clearSelectedItems() {
        items.forEach {
            it.isExpand = false
            it.items.forEach { item -> item.isSelected = false }
        }
        notifyDataSetChanged()
    }
}

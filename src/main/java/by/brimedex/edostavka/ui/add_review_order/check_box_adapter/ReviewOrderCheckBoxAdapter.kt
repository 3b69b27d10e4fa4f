/*
 * Lists a group's values as checkboxes and reports each user tick upward. A click writes the
 * checkbox state into the model, redraws that row, and passes the model to updateItem, which
 * ReviewOrderHolder uses to update its group.
 */
package by.brimedex.edostavka.ui.add_review_order.check_box_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemReviewOrderValueBinding
import by.brimedex.edostavka.model.network.order.ReviewOrderValueModel

class ReviewOrderCheckBoxAdapter(
    private val updateItem: (ReviewOrderValueModel) -> Unit
) : RecyclerView.Adapter<ReviewOrderCheckBoxHolder>() {

    private val items = mutableListOf<ReviewOrderValueModel>()

    fun updateData(data: List<ReviewOrderValueModel>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewOrderCheckBoxHolder {
        val binding =
            ItemReviewOrderValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ReviewOrderCheckBoxHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewOrderCheckBoxHolder, position: Int) {
        holder.bind(items[position])
        // isSelected is set before notifyItemChanged so the rebound row reads the new state.
        // updateItem runs last, when the model already holds it.
        holder.binding.checkBox.setOnClickListener {
            items[position].isSelected = holder.binding.checkBox.isChecked
            notifyItemChanged(position)
            updateItem(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Fills one value row's checkbox from the model. The click listener is attached by
 * ReviewOrderCheckBoxAdapter through the public binding.
 */
package by.brimedex.edostavka.ui.add_review_order.check_box_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemReviewOrderValueBinding
import by.brimedex.edostavka.model.network.order.ReviewOrderValueModel

class ReviewOrderCheckBoxHolder(val binding: ItemReviewOrderValueBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReviewOrderValueModel) {
        binding.checkBox.text = item.title
        binding.checkBox.isChecked = item.isSelected
    }
}

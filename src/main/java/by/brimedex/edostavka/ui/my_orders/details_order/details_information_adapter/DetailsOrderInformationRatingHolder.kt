package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationRatingBinding

class DetailsOrderInformationRatingHolder(private val binding: ItemDetailsOrderInformationRatingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The stars are redrawn on every bind, so a recycled view never keeps another row's rating.
     */
    fun bind(item: DetailsOrderInformationListItem.RatingItem) {
        binding.customRatingView.setRating(item.rating)
    }

}

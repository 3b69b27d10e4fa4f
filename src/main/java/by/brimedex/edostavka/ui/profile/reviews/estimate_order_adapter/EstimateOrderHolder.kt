/*
 * Binds one order row. Its photos go into a nested list, its number and price go into text views,
 * and a rating change is passed to the callback together with the order.
 */
package by.brimedex.edostavka.ui.profile.reviews.estimate_order_adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.ItemEstimateOrderBinding
import by.brimedex.edostavka.model.network.EstimateOrderModel
import by.brimedex.edostavka.ui.my_orders.preview.order_image_adapter.OrderImageAdapter

class EstimateOrderHolder(
    private val binding: ItemEstimateOrderBinding,
    private val estimateOrderClick: (EstimateOrderModel, Float) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder has one nested adapter, which is reused across binds. Its click handler does
     * nothing.
     */
    private val orderImageAdapter = OrderImageAdapter { }

    fun bind(item: EstimateOrderModel) {
        setImages(item.images)
        binding.orderNumber.text = item.orderNumber
        binding.price.text = item.price
        // The listener is set on each bind so that it closes over the order now shown. After
        // reporting, the rating is reset to 0 so the row's stars are empty again.
        binding.customRatingView.setOnRatingChangeListener(object : CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                estimateOrderClick(item, rating)
                binding.customRatingView.setRating(0f)
            }
        })
    }

    private fun setImages(images: List<String>){
        if (binding.photosRecyclerView.adapter == null) {
            binding.photosRecyclerView.adapter = orderImageAdapter
        }
        orderImageAdapter.submitList(images)
        binding.photosRecyclerView.isVisible = images.isNotEmpty()
        binding.viewLine.isVisible = images.isNotEmpty()
    }
}

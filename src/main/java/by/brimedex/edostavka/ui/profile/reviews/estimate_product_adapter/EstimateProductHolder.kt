/*
 * Binds one product card with its first image, its name and a rating control. A rating change is
 * reported with the product and then cleared.
 */
package by.brimedex.edostavka.ui.profile.reviews.estimate_product_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.ItemEstimateProductBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.EstimateProductModel

class EstimateProductHolder(
    private val binding: ItemEstimateProductBinding,
    private val estimateProductClick: (EstimateProductModel, Float) -> Unit,
    private val widthPixels: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EstimateProductModel) {
        // A null image list and an empty one both pass null to loadImage.
        binding.imageView.loadImage(item.images?.firstOrNull())
        binding.title.text = item.name
        binding.customRatingView.setOnRatingChangeListener(object : CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                estimateProductClick(item, rating)
                binding.customRatingView.setRating(0f)
            }
        })
        // With a width of 0 the card keeps its layout width. Otherwise the card takes 0.8 of the
        // given width, so 1080 px gives 864 px.
        if (widthPixels != 0) {
            binding.cardView.layoutParams.width = (widthPixels * ESTIMATE_PRODUCT_WIGHT_KD).toInt()
        }
    }

    companion object {
        private const val ESTIMATE_PRODUCT_WIGHT_KD = 0.8
    }
}

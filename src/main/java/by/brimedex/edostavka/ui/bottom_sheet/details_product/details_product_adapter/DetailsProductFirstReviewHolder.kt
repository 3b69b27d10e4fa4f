/*
 * Binds the row that invites the first review. Picking a star rating sends AddReviewProduct with
 * that rating through the callback, then clears the stars to zero. The row gets a white background
 * whose four corners are rounded to the default_margin_double dimension. The bound item's fields
 * are not read.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CustomRatingView
import by.brimedex.edostavka.databinding.ItemDetailsProductFirstReviewBinding
import by.brimedex.edostavka.model.action.DetailsProductActions

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class DetailsProductFirstReviewHolder(
    private val binding: ItemDetailsProductFirstReviewBinding,
    private val onDetailsProductActions: (DetailsProductActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailsProductListItem.FirstReviewItem) {
        // Each bind sets a new listener in place of the one from the previous bind, so the
        // callback always belongs to this holder.
        binding.customRatingView.setOnRatingChangeListener(object :
            CustomRatingView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                onDetailsProductActions(DetailsProductActions.AddReviewProduct(rating))
                // Clearing to zero after dispatch leaves the stars empty, so the row is ready for
                // another rating.
                binding.customRatingView.setRating(0f)
            }
        })

        // getDimensionPixelSize returns whole pixels for the current density, and that value
        // becomes the radius of every corner.
        val appearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
                    .toFloat()
            )
            .build()

        binding.feedbackLayout.background =
            MaterialShapeDrawable(appearanceModel).apply {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }
    }
}

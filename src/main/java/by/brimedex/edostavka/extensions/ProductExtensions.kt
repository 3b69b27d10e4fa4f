/*
 * Builds styled display text for a product listing and turns several product-like models into the
 * same ProductShortForSuggestModel. The two spannable builders read drawables, dimensions, colours
 * and format strings through the given Context, so they need a Context with the app's resources.
 * Each converter copies the product id, name and measure info unchanged and differs only in how it
 * picks one image from its source model.
 */
package by.brimedex.edostavka.extensions

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.model.network.basket.BasketProductModel
import by.brimedex.edostavka.model.network.basket.ChangeProductsInBasketModel
import by.brimedex.edostavka.model.network.listing.ProductListingModel
import by.brimedex.edostavka.model.network.product.ProductDetailsModel
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem

/**
 * Gives one of three results: a star icon followed by ratingAndCountry when rating is set, the
 * plain ratingAndCountry text when there is no rating but the text is not blank, and null
 * otherwise.
 */
fun ProductListingModel.getRatingAndCountrySpannable(context: Context): SpannableString? {
    if (rating != null) {
        val imageStar = ContextCompat.getDrawable(context, R.drawable.ic_star_in_product)

        // The first of the two leading spaces is the character the star span replaces, and the
        // second keeps the icon apart from the text.
        val spannableString = SpannableString("  $ratingAndCountry")

        // If the drawable cannot be loaded, the text is still returned with its two leading spaces
        // but without an icon.
        imageStar?.let {
            it.setBounds(
                0,
                0,
                context.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin),
                context.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin)
            )
            // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29 (Q), so older devices use
            // baseline alignment.
            val image = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CenteredImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                CenteredImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
            }

            spannableString.setSpan(image, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    } else if (ratingAndCountry.isNotBlank()) {
        return SpannableString(ratingAndCountry)
    }

    return null
}

/**
 * The reduced price (priceRed) wins over the regular price, and its presence also switches the
 * colour to the alert colour.
 */
fun ProductListingModel.getPriceSpannable(context: Context): SpannableString {
    val text = String.format(
        context.getString(R.string.price_format),
        price?.priceRed ?: price?.price
    )

    val spannableString = SpannableString(text)
    val foregroundColorSpan =
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                if (price?.priceRed != null) R.color.alert_card_view_text_color
                else R.color.dark_text_color
            )
        )

    // The colour span covers the whole formatted string, so the currency text from price_format
    // gets the same colour.
    spannableString.setSpan(foregroundColorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}

/**
 * The first image URL is used, or null when the list is empty.
 */
fun ProductListingModel.convertToProductShortForSuggest() = ProductShortForSuggestModel(
    productId = productId,
    image = imageUrl.firstOrNull(),
    productName = productName,
    measureInfo = measureInfo
)

fun BasketProductModel.convertToProductShortForSuggest() = ProductShortForSuggestModel(
    productId = productId,
    image = imageUrl.firstOrNull(),
    productName = productName,
    measureInfo = measureInfo
)

fun DetailsOrderListItem.ProductItem.convertToProductShortForSuggest() = ProductShortForSuggestModel(
    productId = productId,
    image = this.image,
    productName = productName,
    measureInfo = measureInfo
)

fun ProductDetailsModel.convertToProductShortForSuggest() = ProductShortForSuggestModel(
    productId = productId,
    image = this.images.firstOrNull(),
    productName = productName,
    measureInfo = measureInfo
)

/**
 * This model already holds a single image, so it is passed through as is.
 */
fun ChangeProductsInBasketModel.convertToProductShortForSuggest() = ProductShortForSuggestModel(
    productId = productId,
    image = imageUrl,
    productName = productName,
    measureInfo = measureInfo
)

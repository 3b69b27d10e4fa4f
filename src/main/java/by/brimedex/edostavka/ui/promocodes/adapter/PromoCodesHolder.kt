/*
 * Renders one promo code card. bind fills in the styled code text, the status label in a color
 * parsed from the model, the order number row and the expiry date. It shows the copy button only
 * when the status id equals PROMO_CODE_STATUS_VALID, and that button passes the whole model to the
 * callback.
 */
package by.brimedex.edostavka.ui.promocodes.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemPromoCodesBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.promo_code.PromoCodeModel
import by.brimedex.edostavka.utils.CustomTypefaceSpan

class PromoCodesHolder(
    private val binding: ItemPromoCodesBinding,
    private val onClick: (promoCode: PromoCodeModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val PROMO_CODE_STATUS_VALID = 10
    }

    fun bind(item: PromoCodeModel) {
        setPromoCode(item.promoCodeName, item.comment)
        setStatus(item.promoCodeStatusName, item.promoCodeStatusColor, item.orderNumber)
        binding.validityDate.text = binding.root.context.getString(
            R.string.from_format,
            item.expirationDate.getDateStringFormat("dd.MM.yyyy")
        )
        binding.copyButton.visibility = if (item.promoCodeStatusId == PROMO_CODE_STATUS_VALID) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.copyButton.setOnClickListener { onClick(item) }
        binding.orderNumber.setOnClickListener {

        }
    }

    private fun setPromoCode(promoCode: String, comment: String) {
        // Example: code SAVE10 with comment "new users" gives "SAVE10 (new users)". Every span
        // below covers indices 0 until 6, so only the code gets the larger size, dark color and
        // medium font, while the comment keeps the view's default style.
        val text = "$promoCode ($comment)"
        val spannable = SpannableStringBuilder(text)
        val fontSize = binding.root.resources.getDimensionPixelSize(R.dimen.large_text_size)
        spannable.setSpan(
            AbsoluteSizeSpan(fontSize),
            0,
            promoCode.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val color = ContextCompat.getColor(binding.root.context, R.color.dark_text_color)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            promoCode.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val typeface = ResourcesCompat.getFont(binding.root.context, R.font.inter_medium)
        spannable.setSpan(
            CustomTypefaceSpan("", typeface!!), 0, promoCode.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.promoCode.text = spannable
    }

    private fun setStatus(
        promoCodeStatusName: String,
        promoCodeStatusColor: String,
        orderNumber: Long?
    ) {
        // An order number counts as present only when it is non-null and not -1. The divider uses
        // the same test, so the two views appear or disappear together.
        binding.orderNumber.visibility = if (orderNumber != null && orderNumber != -1L) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.divider.visibility = if (orderNumber != null && orderNumber != -1L) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is set even when the view is hidden, and a null number is formatted as 0 so the
        // format argument is never null.
        binding.orderNumber.text =
            binding.root.context.getString(R.string.order_format, orderNumber ?: 0L)
        binding.status.text = promoCodeStatusName
        // Color.parseColor throws IllegalArgumentException if the status color string is not a
        // color it recognises, such as #RRGGBB.
        binding.status.setTextColor(Color.parseColor(promoCodeStatusColor))
    }
}

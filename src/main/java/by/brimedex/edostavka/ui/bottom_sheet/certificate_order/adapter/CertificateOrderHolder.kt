/*
 * Binds one certificate row: its number, expiry date, remaining value, a delete button and an
 * amount field. Editing the amount clamps it to the remaining value and shows an apply icon. The
 * icon passes the certificate number, the amount and the input layout to the callback. A single
 * text listener per holder reads currentItem, so after recycling it acts on the item that was
 * bound last.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCertificateOrderBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setError

import com.google.android.material.textfield.TextInputLayout

import java.text.DecimalFormat

class CertificateOrderHolder(
    val binding: ItemCertificateOrderBinding,
    private val deleteCertificateOrder: (Long) -> Unit,
    private val useCertificateOrder: (String, Float, TextInputLayout) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The text listener reads this field instead of a captured item, because the listener outlives
     * any single bind.
     */
    private var currentItem: CertificateOrderListItem.CertificateItem? = null
    private var textListenerAdded = false

    fun bind(item: CertificateOrderListItem.CertificateItem) {
        currentItem = item
        // Clears the apply action left over from the previous item this holder showed.
        binding.priceInputLayout.setEndIconOnClickListener(null)
        binding.certificateName.text = item.coupon.number
        binding.dateExpired.text = binding.root.context.getString(
            R.string.from_format,
            item.coupon.expireTime.getDateStringFormat("dd.MM.yyyy")
        )
        binding.remainder.text =
            binding.root.context.getString(R.string.remaining_price_format, item.coupon.currentValue)
        binding.closeImage.setOnClickListener {
            deleteCertificateOrder(item.coupon.couponPayId)
        }
        binding.priceNumberInputEditText.setStartCustomIcon(
            if (item.coupon.couponPayAmountApplied.isNotEmpty()) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_card_added_successfully)
            } else {
                null
            }
        )
        // A tag of true marks text set from code, which the listener below ignores
        binding.priceNumberInputEditText.tag = true
        // The pattern 0.## drops trailing zeros, so 10.0 shows as 10 and 12.5 shows as 12.5.
        binding.priceNumberInputEditText.setText(DecimalFormat("0.##").format(item.coupon.couponPayAmountApplied))
        binding.priceNumberInputEditText.tag = false
        // The listener is attached only on the first bind. Attaching it on every rebind of a
        // recycled holder would stack listeners that each fire on one edit.
        val addListener = !textListenerAdded
        textListenerAdded = true
        if (addListener) binding.priceNumberInputEditText.afterTextChanged { query ->
            val item = currentItem ?: return@afterTextChanged
            // Text set by code is skipped, so only user edits clear the error and the success
            // icon.
            if (binding.priceNumberInputEditText.tag != true) {
                binding.priceInputLayout.setError(
                    false,
                    ""
                )
                binding.priceNumberInputEditText.setStartCustomIcon(null)
                if (query.isNotBlank()) {
                    binding.priceInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    binding.priceInputLayout.setEndIconDrawable(R.drawable.ic_apply_text)
                    binding.priceInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(binding.root.context, R.color.text_link_color))

                    // A comma is accepted as the decimal separator, so 7,5 parses as 7.5. Text
                    // that still fails to parse sets no new apply action.
                    query.replace(',', '.').toFloatOrNull()?.let { n ->
                        var newNumber = n
                        // Clamps to the remaining value. With 20 left, typing 25 rewrites the
                        // field to 20 and moves the cursor to the end. The tag is set during the
                        // rewrite so it does not re-enter this listener's logic.
                        if (newNumber > item.coupon.currentValue) {
                            newNumber = item.coupon.currentValue
                            binding.priceNumberInputEditText.tag = true
                            binding.priceNumberInputEditText.setText(
                                DecimalFormat("0.##").format(
                                    newNumber
                                )
                            )
                            binding.priceNumberInputEditText.text?.length?.let {
                                binding.priceNumberInputEditText.setSelection(
                                    it
                                )
                            }
                            binding.priceNumberInputEditText.tag = false
                        }
                        // The click sends the clamped amount together with the layout itself.
                        binding.priceInputLayout.setEndIconOnClickListener {
                            useCertificateOrder(
                                item.coupon.number,
                                newNumber,
                                binding.priceInputLayout
                            )
                        }
                    }
                } else {
                    // Blank input removes the apply icon.
                    binding.priceInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }
    }
}

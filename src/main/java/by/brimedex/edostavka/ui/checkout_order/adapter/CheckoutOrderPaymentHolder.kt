/*
 * Binds the payment block of the checkout order list: the chosen payment method, a promo code
 * field with a dropdown of available codes, and a gift certificate checkbox with its card. User
 * actions go out through onCheckoutOrderActions. Adding or deleting a promo code sends a
 * TextInputLayoutCallback along with the action, so the owner can report loading, success or error
 * back to change the input layout. Checkbox changes go back through the two lambdas given to bind.
 * The view tag is used as a flag so listeners skip changes that bind makes itself.
 */
package by.brimedex.edostavka.ui.checkout_order.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCheckoutOrderPaymentBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressDrawable
import by.brimedex.edostavka.interfaces.TextInputLayoutCallback
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel
import by.brimedex.edostavka.ui.checkout_order.promo_code_adapter.PromoCodeAdapter
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import java.util.ArrayList

class CheckoutOrderPaymentHolder(
    private val binding: ItemCheckoutOrderPaymentBinding,
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder with an empty list; each bind refills it through updateData rather
     * than building a new adapter.
     */
    private val promoCodeAdapter: PromoCodeAdapter by lazy {
        PromoCodeAdapter(
            context = binding.root.context,
            data = ArrayList()
        )
    }

    fun bind(
        item: CheckoutOrderListItem.PaymentItem,
        changeCheckedPromoCode: (Boolean) -> Unit,
        changeCheckedCertificate: (Boolean) -> Unit
    ) {
        binding.container.setShapeAppearanceModel(
            allCornerSize = R.dimen.default_margin_double, backgroundColorRes = R.color.white
        )

        // Sends the token of the card chosen now, or null when none is chosen, so the owner can
        // open payment selection.
        binding.choosePaymentCardView.setOnClickListener {
            onCheckoutOrderActions(
                CheckoutOrderActions.OpenPayment(
                    clientToken = item.paymentInformationModel.clientToken?.clientToken
                )
            )
        }

        promoCodeAdapter.updateData(item.availablePromoCodes)

        with(binding.promoCodeInputEditText) {
            threshold = 0
        }

        // Gaining focus opens the list and removes the end icon, hiding any apply or close icon
        // while a code is picked.
        binding.promoCodeInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.promoCodeInputEditText.showDropDown()
                binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
            }
        }
        // The safe cast means an item that is not an AvailablePromoCodeModel sends nothing; a
        // matching item is sent at once, with no press of the apply icon.
        binding.promoCodeInputEditText.setOnItemClickListener { _, _, index, _ ->
            val promocode =
                binding.promoCodeInputEditText.adapter.getItem(index) as? CheckoutOrderModel.AvailablePromoCodeModel
            promocode?.let { handleCheckoutOrder(it.promocode) }
        }
        binding.promoCodeInputEditText.setAdapter(promoCodeAdapter)
        binding.promoCodeInputEditText.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.custom_dropdown_background
            )
        )
        // Only the checked state is restored here; in this code the input layout's visibility
        // changes only in the checkbox click listener.
        binding.promoCodeCheckBox.isChecked = item.isPromoCodeCheckBoxChecked

        binding.promoCodeUse.visibility = if (item.promoCodeShortName != null) {
            VISIBLE
        } else {
            GONE
        }
        binding.promoCodeUse.text = item.promoCodeShortName?.promocodeName

        // An applied code gets a close icon that deletes it; with no applied code the icon is
        // removed.
        setPromoCodeEndIconMode(item.promoCodeShortName != null)

        // tag == true marks a programmatic change that the text watcher must ignore
        binding.promoCodeInputEditText.tag = true
        // Without the flag, this setText would run the watcher, which for a non-blank id would
        // swap the close icon just set for the apply icon.
        binding.promoCodeInputEditText.setText(item.promoCodeShortName?.promocodeId.orEmpty())
        binding.promoCodeInputEditText.tag = null

        // On user edits, clears any error and the success start icon. Non-blank text shows an
        // apply icon whose click sends the text as it was at that edit; blank text removes the
        // icon.
        binding.promoCodeInputEditText.afterTextChanged { promoCode ->
            if (binding.promoCodeInputEditText.tag != true) {
                binding.promoCodeInputLayout.setError(isVisible = false, errorText = "")
                binding.promoCodeInputEditText.setStartCustomIcon(null)
                if (promoCode.isNotBlank()) {
                    binding.promoCodeInputLayout.endIconMode = END_ICON_CUSTOM
                    binding.promoCodeInputLayout.setEndIconDrawable(R.drawable.ic_apply_text)
                    binding.promoCodeInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(
                            binding.root.context, R.color.text_link_color
                        )
                    )
                    binding.promoCodeInputLayout.setEndIconOnClickListener {
                        handleCheckoutOrder(promoCode)
                    }
                } else {
                    binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
                }
            }
        }

        // Order of precedence: the subtype name, then the card-online text if a token exists, then
        // the prompt. For example, a null subtype with a token present gives by_card_online.
        binding.choosePaymentTitle.text = item.paymentInformationModel.paymentSubtype?.paymentSubtypeName ?: if (item.paymentInformationModel.clientToken != null) {
            binding.root.context.getString(R.string.by_card_online)
        } else {
            binding.root.context.getString(R.string.select_payment_method)
        }

        // The image is loaded even for a null URL; its visibility is set separately. The bank card
        // label shows only when postPart is non-null, but its text is cardNumber.
        binding.imageCard.loadImage(imageUrl = item.paymentInformationModel.clientToken?.image)
        binding.imageCard.isVisible = item.paymentInformationModel.clientToken?.image != null
        binding.bankCard.isVisible = item.paymentInformationModel.clientToken?.postPart != null
        binding.bankCard.text = item.paymentInformationModel.clientToken?.cardNumber

        // Gray only when neither a subtype nor a token is set, the same condition that shows the
        // attention icon below.
        binding.choosePaymentTitle.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.paymentInformationModel.paymentSubtype == null && item.paymentInformationModel.clientToken == null) {
                    R.color.gray_text_color
                } else {
                    R.color.dark_text_color
                }
            )
        )

        // Does nothing while the tag is true. When couponSumm is non-empty, a click opens the
        // certificate screen instead of toggling the card. Otherwise the card follows the checkbox
        // and the new state is reported.
        binding.giftCertificateCheckBox.setOnClickListener {
            if (binding.giftCertificateCheckBox.tag != true) {
                if (item.couponSumm.isNotEmpty()) {
                    onCheckoutOrderActions(CheckoutOrderActions.OpenCertificate)
                } else {
                    binding.giftCertificateCardView.isVisible =
                        binding.giftCertificateCheckBox.isChecked
                    changeCheckedCertificate(binding.giftCertificateCheckBox.isChecked)
                }
            }
        }
        // The tag is true only during this assignment and false afterwards, and the click listener
        // above skips its work while it is true.
        binding.giftCertificateCheckBox.tag = true
        binding.giftCertificateCheckBox.isChecked = item.isCertificateCheckBoxChecked
        binding.giftCertificateCheckBox.tag = false

        binding.giftCertificateCardView.setOnClickListener {
            onCheckoutOrderActions(CheckoutOrderActions.OpenCertificate)
        }

        // The label needs the box checked and an applied code; for example, checked with no
        // applied code leaves it GONE. The new state is then reported to the owner.
        binding.promoCodeCheckBox.setOnClickListener {
            binding.promoCodeInputLayout.visibility =
                if (binding.promoCodeCheckBox.isChecked) VISIBLE else GONE
            binding.promoCodeUse.visibility =
                if (binding.promoCodeCheckBox.isChecked && item.promoCodeShortName != null) {
                    VISIBLE
                } else {
                    GONE
                }
            setPromoCodeEndIconMode(item.promoCodeShortName != null)
            changeCheckedPromoCode(binding.promoCodeCheckBox.isChecked)
        }

        // A focus listener fires only when focus changes, so a click on a field that is already
        // focused needs this call to reopen the list.
        binding.promoCodeInputEditText.setOnClickListener {
            binding.promoCodeInputEditText.showDropDown()
        }

        binding.attentionIcon.isVisible =
            item.paymentInformationModel.paymentSubtype == null && item.paymentInformationModel.clientToken == null

        // The price shows only with a coupon sum, formatted through price_format with a leading
        // minus. The preview title and the container depend on couponSumm in opposite ways, so
        // exactly one of them is visible.
        binding.giftCertificateCardView.isVisible = item.isCertificateCheckBoxChecked
        binding.giftCertificatePrice.isVisible = item.couponSumm.isNotEmpty()
        binding.giftCertificatePrice.text =
            "-" + binding.root.context.getString(R.string.price_format, item.couponSumm)
        binding.giftCertificatePreviewTitle.isVisible = item.couponSumm.isEmpty()
        binding.giftCertificateContainer.isVisible = item.couponSumm.isNotEmpty()
    }

    /**
     * Shared by bind and the promo checkbox click: true gives a close icon that starts deletion,
     * false removes the end icon.
     */
    private fun setPromoCodeEndIconMode(isPromoCode: Boolean) {
        if (isPromoCode) {
            binding.promoCodeInputLayout.endIconMode = END_ICON_CUSTOM
            binding.promoCodeInputLayout.setEndIconDrawable(R.drawable.ic_close)
            binding.promoCodeInputLayout.setEndIconTintList(
                ContextCompat.getColorStateList(
                    binding.root.context, R.color.chevron_color
                )
            )
            binding.promoCodeInputLayout.setEndIconOnClickListener {
                handleDeletePromoCode()
            }

        } else {
            binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
        }
    }

    /**
     * Sends the code with a callback that the owner drives. Success adds a check start icon and a
     * close icon for deletion; error removes the end icon.
     */
    private fun handleCheckoutOrder(promoCode: String) {
        onCheckoutOrderActions(
            CheckoutOrderActions.AddPromoCode(
                promoCode,
                object : TextInputLayoutCallback {
                    override fun loading() {
                        binding.promoCodeInputLayout.showProgressDrawable()
                    }

                    override fun success() {
                        binding.promoCodeInputEditText.setStartCustomIcon(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_card_added_successfully
                            )
                        )
                        binding.promoCodeInputLayout.endIconMode = END_ICON_CUSTOM
                        binding.promoCodeInputLayout.setEndIconDrawable(R.drawable.ic_close)
                        binding.promoCodeInputLayout.setEndIconTintList(
                            ContextCompat.getColorStateList(
                                binding.root.context, R.color.chevron_color
                            )
                        )
                        binding.promoCodeInputLayout.setEndIconOnClickListener {
                            handleDeletePromoCode()
                        }
                    }

                    // A null title still removes the icon but shows no message.
                    override fun error(errorTitle: String?) {
                        binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
                        errorTitle?.let {
                            binding.promoCodeInputLayout.setError(
                                isVisible = true,
                                errorText = it
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * On success, setText("") runs with no tag set, so the watcher also clears the error and the
     * start icon, and removes the end icon because the text is blank.
     */
    private fun handleDeletePromoCode() {
        onCheckoutOrderActions(
            CheckoutOrderActions.DeletePromoCode(
                object : TextInputLayoutCallback {
                    override fun loading() {
                        binding.promoCodeInputLayout.showProgressDrawable()
                    }

                    override fun success() {
                        binding.promoCodeInputEditText.setText("")
                        binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
                    }

                    override fun error(errorTitle: String?) {
                        binding.promoCodeInputLayout.endIconMode = END_ICON_NONE
                        errorTitle?.let {
                            binding.promoCodeInputLayout.setError(
                                isVisible = true,
                                errorText = it
                            )
                        }
                    }
                }
            )
        )
    }
}

/*
 * Binds one basket row for the luck-in-addition promotion. It fills the price and partner texts,
 * sends button taps to the screen as BasketActions, and shows or hides each section according to
 * four things: the expanded flag, whether the user is authorised, the discount card, and the
 * card's isCardInGame value. bind sets the content first, then calls rotateChevron with zero
 * duration so the row matches the bound item at once. A chevron tap reports the requested state
 * through changeExpand and reruns the same visibility logic with a half-second chevron animation.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.simple_tooltip.SimpleTooltipCustom
import by.brimedex.edostavka.databinding.ItemBasketLuckInAdditionalBinding
import by.brimedex.edostavka.extensions.disableEditText
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setHtml
import by.brimedex.edostavka.model.action.BasketActions

class BasketLuckInAdditionHolder(
    private val binding: ItemBasketLuckInAdditionalBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * changeExpand only receives the requested state; this holder never changes item.isExpand
     * itself.
     */
    fun bind(
        item: BasketListItem.LuckInAdditionItem,
        changeExpand: (isExpand: Boolean) -> Unit
    ) {
        binding.luckProductsTitle.setText(item.luckProductsTitle)

        binding.addNedLuckProductTitle.setHtml(item.addNedLuckProductTitle)

        // Each sum is formatted with price_format here, but whether its row is visible is decided
        // later in rotateChevron.
        binding.goodsOfLuckTypeFirstSum.setText(
            binding.root.context.getString(
                R.string.price_format,
                item.goodsOfLuckFirstPartnerSum
            )
        )
        binding.goodsOfLuckTypeSecondSum.setText(
            binding.root.context.getString(
                R.string.price_format,
                item.goodsOfLuckSecondPartnerSum
            )
        )
        binding.luckProductsSum.setText(
            binding.root.context.getString(
                R.string.price_format,
                item.usualGoodsOfLuckSum
            )
        )
        binding.totalGoodLuckGoodsSum.setText(
            binding.root.context.getString(
                R.string.price_format,
                item.goodsOfLuckTotal
            )
        )
        binding.goodsOfLuckTypeFirstTitle.setText(item.goodsOfLuckFirstPartnerName)
        binding.goodsOfLuckTypeSecondTitle.setText(item.goodsOfLuckSecondPartnerName)

        // The spanned success title is rebuilt on every bind, so a recycled holder gets a fresh
        // click span bound to this holder's onBasketActions.
        setGameLuckCardSuccessTitle()

        binding.promotionChevron.setOnClickListener {
            // The listener reads isExpand from the item captured at bind time and reports and
            // animates the opposite value. For example, a collapsed item sends true and rotates to
            // 180 degrees over 500 ms.
            if (item.isExpand) {
                changeExpand.invoke(false)
                rotateChevron(false, item, HALF_ONE_SECOND)
            } else {
                changeExpand.invoke(true)
                rotateChevron(true, item, HALF_ONE_SECOND)
            }
        }
        // Zero duration snaps both visibility and chevron angle, so a recycled view never animates
        // from the previous item's state.
        rotateChevron(item.isExpand, item, ZERO_SECOND)
        // The field is only a display of the card number; taps on it or on its input layout open
        // the card screen instead. A missing card shows as an empty text.
        binding.cardEditText.disableEditText()
        binding.cardEditText.setText(item.discountCardInfo?.discountCardNumber ?: "")

        binding.agreeButton.setOnClickListener {
            onBasketActions.invoke(BasketActions.OpenGoodLuckToBoot)
        }
        binding.enterOrRegisterButton.setOnClickListener {
            onBasketActions.invoke(BasketActions.OpenLogin)
        }
        binding.addCardEPlusButton.setOnClickListener {
            onBasketActions.invoke(BasketActions.OpenCardEPlus)
        }
        binding.viewLuckProductsButton.setOnClickListener {
            // When buttonAction is null the tap is ignored.
            if (item.buttonAction != null) {
                onBasketActions.invoke(BasketActions.OpenActionUrl(item.buttonAction))
            }
        }
        binding.cardTextInput.setOnClickListener {
            onBasketActions.invoke(BasketActions.OpenCardEPlus)
        }
        binding.cardEditText.setOnClickListener {
            onBasketActions.invoke(BasketActions.OpenCardEPlus)
        }
        binding.helpIcon.setOnClickListener {
            // The tooltip is modal, anchored to the title container below it, and closes only on
            // an outside touch.
            SimpleTooltipCustom.Builder(binding.root.context)
                .anchorView(binding.luckInAdditionalTitleContainer)// anchor view on which the tip should be shown
                .dismissOnOutsideTouch(true)
                .setToolbarIsAnchor(true)
                .dismissOnInsideTouch(false)
                .ignoreOverlay(true)
                .showArrow(false)
                .modal(true)
                .gravity(Gravity.BOTTOM)
                .overlayOffset(0f)
                .transparentOverlay(false)
                .contentView(R.layout.popup_luck_addition_help)
                .focusable(false)
                .build()
                .show()
        }
    }

    private fun setGameLuckCardSuccessTitle() {
        // linkText must occur inside fullText, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. If fullText were "Done. Rules" and linkText "Rules", both
        // spans would cover indices 6 to 11.
        val fullText = binding.root.context.getString(R.string.gam_luck_card_success)
        val linkText = binding.root.context.getString(R.string.gam_luck_card_link_part)
        val span = SpannableStringBuilder(fullText)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_color_hint
                )
            ),
            fullText.indexOf(linkText),
            fullText.indexOf(linkText) + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onBasketActions.invoke(
                    BasketActions.OpenGoodLuckToBoot
                )
            }

            // super is not called, so the link colour and underline that ClickableSpan would apply
            // are skipped, and the hint colour from ForegroundColorSpan stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        span.setSpan(
            clickableSpan,
            fullText.indexOf(linkText),
            fullText.indexOf(linkText) + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        binding.gamL1uckCardSuccessTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.gamL1uckCardSuccessTitle.text = span
    }

    private fun rotateChevron(
        isGroupExpanded: Boolean,
        item: BasketListItem.LuckInAdditionItem,
        duration: Long
    ) {
        val isGoodsEmpty = item.goodsOfLuckTotal.isEmpty()
        // Every visibility expression below includes the collapsed check, directly or through
        // isCardInGame, so a collapsed row hides all of these views.
        binding.luckInAdditionalTitle.isGone =
            !isGroupExpanded || item.isAuthUser || (item.discountCardInfo != null && item.goodsOfLuck.isNotEmpty())
        binding.enterOrRegisterButton.isGone = !isGroupExpanded || item.isAuthUser
        binding.cardTextInput.isGone = !isGroupExpanded || item.discountCardInfo == null
        // The hint stays visible when there is no card or when the card's isCardInGame is 0.
        binding.addNedLuckProductTitle.isGone =
            !isGroupExpanded || (item.discountCardInfo != null && item.discountCardInfo?.isCardInGame != 0)
        binding.luckProductsEmpty.isGone = !isGroupExpanded ||!isGoodsEmpty
        binding.addCardEPlusButton.isGone = !isGroupExpanded || !item.isAuthUser || item.discountCardInfo != null
        binding.viewLuckProductsButton.isGone = !isGroupExpanded || !item.isAuthUser
        // With no card, null != 0 is true, so the error view shows only for an authorised user
        // whose card has isCardInGame equal to 0.
        binding.errorCardView.isGone = !isGroupExpanded || !item.isAuthUser || item.discountCardInfo?.isCardInGame != 0

        // Only the value 1 counts. A value such as 2 hides the sum rows and the success title, and
        // also hides the error view, because 2 is not 0.
        val isCardInGame = isGroupExpanded && item.isAuthUser && item.discountCardInfo?.isCardInGame == 1

        binding.luckProductsSumContainer.isGone =
            !isCardInGame || !item.usualGoodsOfLuckSum.isNotEmpty()
        // A partner row needs both a non-empty sum and a non-blank name. A null sum gives null
        // from the safe call, which is not true, so the row is hidden.
        binding.goodsOfLuckTypeFirstSumContainer.isGone =
            !isCardInGame || item.goodsOfLuckFirstPartnerSum?.isNotEmpty() != true || item.goodsOfLuckFirstPartnerName.isNullOrBlank()
        binding.goodsOfLuckTypeSecondSumContainer.isGone =
            !isCardInGame || item.goodsOfLuckSecondPartnerSum?.isNotEmpty() != true || item.goodsOfLuckSecondPartnerName.isNullOrBlank()
        binding.totalGoodLuckGoodsContainer.isGone = !isCardInGame || !item.goodsOfLuckTotal.isNotEmpty()
        binding.gamL1uckCardSuccessTitle.isGone = !isCardInGame


        // The rotation targets are absolute angles: 180 when expanded and 360 when collapsed.
        // Collapsing therefore turns the chevron forward to a position that looks the same as 0.
        binding.promotionChevron.animate()
            .rotation(if (isGroupExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE)
            .setDuration(duration)
            .start()
    }

    /**
     * The durations are in milliseconds and are passed straight to setDuration.
     */
    companion object {
        private const val ROTATION_COLLAPSE = 360f
        private const val ROTATION_EXPANDED = 180f
        const val ZERO_SECOND: Long = 0L
        const val HALF_ONE_SECOND: Long = 500L
    }
}

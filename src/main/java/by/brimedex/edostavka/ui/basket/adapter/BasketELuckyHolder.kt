/*
 * Binds the eLucky promotion row: image, title, game sum and an HTML text followed by a clickable
 * game-rules link. The chevron reports the new expanded state through changeExpand, and
 * rotateChevron turns it and shows or hides the expandable parts. URLs from the more button and
 * from the link span go to onBasketActions.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketELuckyBinding
import by.brimedex.edostavka.extensions.loadGlideImage
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.utils.DottedUnderlineSpan

import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter

class BasketELuckyHolder(
    private val binding: ItemBasketELuckyBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: BasketListItem.ELuckyItem,
        changeExpand: (Boolean) -> Unit
    ) {
        // The listener reads item.isExpand as it was at bind time and flips it. The view is
        // toggled at once with a 500 ms animation, without waiting for a rebind.
        binding.promotionChevron.setOnClickListener {
            if (item.isExpand) {
                changeExpand.invoke(false)
                rotateChevron(isGroupExpanded = false, duration = 500L)
            } else {
                changeExpand.invoke(true)
                rotateChevron(isGroupExpanded = true, duration = 500L)
            }
        }
        binding.moreLuckyItems.setOnClickListener {
            // Nothing is sent when buttonAction is null.
            item.buttonAction?.let { onBasketActions.invoke(BasketActions.OpenActionUrl(it)) }
        }
        binding.luckyImage.loadGlideImage(item.image)
        binding.title.text = item.title
        // A positive gameSum selects info as the text, and zero or less selects description.
        // Either way the formatted HTML becomes a plain String, so only its text reaches
        // setELuckyDescription.
        if (item.gameSum > 0.0) {
            setELuckyDescription(
                HtmlFormatter.formatHtml(
                    HtmlFormatterBuilder()
                        .setHtml(item.info)
                        .setImageGetter(HtmlResImageGetter(binding.root.context))
                ).toString(),
                item.additionalText
            )
        } else {
            setELuckyDescription(
                HtmlFormatter.formatHtml(
                    HtmlFormatterBuilder()
                        .setHtml(item.description)
                        .setImageGetter(HtmlResImageGetter(binding.root.context))
                ).toString(),
                item.additionalText
            )
        }

        binding.gamingItemsSum.text = item.gameSum.toString() + " р."
        // Zero duration applies the angle and visibility without animation, so a recycled view
        // shows the new item's state at once.
        rotateChevron(isGroupExpanded = item.isExpand, duration = 0L)
    }

    private fun rotateChevron(isGroupExpanded: Boolean, duration: Long) {
        binding.sumLayout.isVisible = isGroupExpanded
        binding.moreLuckyItems.isVisible = isGroupExpanded
        binding.line.isVisible = isGroupExpanded
        binding.eLuckyInfo.isGone = !isGroupExpanded
        // The collapsed angle is 360 degrees and the expanded angle is 180. animate() turns the
        // chevron from its current angle to that target.
        binding.promotionChevron.animate()
            .rotation(if (isGroupExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE)
            .setDuration(duration)
            .start()
    }

    private fun setELuckyDescription(
        description: String,
        url: String
    ) {
        val linkText = ContextCompat.getString(binding.root.context, R.string.game_rules)
        // The link follows a space. For description "Abc" and link text "Rules", the text is "Abc
        // Rules" and both spans cover indices 4 to 9. lastIndexOf picks the appended copy even if
        // the description already contains the link text.
        val ss = SpannableStringBuilder("$description $linkText")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link opens the item's additionalText, which arrives here as url.
                onBasketActions.invoke(BasketActions.OpenUrl(url))
            }
        }, "$description $linkText".lastIndexOf(linkText), "$description $linkText".lastIndexOf(linkText) + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(DottedUnderlineSpan(
            ContextCompat.getColor(
                binding.root.context,
                R.color.gray_text_color
            )
        ),
            "$description $linkText".lastIndexOf(linkText),
            "$description $linkText".lastIndexOf(linkText) + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.eLuckyInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.eLuckyInfo.setText(ss, TextView.BufferType.SPANNABLE)
    }

    companion object {
        private const val ROTATION_COLLAPSE = 360f
        private const val ROTATION_EXPANDED = 180f
    }
}

/*
 * Binds the basket row that asks whether a package is needed. A switch reports user changes as
 * ChangeIsNeedPackage. A description text has the charity word dotted-underlined and clickable,
 * and a tap on it opens charity_url through OpenUrl. Each bind rebuilds the description and then
 * sets the switch from item.isNeedPackage.
 */
package by.brimedex.edostavka.ui.basket.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketNeedPackageBinding
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.utils.DottedUnderlineSpan

class BasketNeedPackageHolder(
    private val binding: ItemBasketNeedPackageBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(item: BasketListItem.NeedPackageItem) {
        setHelpChildDescription()

        // The tag marks programmatic check changes so they are not reported
        binding.switchNeedPacket.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag == true) return@setOnCheckedChangeListener
            onBasketActions.invoke(BasketActions.ChangeIsNeedPackage(isChecked))
        }
        // The listener is installed before isChecked is set, and the tag is raised around the
        // assignment. This way, restoring the item's own state is not sent back as a user change.
        binding.switchNeedPacket.tag = true
        binding.switchNeedPacket.isChecked = item.isNeedPackage
        // Clearing the tag afterwards lets later user toggles be reported.
        binding.switchNeedPacket.tag = false
    }

    private fun setHelpChildDescription() {

        // The charity string must occur in help_child_description, or indexOf returns -1 and
        // setSpan rejects the range. If the description were "Support the fund" and charity
        // "fund", both spans would cover indices 12 to 16.
        val span = SpannableStringBuilder(binding.root.context.getString(R.string.help_child_description))

        val charitySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onBasketActions.invoke(
                    BasketActions.OpenUrl(
                        binding.root.context.getString(R.string.charity_url)
                    )
                )
            }
        }
        span.setSpan(
            charitySpan,
            binding.root.context.getString(R.string.help_child_description).indexOf(binding.root.context.getString(R.string.charity)),
            binding.root.context.getString(R.string.help_child_description).indexOf(binding.root.context.getString(R.string.charity)) + binding.root.context.getString(R.string.charity).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The dotted underline covers exactly the clickable range, which marks the charity word as
        // a link.
        val underlineSpan = DottedUnderlineSpan(
            ContextCompat.getColor(binding.root.context, R.color.gray_text_color)
        )

        span.setSpan(
            underlineSpan,
            binding.root.context.getString(R.string.help_child_description)
                .indexOf(binding.root.context.getString(R.string.charity)),
            binding.root.context.getString(R.string.help_child_description)
                .indexOf(binding.root.context.getString(R.string.charity)) + binding.root.context.getString(
                R.string.charity
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // LinkMovementMethod is what routes taps to charitySpan. SPANNABLE keeps the spans
        // attached to the text.
        binding.helpChildDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.helpChildDescription.setText(span, TextView.BufferType.SPANNABLE)
    }
}

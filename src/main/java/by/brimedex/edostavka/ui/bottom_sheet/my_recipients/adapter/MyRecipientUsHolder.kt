/*
 * Binds one recipient row and, when its menu button is tapped, builds and shows a modal popup
 * anchored to the menu image with edit, remove and cancel entries. Edit and remove close the popup
 * and pass EditAddress or DeleteAddress with the bound item to onMyRecipientAction, while cancel
 * only closes it. The cancel entry and its divider follow the isCancelButtonVisible flag passed in
 * by the adapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients.adapter

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemMyRecipientBinding
import by.brimedex.edostavka.extensions.selectedItem
import by.brimedex.edostavka.model.action.MyRecipientAction
import by.brimedex.edostavka.model.network.address.RecipientModel
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class MyRecipientUsHolder(
    private val binding: ItemMyRecipientBinding,
    private val isCancelButtonVisible: Boolean,
    private val onMyRecipientAction: (MyRecipientAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind, so the menu click listener is replaced each time and captures the
     * latest item.
     */
    fun bind(item: RecipientModel) {
        binding.streetName.text = item.fullAddress
        binding.recipientTitle.text =item.fullRecipient
        binding.checkBoxImage.selectedItem(item.isSelected)

        binding.popupMenuButton.setOnClickListener {
            showPopup(item)
        }
    }

    private fun showPopup(item: RecipientModel) {
        // A new popup is built on each tap rather than reused. Outside taps close it, but inside
        // taps do not.
        val tooltip = SimpleTooltip.Builder(binding.root.context)
            .anchorView(binding.popupMenuImage)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .ignoreOverlay(true)
            .showArrow(false)
            .modal(true)
            .gravity(Gravity.START)
            .overlayOffset(0f)
            .transparentOverlay(false)
            .contentView(R.layout.popup_edit_address)
            .focusable(true)
            .margin(R.dimen.tag_product_margin_end)
            .build()

        // Dismissing before invoking the callback means the popup is already gone when the action
        // handler runs.
        tooltip.findViewById<TextView>(R.id.editButton).setOnClickListener {
            if (tooltip.isShowing) tooltip.dismiss()
            onMyRecipientAction.invoke(MyRecipientAction.EditAddress(item))
        }

        // The selected recipient and recipients without an id cannot be removed
        tooltip.findViewById<View>(R.id.removeButton).isVisible =
            if (item.isSelected) false else item.recipientId != null

        // For example, a row with isSelected false and recipientId 7 shows remove, and tapping it
        // sends DeleteAddress. With a null id the button is hidden, though this listener is still
        // set.
        tooltip.findViewById<TextView>(R.id.removeButton).setOnClickListener {
            if (tooltip.isShowing) tooltip.dismiss()
            onMyRecipientAction.invoke(MyRecipientAction.DeleteAddress(item))
        }

        tooltip.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            if (tooltip.isShowing) tooltip.dismiss()
        }

        tooltip.findViewById<View>(R.id.cancelButton).isVisible = isCancelButtonVisible
        tooltip.findViewById<View>(R.id.cancelDivider).isVisible = isCancelButtonVisible

        tooltip.show()
    }
}

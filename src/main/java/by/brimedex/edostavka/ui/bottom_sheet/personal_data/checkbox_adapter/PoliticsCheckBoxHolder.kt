/*
 * Binds one consent item to its row. The label gets a "* " prefix when the policy is required. The
 * checked state comes from the model, and the help icon is shown only when the policy lists
 * personal data. Tapping the icon opens a tooltip that lists those data names one per line.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter

import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemPoliticsCheckBoxBinding

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class PoliticsCheckBoxHolder(val binding: ItemPoliticsCheckBoxBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PoliticsSelectedModel) {
        binding.checkBox.text = if (item.politicsModel.isRequired) {
            "* ${item.politicsModel.targetName}"
        } else {
            item.politicsModel.targetName
        }
        // Setting isChecked in code does not fire the click listener the adapter attaches, so
        // binding never counts as a user selection.
        binding.checkBox.isChecked = item.isSelected
        binding.helpIcon.visibility =
            if (item.politicsModel.personalData.isNotEmpty()) VISIBLE else GONE
        // The listener is set again on every bind, so a recycled row always shows the data of the
        // item it currently holds.
        binding.helpIcon.setOnClickListener {
            if (item.politicsModel.personalData.isNotEmpty()) {
                val dataStr = item.politicsModel.personalData.joinToString(
                    separator = "\n",
                    transform = { it.personalDataName })
                // The text goes into toolTipTitle inside the custom tooltip layout. The tooltip is
                // anchored to the icon, opens toward the start side and has no arrow.
                SimpleTooltip.Builder(binding.root.context)
                    .anchorView(binding.helpIcon)
                    .text(dataStr)
                    .showArrow(false)
                    .contentView(R.layout.tooltip_custom, R.id.toolTipTitle)
                    .gravity(Gravity.START)
                    .transparentOverlay(true)
                    .build()
                    .show()
            }
        }
    }
}

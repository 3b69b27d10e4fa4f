/*
 * Binds one optional target row: a checkable view whose state is stored in the model's isSelected
 * flag, plus a help icon that shows a tooltip listing the personal data the target uses.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTargetNotRequiredBinding
import by.brimedex.edostavka.model.network.PoliticsModel
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class TargetNotRequiredHolder(private val binding: ItemTargetNotRequiredBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PoliticsModel, onItemClicked: () -> Unit) {
        binding.targetNotRequired.text = item.targetName
        // The old listener is removed first, so setting isChecked on a recycled view does not
        // change the previous item's isSelected or fire onItemClicked.
        binding.targetNotRequired.setOnCheckedChangeListener(null)
        // The row shows the model's selection, which the service's holder starts equal to the
        // stored agreement, so a rebind keeps a toggle that is not sent yet.
        binding.targetNotRequired.isChecked = item.isSelected
        binding.targetNotRequired.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            onItemClicked()
        }
        binding.helpIcon.setOnClickListener {
            // With no personal data, tapping the icon does nothing. Otherwise each
            // personalDataName goes on its own line of the tooltip.
            if (item.personalData.isNotEmpty()) {
                SimpleTooltip.Builder(binding.root.context).anchorView(binding.helpIcon)
                    .text(
                        item.personalData.joinToString("\n") { personalData ->
                            personalData.personalDataName
                        }).showArrow(false).contentView(
                        R.layout.tooltip_custom,
                        R.id.toolTipTitle,
                    ).gravity(Gravity.START).transparentOverlay(true).build().show()
            }
        }
    }
}

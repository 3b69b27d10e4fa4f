/*
 * Binds one required target row, which shows the stored agreement and a help icon whose tooltip
 * lists the personal data the target uses. No change listener is attached, so toggling this view
 * never reaches the model or the adapter's request.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTargetRequiredBinding
import by.brimedex.edostavka.model.network.PoliticsModel
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class TargetRequiredHolder(private val binding: ItemTargetRequiredBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PoliticsModel) {
        with(binding) {
            targetRequired.text = item.targetName
            // The row shows isAgreement rather than isSelected. Required rows are also left out of
            // politicRequest.
            targetRequired.isChecked = item.isAgreement
            helpIcon.setOnClickListener {
                // The tooltip appears only when personal data exists, with one personalDataName
                // per line.
                if (item.personalData.isNotEmpty()) {
                    SimpleTooltip.Builder(binding.root.context).anchorView(binding.helpIcon)
                        .text(
                            item.personalData.joinToString("\n") { personalData ->
                                personalData.personalDataName
                            }
                        ).showArrow(false).contentView(
                            R.layout.tooltip_custom,
                            R.id.toolTipTitle
                        ).gravity(Gravity.START).transparentOverlay(true).build().show()
                }
            }
        }
    }
}

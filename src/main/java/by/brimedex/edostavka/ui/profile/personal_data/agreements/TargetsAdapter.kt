/*
 * Shows a list of PoliticsModel targets and picks the required or optional row by each item's
 * isRequired flag. The layout resource ids serve as the view types. Optional rows write their
 * toggle into the shared model objects and call onItemClicked. politicRequest gathers the optional
 * targets that differ from their stored agreements, and cancelAllSelectedPolitics resets every
 * selection to its stored agreement.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemTargetNotRequiredBinding
import by.brimedex.edostavka.databinding.ItemTargetRequiredBinding
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.PoliticsModel
import by.brimedex.edostavka.model.network.TargetsModel

class TargetsAdapter(private val onItemClicked: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same model objects the caller passed in, so toggles in the rows change those
     * objects too.
     */
    private val items = mutableListOf<PoliticsModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<PoliticsModel>) {
        // An equal list is the one already shown, so the full rebind is skipped.
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType. Any other value throws
        // UnknownError.
        return when (viewType) {
            R.layout.item_target_required -> {
                val binding = ItemTargetRequiredBinding.inflate(inflater, parent, false)
                return TargetRequiredHolder(binding)
            }
            R.layout.item_target_not_required -> {
                val binding = ItemTargetNotRequiredBinding.inflate(inflater, parent, false)
                return TargetNotRequiredHolder(binding)
            }
            else -> {
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches its holder because getItemViewType chose the view type from the same
        // isRequired flag.
        if (items[position].isRequired) (holder as TargetRequiredHolder).bind(items[position])
        else (holder as TargetNotRequiredHolder).bind(items[position], onItemClicked)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isRequired) R.layout.item_target_required
        else R.layout.item_target_not_required
    }

    override fun getItemCount(): Int = items.size

    // Only optional targets whose selection differs from the stored agreement are sent
    val politicRequest: PoliticRequest get() = PoliticRequest(items.filter {
        // For example, an optional target with isAgreement true and isSelected false yields
        // TargetsModel(targetId, false). Unchanged and required targets are skipped, so the list
        // is empty when nothing changed.
        it.isSelected != it.isAgreement && !it.isRequired
    }.map { TargetsModel(it.targetId, it.isSelected) })

    @SuppressLint("NotifyDataSetChanged")
    fun cancelAllSelectedPolitics() {
        // After this reset, politicRequest has no targets. A full rebind is needed because any row
        // may have changed.
        items.forEach { it.isSelected = it.isAgreement }
        notifyDataSetChanged()
    }
}

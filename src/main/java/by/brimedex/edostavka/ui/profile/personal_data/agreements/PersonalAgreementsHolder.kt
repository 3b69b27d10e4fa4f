/*
 * Binds one service row: the logo, title and description, a nested TargetsAdapter list of its
 * agreement targets, and a chevron that expands or collapses the row. The expanded state is kept
 * in item.isExpanded so it survives view recycling. rotateChevron sets the visibility of the list,
 * the decline button and the accept/cancel bar together with the chevron angle. The accept bar
 * appears only while the row is expanded and the nested adapter's politicRequest holds targets.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPersonalAgreementBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.user.TargetModel

class PersonalAgreementsHolder(
    private val binding: ItemPersonalAgreementBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Toggling animates between these two angles, which turns the chevron by half a turn.
         */
        const val ROTATION_COLLAPSE = 360f
        const val ROTATION_EXPANDED = 180f
    }

    /**
     * Created once per holder and reused for every item bound to it. Its callback shows the accept
     * bar whenever politicRequest has targets and hides it when none remain.
     */
    private val targetsAdapter: TargetsAdapter by lazy {
        TargetsAdapter {
            binding.acceptChangesLayout.visibility = if (targetsAdapter.politicRequest.targets.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun bind(
        item: TargetModel,
        selectPolitics: (PoliticRequest) -> Unit,
        declineServices: (List<Int>) -> Unit
    ) {
        binding.serviceLogo.loadImage(item.image)
        binding.serviceTitle.text = item.serviceName
        binding.serviceDescription.text = item.serviceDescription
        binding.agreementsList.adapter = targetsAdapter
        binding.agreementsList.layoutManager = LinearLayoutManager(binding.root.context)
        // Resets each target's selection to its saved agreement before handing the list over. A
        // rebind then shows the stored consents rather than choices left over from earlier.
        item.targets.onEach {
            it.isSelected = it.isAgreement
        }
        targetsAdapter.updateData(item.targets)
        // Cancelling any rotation still running from a previous binding and then setting the angle
        // directly keeps that animation from finishing on this item. rotateChevron then animates
        // to the same angle, so only the visibilities change.
        binding.serviceChevron.animate().cancel()
        binding.serviceChevron.rotation = if (item.isExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE
        rotateChevron(item.isExpanded)

        binding.serviceLayout.setOnClickListener {
            if (item.isExpanded) {
                item.isExpanded = false
                rotateChevron(false)
            } else {
                item.isExpanded = true
                rotateChevron(true)
            }
        }

        binding.applyButton.setOnClickListener {
            selectPolitics(targetsAdapter.politicRequest)
        }

        binding.cancelButton.setOnClickListener {
            targetsAdapter.cancelAllSelectedPolitics()
            binding.acceptChangesLayout.visibility = View.GONE
        }

        binding.declineService.setOnClickListener {
            declineServices(listOf(item.serviceId.toInt()))
        }
    }

    private fun rotateChevron(isGroupExpanded: Boolean) {
        binding.agreementsList.visibility = if (isGroupExpanded) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.declineService.visibility = if (isGroupExpanded) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.serviceChevron.animate()
            .rotation(if (isGroupExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE)
            .start()

        binding.acceptChangesLayout.visibility = if (targetsAdapter.politicRequest.targets.isNotEmpty() && isGroupExpanded) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

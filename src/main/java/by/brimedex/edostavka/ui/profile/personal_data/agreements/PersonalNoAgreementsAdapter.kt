/*
 * Lists services that have no agreements and passes the giveAgreementToService callback unchanged
 * to each bound holder.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPersonalNoAgreementBinding
import by.brimedex.edostavka.model.network.user.TargetModel

class PersonalNoAgreementsAdapter(
    private val giveAgreementToService: (serviceId: Int) -> Unit
) : RecyclerView.Adapter<PersonalNoAgreementsHolder>() {
    private val items = mutableListOf<TargetModel>()

    /**
     * Copies the elements into the adapter's own list and redraws every row with
     * notifyDataSetChanged. The TargetModel objects themselves are shared with the caller, not
     * copied.
     */
    fun updateData(data: List<TargetModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalNoAgreementsHolder {
        return PersonalNoAgreementsHolder(
            ItemPersonalNoAgreementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PersonalNoAgreementsHolder, position: Int) {
        holder.bind(items[position], giveAgreementToService)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Shows one row per service with its agreement targets. It hands each row the two callbacks, so
 * the holder can report applied selections and declined services back to the screen.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemPersonalAgreementBinding
import by.brimedex.edostavka.model.network.PoliticRequest
import by.brimedex.edostavka.model.network.user.TargetModel

class PersonalAgreementsAdapter(
    private val selectPolitics: (PoliticRequest) -> Unit,
    private val declineServices: (List<Int>) -> Unit
): RecyclerView.Adapter<PersonalAgreementsHolder>() {
    private val items = mutableListOf<TargetModel>()

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen here. It then redraws every row; passing an empty list clears the view.
     */
    fun updateData(data: List<TargetModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalAgreementsHolder {
        return PersonalAgreementsHolder(
            ItemPersonalAgreementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PersonalAgreementsHolder, position: Int) {
        holder.bind(items[position], selectPolitics, declineServices)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

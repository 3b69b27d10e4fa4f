/*
 * Fills one row for a service the user has not agreed to: logo, name and description come from the
 * TargetModel, and a tap on the give-agreement button passes the service id, converted to Int, to
 * the supplied callback.
 */
package by.brimedex.edostavka.ui.profile.personal_data.agreements

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemPersonalNoAgreementBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.user.TargetModel

class PersonalNoAgreementsHolder(private val binding: ItemPersonalNoAgreementBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TargetModel, giveAgreementToService: (Int) -> Unit) {
        with(binding) {
            serviceLogo.loadImage(item.image)
            serviceTitle.text = item.serviceName
            serviceDescription.text = item.serviceDescription
            giveAgreement.setOnClickListener { giveAgreementToService(item.serviceId.toInt()) }
        }
    }
}

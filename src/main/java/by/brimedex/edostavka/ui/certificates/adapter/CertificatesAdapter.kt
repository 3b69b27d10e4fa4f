/*
 * Shows CertificateModel rows through ListAdapter; CertificatesComparator decides which rows are
 * the same certificate and which need a rebind after a new list is submitted. Holders get only the
 * inflated binding.
 */
package by.brimedex.edostavka.ui.certificates.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemCertificateBinding
import by.brimedex.edostavka.model.network.certificate.CertificateModel

class CertificatesAdapter : ListAdapter<CertificateModel, CertificatesHolder>(CertificatesComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificatesHolder {
        val binding = ItemCertificateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CertificatesHolder(binding)
    }

    override fun onBindViewHolder(holder: CertificatesHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object CertificatesComparator : DiffUtil.ItemCallback<CertificateModel>() {
        /**
         * couponPayId is the identity, so two entries with the same couponPayId are treated as one
         * row whose content may have changed.
         */
        override fun areItemsTheSame(oldItem: CertificateModel, newItem: CertificateModel) =
            oldItem.couponPayId == newItem.couponPayId

        /**
         * numberCertificate is outside the data class constructor, so it is compared on its own.
         */
        override fun areContentsTheSame(oldItem: CertificateModel, newItem: CertificateModel) =
            oldItem == newItem && oldItem.numberCertificate == newItem.numberCertificate
    }
}

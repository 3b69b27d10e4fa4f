/*
 * Fills one certificate row with its number, its remaining value through a formatted string
 * resource, and its expiry date formatted as day.month.year, all from the bound model.
 */
package by.brimedex.edostavka.ui.certificates.adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemCertificateBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.certificate.CertificateModel

class CertificatesHolder(
    private val binding: ItemCertificateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CertificateModel) {
        binding.certificateName.text = item.numberCertificate
        // remainder_format receives currentValue as its single format argument.
        binding.remainder.text =
            binding.root.context.getString(R.string.remainder_format, item.currentValue)
        binding.dateExpired.text = binding.root.context.getString(
            R.string.from_format,
            item.expireTime.getDateStringFormat("dd.MM.yyyy")
        )
    }
}

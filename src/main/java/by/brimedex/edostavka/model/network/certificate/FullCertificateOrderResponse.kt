/*
 * Bundles certificate order list items from the UI adapter with an error that may be absent.
 */
package by.brimedex.edostavka.model.network.certificate

import by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter.CertificateOrderListItem

data class FullCertificateOrderResponse(
    val items: List<CertificateOrderListItem>,
    val error: CertificateErrorItem?,
){
    /**
     * Carries the error text together with its number.
     */
    data class CertificateErrorItem(
        val errorDescription: String,
        val number: String
    )
}

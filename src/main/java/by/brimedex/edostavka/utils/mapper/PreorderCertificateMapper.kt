/*
 * Converts a preorder certificate response into the adapter list for the certificate order sheet,
 * plus an optional error. Every coupon becomes a CertificateItem in response order, and a single
 * TotalItem carrying valueResult is always appended last.
 */
package by.brimedex.edostavka.utils.mapper

import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse
import by.brimedex.edostavka.model.network.certificate.FullCertificateOrderResponse.CertificateErrorItem
import by.brimedex.edostavka.model.network.certificate.PreorderCertificateResponse
import by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter.CertificateOrderListItem
import by.brimedex.edostavka.utils.mapper.base.Mapper

class PreorderCertificateMapper : Mapper<PreorderCertificateResponse, FullCertificateOrderResponse> {
    override fun transform(obj: PreorderCertificateResponse): FullCertificateOrderResponse {
        val data = mutableListOf<CertificateOrderListItem>().apply {
            for (model in obj.coupons) {
                add(CertificateOrderListItem.CertificateItem(model))
            }
            add(CertificateOrderListItem.TotalItem(obj.valueResult))
        }
        // Only the first reported error is kept. error is null when errors is empty, and any
        // further errors are dropped.
        val error = obj.errors.firstOrNull()?.let {
            CertificateErrorItem(
            errorDescription = it.errorDescription,
            number = it.number
        )
        }

        return FullCertificateOrderResponse(data, error)
    }
}

/*
 * Two row kinds for the certificate order list: one row per coupon, and one row carrying the
 * summed values from the preorder response.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order.adapter

import by.brimedex.edostavka.model.network.certificate.PreorderCertificateResponse

sealed class CertificateOrderListItem {
    data class CertificateItem(val coupon: PreorderCertificateResponse.CouponModel) : CertificateOrderListItem()
    data class TotalItem(val valueResult: PreorderCertificateResponse.ValueResultModel) : CertificateOrderListItem()
}

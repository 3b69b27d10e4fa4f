/*
 * Declares one callback receiving a payment type passed as a plain String.
 */
package by.brimedex.edostavka.interfaces

interface SelectedPaymentsCallback {
    fun changePayment(paymentType: String)
}

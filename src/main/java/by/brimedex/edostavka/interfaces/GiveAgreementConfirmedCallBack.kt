/*
 * Declares one no-argument callback, confirmAgreement, with no return value.
 */
package by.brimedex.edostavka.interfaces

interface GiveAgreementConfirmedCallBack {
    fun confirmAgreement()
}

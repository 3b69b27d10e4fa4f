/*
 * Declares one no-argument callback, giveAgreement, with no return value.
 */
package by.brimedex.edostavka.interfaces

interface GiveAgreementResultCallBack {
    fun giveAgreement()
}

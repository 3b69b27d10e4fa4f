/*
 * Declares one callback, onComplete, that receives a single non-null String.
 */
package by.brimedex.edostavka.interfaces

interface OnCompleteListener {
    fun onComplete(value: String)
}

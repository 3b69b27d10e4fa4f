/*
 * Declares one callback receiving a single Boolean, isProgressShow, and returning nothing.
 */
package by.brimedex.edostavka.interfaces

interface LoadingFullProgressCallback {
    fun showProgress(isProgressShow: Boolean)
}

/*
 * Declares two no-argument, no-result callbacks that implementers must both provide.
 */
package by.brimedex.edostavka.interfaces

interface AddFilesListener {
    fun onGalleryClick()
    fun onCameraClick()
}

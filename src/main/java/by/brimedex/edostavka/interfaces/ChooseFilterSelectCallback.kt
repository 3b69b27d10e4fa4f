/*
 * Declares one callback receiving a single Long id rather than a list.
 */
package by.brimedex.edostavka.interfaces

interface ChooseFilterSelectCallback {
    fun choose(id: Long)
}

/*
 * Declares one callback receiving a whole List of Long ids at once.
 */
package by.brimedex.edostavka.interfaces

interface ChooseFilterMultiSelectCallback {
    fun choose(ids: List<Long>)
}

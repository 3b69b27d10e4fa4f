/*
 * Declares one callback receiving a list of Int target ids and a Boolean.
 */
package by.brimedex.edostavka.interfaces

interface PersonalDataCallback {
    fun changeStatus(targetIds: List<Int>, isAgree: Boolean)
}

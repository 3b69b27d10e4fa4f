/*
 * Holds one FirebaseLinkListItem for the whole injection scope as a singleton; clear resets it to
 * null.
 */
package by.brimedex.edostavka.repository

import by.brimedex.edostavka.model.FirebaseLinkListItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseDynamicLinkRepository @Inject constructor(){

    var firebaseDynamicLinkType: FirebaseLinkListItem? = null

    fun clear() {
        firebaseDynamicLinkType = null
    }
}

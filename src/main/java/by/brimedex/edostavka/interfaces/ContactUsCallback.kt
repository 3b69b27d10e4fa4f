/*
 * Declares one click callback that delivers a HelpLinksModel to its implementer.
 */
package by.brimedex.edostavka.interfaces

import by.brimedex.edostavka.model.network.HelpLinksModel

interface ContactUsCallback {
    fun onClick(helpLinksModel: HelpLinksModel)
}

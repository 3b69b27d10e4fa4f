/*
 * Holds an error title with optional server details; isButtonVisible defaults to true.
 */
package by.brimedex.edostavka.model

class ErrorModel(
        val title: String?,
        val description: String? = null,
        val isButtonVisible: Boolean = true,
        val codeServer: Int? = null,
        val messageServer: String? = null
)

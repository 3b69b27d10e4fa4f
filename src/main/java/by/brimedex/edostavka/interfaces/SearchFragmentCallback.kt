/*
 * Declares one callback, setQuery, that receives a single non-null String.
 */
package by.brimedex.edostavka.interfaces

interface SearchFragmentCallback {
    fun setQuery(query: String)
}

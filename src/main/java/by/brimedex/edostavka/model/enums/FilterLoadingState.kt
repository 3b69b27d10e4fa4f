/*
 * Three-state loading status for filters: error, loading or success.
 */
package by.brimedex.edostavka.model.enums

enum class FilterLoadingState {
    ERROR, LOADING, SUCCESS
}

/*
 * Three-state load result; covariant T with Nothing lets Loading and Error serve any
 * LoadingState<T>.
 */
package by.brimedex.edostavka.model

sealed class LoadingState<out T> {

    object Loading : LoadingState<Nothing>()

    data class Success<out T>(val data: T) : LoadingState<T>()

    data class Error(val cause: ErrorModelListItem) : LoadingState<Nothing>()

}

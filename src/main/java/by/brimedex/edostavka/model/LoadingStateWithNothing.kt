/*
 * Four-state load result; because T is covariant, the data-less states fit any
 * LoadingStateWithNothing<T>.
 */
package by.brimedex.edostavka.model

sealed class LoadingStateWithNothing<out T> {
    data class Success<out T>(val data: T) : LoadingStateWithNothing<T>()
    /**
     * kotlin.Nothing is written out in full because the nested object named Nothing shadows that
     * name inside this class.
     */
    data class Error(val cause: ErrorModelListItem) : LoadingStateWithNothing<kotlin.Nothing>()
    object Loading : LoadingStateWithNothing<kotlin.Nothing>()
    object Nothing : LoadingStateWithNothing<kotlin.Nothing>()
}

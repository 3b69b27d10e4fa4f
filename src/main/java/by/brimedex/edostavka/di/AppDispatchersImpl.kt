/*
 * Maps each dispatcher to the matching kotlinx.coroutines Dispatchers value; Main needs a platform
 * main dispatcher at runtime.
 */
package by.brimedex.edostavka.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchersImpl : AppDispatchers {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val default: CoroutineDispatcher = Dispatchers.Default
}

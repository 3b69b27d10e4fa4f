/*
 * Groups the three coroutine dispatchers behind one interface that is injected where needed.
 */
package by.brimedex.edostavka.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Класс содержит все Dispatchers
 */
interface AppDispatchers {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}

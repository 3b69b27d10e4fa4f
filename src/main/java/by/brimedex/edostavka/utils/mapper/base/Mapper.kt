/*
 * Generic one-way conversion contract from a T input to R.
 */
package by.brimedex.edostavka.utils.mapper.base

interface Mapper<T,R> {
    fun transform(obj: T): R
}

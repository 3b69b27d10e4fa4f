/*
 * Marks a function with the type its response body should parse as; isArray means a list of that
 * type.
 */
package by.brimedex.edostavka.parcer

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpectedResponseType(val isArray: Boolean = false, val responseType: KClass<*>)

/*
 * Gives code that holds no Context of its own access to string resources; each overload passes one
 * value into the resource's format placeholder.
 */
package by.brimedex.edostavka.utils

import android.content.Context

/** Возвращает строку из ресурсов. */
class ResourceProvider(private val context: Context) {

	fun getString(stringId: Int): String = context.getString(stringId)

	fun getString(stringId: Int, text: String): String = context.getString(stringId, text)
	fun getString(stringId: Int, value: Float): String = context.getString(stringId, value)
	fun getString(stringId: Int, value: Long): String = context.getString(stringId, value)
}

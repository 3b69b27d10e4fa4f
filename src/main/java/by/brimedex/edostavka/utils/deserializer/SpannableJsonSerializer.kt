/*
 * Lets Gson store a SpannableString as a plain JSON string and read one back, keeping the text but
 * none of its spans.
 */
package by.brimedex.edostavka.utils.deserializer

import android.text.SpannableString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SpannableJsonSerializer : JsonSerializer<SpannableString?>,
    JsonDeserializer<SpannableString?> {

    override fun serialize(
        src: SpannableString?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Kotlin's toString on a null receiver yields "null", so a null value is written as that
        // text.
        return JsonPrimitive(src.toString())
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SpannableString {
        return SpannableString(json?.asString)
    }
}

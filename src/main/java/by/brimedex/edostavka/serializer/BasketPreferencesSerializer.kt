/*
 * Serializer that DataStore uses to turn the basket preferences file into a BasketPreferences
 * protobuf message and back; the generated message's own parseFrom and writeTo do the byte work.
 */
package by.brimedex.edostavka.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.weltatec.android.datastore.BasketPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the basket preferences file as the protobuf message BasketPreferences.
 */
object BasketPreferencesSerializer : Serializer<BasketPreferences> {

    override val defaultValue: BasketPreferences = BasketPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BasketPreferences {
        try {
            return BasketPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping as CorruptionException lets DataStore treat unreadable bytes as a corrupt
            // file instead of a plain I/O error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: BasketPreferences, output: OutputStream) = t.writeTo(output)
}

/*
 * DataStore serializer for the user preferences file: reads it with UserPreferences.parseFrom and
 * writes it with the message's writeTo.
 */
package by.brimedex.edostavka.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.weltatec.android.datastore.UserPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the user preferences file as the protobuf message UserPreferences.
 */
object UserPreferencesSerializer : Serializer<UserPreferences> {

    /**
     * DataStore returns this empty default instance while no file has been written yet.
     */
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Malformed protobuf bytes surface as CorruptionException, the type DataStore
            // recognises as a corrupt file.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = t.writeTo(output)
}

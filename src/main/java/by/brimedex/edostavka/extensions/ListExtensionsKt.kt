package by.brimedex.edostavka.extensions

import by.brimedex.edostavka.model.network.feedback.TempFileModel
import java.io.File

/**
 * chunkSize must be positive. Five items in chunks of 2 give sizes 2, 2, 1; each chunk is a
 * subList view of the input.
 */
fun <T> List<T>.splitArray(chunkSize: Int): List<List<T>> {
    val result: MutableList<List<T>> = ArrayList()

    var i = 0
    while (i < size) {
        val end = minOf(i + chunkSize, size)
        result.add(subList(i, end))
        i += chunkSize
    }

    return result
}

/**
 * Photos for a request: each file's name with its image as a base64 data URI.
 */
fun List<File>.generateTempFiles(): List<TempFileModel> = map { TempFileModel(it.name, it.path.getFileToByte()) }

@JvmName("generateTempFilesOf")
fun generateTempFiles(files: List<File>) = files.generateTempFiles()

package by.brimedex.edostavka.extensions

/**
 * chunkSize must be positive. Five items in chunks of 2 give sizes 2, 2, 1; each chunk is a
 * subList view of the input.
 */
fun <T> splitArray(inputArray: List<T>, chunkSize: Int): List<List<T>> {
    val result: MutableList<List<T>> = ArrayList()

    var i = 0
    while (i < inputArray.size) {
        val end = minOf(i + chunkSize, inputArray.size)
        result.add(inputArray.subList(i, end))
        i += chunkSize
    }

    return result
}

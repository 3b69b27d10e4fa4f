package by.brimedex.edostavka.custom_views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Coil transformation that blurs the image (used to veil 18+ product pictures).
 * The picture is first scaled by [sampling] (0.5 = half size, which also makes the blur cheaper),
 * then blurred with [radius] pixels of that scaled picture: three box-blur passes in each
 * direction, which come close to a Gaussian blur.
 */
class BlurTransformation(
    private val radius: Int,
    private val sampling: Float = 1f
) : Transformation {

    init {
        require(radius >= 0) { "radius must be >= 0" }
        require(sampling > 0f) { "sampling must be > 0" }
    }

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = max(1, (input.width * sampling).roundToInt())
        val height = max(1, (input.height * sampling).roundToInt())
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            scale(width.toFloat() / input.width, height.toFloat() / input.height)
            drawBitmap(input, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        if (radius == 0) return output
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(3) {
            boxBlur(pixels, buffer, width, height, horizontal = true)
            boxBlur(buffer, pixels, width, height, horizontal = false)
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /** One box-blur pass along rows or columns, from [src] into [dst], edges clamped. */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = 2 * radius + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                val k = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + k else k * width + line
            }
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val c = src[index(i)]
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
            }
            for (i in 0 until length) {
                dst[index(i)] = ((a / window) shl 24) or ((r / window) shl 16) or
                        ((g / window) shl 8) or (b / window)
                val out = src[index(i - radius)]
                val into = src[index(i + radius + 1)]
                a += (into ushr 24) - (out ushr 24)
                r += ((into shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((into shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (into and 0xFF) - (out and 0xFF)
            }
        }
    }
}

/*
 * Downscales bitmaps to fit limits and saves them as JPEG files under the app's external files
 * directory. Both functions recycle the bitmap they start from (resizedBitmap only when it
 * scales), so callers should keep only the returned value.
 */
package by.brimedex.edostavka.extensions

import android.graphics.Bitmap
import by.brimedex.edostavka.application.EdostavkaApplication
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fits the width first, then the height, keeping the aspect ratio with truncating integer math.
 * For example, 2000x1000 under 1000x1000 limits becomes 1000x500 and skips the height step.
 */
fun Bitmap.resizedBitmap(limitWidth: Int, limitHeight: Int): Bitmap {
    var preRotatedScaledBitmap = this
    if (preRotatedScaledBitmap.width > limitWidth) {
        val temp = Bitmap.createScaledBitmap(
            preRotatedScaledBitmap, limitWidth,
            preRotatedScaledBitmap.height * limitWidth / preRotatedScaledBitmap.width, false
        )
        preRotatedScaledBitmap.recycle()
        preRotatedScaledBitmap = temp
    }

    if (preRotatedScaledBitmap.height > limitHeight) {
        val temp = Bitmap.createScaledBitmap(
            preRotatedScaledBitmap, preRotatedScaledBitmap.width * limitHeight / preRotatedScaledBitmap.height, limitHeight, false
        )
        preRotatedScaledBitmap.recycle()
        preRotatedScaledBitmap = temp
    }
    return preRotatedScaledBitmap
}

fun Bitmap.convertToFile(position: Int, prefix: String = "prefix"): File {
    val context = EdostavkaApplication.sharedInstance
    val product: String

    val myDir = File(context.getExternalFilesDir(null), "/Euromall")
    if (!myDir.exists()) {
        myDir.mkdirs()
    }

    product = prefix
    // Names combine a second-resolution time, the position and the prefix, so an equal position
    // and prefix within one second reuse the same file.
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val fileName = "ci_feedback_${timestamp}_${position}_${product}.jpeg"
    return File(myDir.path + File.separator + fileName).also {
        val out = FileOutputStream(it)
        try {
            this.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
        } finally {
            out.close()
        }
        this.recycle()
    }
}

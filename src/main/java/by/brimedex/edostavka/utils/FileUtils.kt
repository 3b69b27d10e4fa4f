package by.brimedex.edostavka.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files for photos taken or picked for reviews and feedback, and for order checks.
 */
object FileUtils {

    private const val IMAGE_MIME_TYPE = "image/jpeg"

    /**
     * An empty file in the app's pictures folder for the camera to write into; null if it can't be made.
     */
    fun createImageFile(context: Context): File? = try {
        File.createTempFile("JPEG_${timeStamp()}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

    /**
     * A file in the public Downloads folder (used below Android 10).
     */
    fun createPdfFile(context: Context, fileName: String): File? {
        @Suppress("DEPRECATION")
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            ?: context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return null
        if (!directory.exists()) directory.mkdirs()
        return File(directory, fileName)
    }

    /**
     * Copies a photo taken by the camera into the device gallery.
     */
    fun savePhotoOnDevice(context: Context?, path: String?) {
        if (context == null || path == null || !File(path).exists()) return
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, File(path).name)
                put(MediaStore.Images.Media.MIME_TYPE, IMAGE_MIME_TYPE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                } else {
                    @Suppress("DEPRECATION")
                    put(MediaStore.Images.Media.DATA, path)
                }
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.openOutputStream(uri)?.use { output ->
                    FileInputStream(path).use { it.copyTo(output) }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A file path for a picked image: a file URI gives its own path, other URIs are copied into the
     * cache. Null if the image can't be read.
     */
    fun getPath(context: Context?, uri: Uri): String? {
        if (context == null) return null
        if (uri.scheme == "file") return uri.path
        return try {
            val file = File.createTempFile("IMG_${timeStamp()}_", ".jpg", context.cacheDir)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun timeStamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
}

/*
 * Loads images into an ImageView through either Glide or Coil, showing a spinning progress
 * drawable until the image arrives. loadImage and loadDrawableRes build a new Coil ImageLoader on
 * every call, with an SVG decoder and memory and disk caching turned on. loadProductImage reuses
 * Coil's shared loader and can add a blur. Glide handles local files and one plain URL variant.
 * Each function queues its request and returns at once, and the library sets the image on the view
 * later.
 */
package by.brimedex.edostavka.extensions

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.BlurTransformation

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

/**
 * Radius handed to BlurTransformation when a product image is shown blurred.
 */
private const val BLUR_RADIUS = 25

fun ImageView.loadImageFile(file: File) {
    Glide.with(context)
        .load(file)
        .apply(
            RequestOptions()
                .placeholder(getCircularProgressDrawable(context))
                .error(R.drawable.ic_placeholder_error)
        )
        .into(this)
}

fun ImageView.loadImage(
    imageUrl: String?,
    @DrawableRes errorDrawableRes: Int = R.drawable.ic_error_placeholder
) {
    // Each call builds its own loader with an SVG decoder, so SVG URLs decode as well as bitmap
    // formats.
    val imageLoader = ImageLoader.Builder(context)
        .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .crossfade(true)
        .placeholder(getCircularProgressDrawable(context))
        .error(errorDrawableRes)
        .build()

    imageLoader.enqueue(request)
}

fun ImageView.loadGlideImage(imageUrl: String?) {
    // On failure this shows another spinner instead of an error image, so a failed load looks like
    // one still in progress.
    Glide.with(context)
        .load(imageUrl)
        .apply(
            RequestOptions()
                .placeholder(getCircularProgressDrawable(context))
                .error(getCircularProgressDrawable(context))
        )
        .into(this)
}

fun ImageView.loadProductImage(imageUrl: String?, isBlur: Boolean) {
    val imageLoader = Coil.imageLoader(context)

    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .crossfade(true)
        .placeholder(getCircularProgressDrawable(context))
        .error(R.drawable.ic_error_placeholder)
        .apply {
            // The blur is added only when requested; otherwise the image is shown without any
            // transformation.
            if (isBlur) {
                transformations(BlurTransformation(BLUR_RADIUS, 0.5f))
            }
        }
        .build()

    imageLoader.enqueue(request)
}

fun ImageView.selectedItem(selected: Boolean) {
    // True shows the selected icon and false the unselected one; both are loaded through Coil like
    // any other resource.
    this.loadDrawableRes(if (selected) R.drawable.ic_select else R.drawable.ic_no_select)
}

fun ImageView.loadDrawableRes(@DrawableRes drawableRes: Int) {
    val imageLoader = ImageLoader.Builder(context)
        .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    val request = ImageRequest.Builder(context)
        .data(drawableRes)
        .target(this)
        .crossfade(true)
        .placeholder(getCircularProgressDrawable(context))
        .error(getCircularProgressDrawable(context))
        .build()

    imageLoader.enqueue(request)
}

/**
 * Builds a spinner sized and colored from app resources. It is started before it is returned, so
 * it animates while it serves as a placeholder.
 */
fun getCircularProgressDrawable(context: Context): CircularProgressDrawable {
    val circularProgressDrawable = CircularProgressDrawable(context).apply {
        strokeWidth = getFloat(R.dimen.circular_stroke_width, context)
        centerRadius = getFloat(R.dimen.circular_center_radius, context)
        setColorSchemeColors(ContextCompat.getColor(context, R.color.color_primary))
    }

    circularProgressDrawable.start()
    return circularProgressDrawable
}

/**
 * Reads a resource stored as a float, following references, and returns its raw float value.
 */
private fun getFloat(res: Int, context: Context): Float {
    val value = TypedValue()
    context.resources.getValue(res, value, true)
    return value.float
}

package by.brimedex.edostavka.extensions

import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * Устанавливаем на viewPager2 возможность показывать следующий(прошлый) фрагмент
 */
fun ViewPager2.showHorizontalPreview(offsetDpLeft: Int, offsetDpRight: Int, marginBtwItems: Int) {
    clipToPadding = false // allow full width shown with padding
    clipChildren = false // allow left/right item is not clipped
    // Neighbouring pages are kept created so their previews in the padding are drawn.
    offscreenPageLimit = 2

    val dm = resources.displayMetrics
    val offsetPxLeft = offsetDpLeft.dpToPx(dm)
    val offsetPxRight = offsetDpRight.dpToPx(dm)
    // Pages are inset by this padding. Because clipping is off, neighbouring pages show in the
    // freed edges.
    setPadding(offsetPxLeft, 0, offsetPxRight, 0)

    // The gap between pages is converted the same way as the offsets.
    val itemDecoration = MarginPageTransformer(marginBtwItems.dpToPx(dm))

    setPageTransformer(itemDecoration)
}

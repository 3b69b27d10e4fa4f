/*
 * Gives a ViewPager one page per image url, each a plain ImageView built in code. A tap on a page
 * passes that page's position to onImageClick. The view also serves as the page key, so
 * isViewFromObject compares the two directly.
 */
package by.brimedex.edostavka.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import by.brimedex.edostavka.extensions.loadImage

/**
 * One page per product image; a tap on a page reports its position.
 */
class ImageViewPager(
    private val images: List<String>,
    private val onImageClick: (Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            loadImage(images[position])
            // The position is captured when the page is built and passed unchanged on every tap.
            setOnClickListener { onImageClick(position) }
        }
        // The page fills the pager, and FIT_CENTER keeps the whole image visible inside it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

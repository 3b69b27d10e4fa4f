/*
 * Gives a ViewPager one page per image. Each page is inflated from ItemDetailsImageBinding when
 * the pager asks for it, and its image is loaded from the url. The root view itself is returned as
 * the page key.
 */
package by.brimedex.edostavka.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import by.brimedex.edostavka.databinding.ItemDetailsImageBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.DetailsImageModel

/**
 * One zoomable page per image of the image viewer.
 */
class ImageDetailsViewPager(private val images: List<DetailsImageModel>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the root view as the key, so comparing view and key directly is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemDetailsImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.image.loadImage(images[position].url)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the view drops a page the pager no longer keeps. If that page comes back, it is
        // inflated and its image loaded again.
        container.removeView(`object` as View)
    }
}

/*
 * Fills a brand row of a RecyclerView by loading only the brand's image from its model.
 */
package by.brimedex.edostavka.ui.home.brand_adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBrandBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.home.BrandHomeModel

class BrandHolder(
    private val binding: ItemBrandBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A reused row runs this again, so the image is set anew on every bind.
     */
    fun bind(
        item: BrandHomeModel
    ) {
        with(binding) {

            image.loadImage(item.image)

        }
    }

}

/*
 * Binds one brand preview row, showing the brand's title and image and passing taps on the whole
 * row to the callback.
 */
package by.brimedex.edostavka.ui.brand.preview.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBrandPreviewBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.brand.ShortBrandModel

class BrandsHolder(
    private val binding: ItemBrandPreviewBinding,
    private val onClick: (ShortBrandModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShortBrandModel) {
        binding.apply {
            brandTitle.setText(item.title)
            brandImage.loadImage(item.image)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener {
                onClick(item)
            }
        }
    }
}

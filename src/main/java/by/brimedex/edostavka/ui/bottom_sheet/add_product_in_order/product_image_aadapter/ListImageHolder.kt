/*
 * Row holder for ListImageAdapter. bind hands the row's nullable image string to the loadImage
 * extension on the item's image view.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.product_image_aadapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemListImageInEditOrderBinding
import by.brimedex.edostavka.extensions.loadImage

class ListImageHolder(val binding: ItemListImageInEditOrderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String?) {
        binding.imageView.loadImage(item)

    }
}

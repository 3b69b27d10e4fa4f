/*
 * Binds one image row of a RecyclerView by passing the item string to the project's loadImage
 * extension on the row's ImageView.
 */
package by.brimedex.edostavka.ui.my_orders.preview.order_image_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemOrderImageBinding
import by.brimedex.edostavka.extensions.loadImage

class OrderImageHolder(private val binding: ItemOrderImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String) {
        val imageView = binding.imageView
        imageView.loadImage(item)
    }
}

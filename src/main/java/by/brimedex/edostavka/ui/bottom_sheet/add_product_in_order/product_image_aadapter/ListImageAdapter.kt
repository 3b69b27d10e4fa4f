/*
 * Shows a list of nullable image strings in a RecyclerView. updateData copies the given list into
 * the adapter's own list, and each row's holder is inflated from the edit-order image item layout
 * and bound to the string at its position.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.product_image_aadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemListImageInEditOrderBinding

class ListImageAdapter : RecyclerView.Adapter<ListImageHolder>() {
    private val items: MutableList<String?> = mutableListOf()

    fun updateData(data: List<String?>) {
        if (items != data) {
            items.clear()
            items.addAll(data)

        }

        // This runs even when the new list equals the stored one, so a repeated call still rebinds
        // every visible row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListImageHolder {
        return ListImageHolder(
            ItemListImageInEditOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ListImageHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

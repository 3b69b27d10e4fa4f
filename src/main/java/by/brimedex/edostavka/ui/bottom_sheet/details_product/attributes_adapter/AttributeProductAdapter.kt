/*
 * Shows a product's attributes as a mixed list where each entry is either a photo-style or a
 * value-style group. getItemViewType maps the item's subtype to a layout id, and
 * onCreateViewHolder uses that id to inflate the matching binding and holder. onBindViewHolder
 * casts the holder back using the same subtype check. Both holders receive changeProduct, so a
 * pick in any nested list reports a product id through one callback.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attributes_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemAttributeProductPhotoBinding
import by.brimedex.edostavka.databinding.ItemAttributeProductValueBinding

class AttributeProductAdapter(
    private val changeProduct: ((Long) -> Unit)
) : ListAdapter<AttributeProductListItem, RecyclerView.ViewHolder>(AttributeProductComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the layout resource id returned by getItemViewType; any other value throws
        // UnknownError.
        return when (viewType) {
            R.layout.item_attribute_product_photo -> {
                val binding = ItemAttributeProductPhotoBinding.inflate(
                    layoutInflater, parent, false
                )
                AttributeProductPhotoHolder(
                    binding,
                    changeProduct
                )
            }
            R.layout.item_attribute_product_value -> {
                val binding = ItemAttributeProductValueBinding.inflate(
                    layoutInflater, parent, false
                )
                AttributeProductValueHolder(
                    binding,
                    changeProduct
                )
            }
            else -> throw UnknownError("Unknown view type $viewType")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only because getItemViewType gives each subtype its own layout, so the
        // holder created for that layout matches. Changing either mapping alone fails with a
        // ClassCastException.
        when (val item = getItem(position)) {
            is AttributeProductListItem.PhotoItem -> (holder as AttributeProductPhotoHolder).bind(
                item
            )
            is AttributeProductListItem.ValueItem -> (holder as AttributeProductValueHolder).bind(
                item
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AttributeProductListItem.PhotoItem -> R.layout.item_attribute_product_photo
            is AttributeProductListItem.ValueItem -> R.layout.item_attribute_product_value
        }
    }


    private object AttributeProductComparator :
        DiffUtil.ItemCallback<AttributeProductListItem>() {
        override fun areItemsTheSame(
            oldItem: AttributeProductListItem,
            newItem: AttributeProductListItem
        ): Boolean {
            // Identity needs the same subtype and an equal attributeModel, so a PhotoItem and a
            // ValueItem wrapping the same model are different items. Because identity already uses
            // full model equality, a changed model is treated as a removal plus an insertion, not
            // an in-place update.
            return if (oldItem is AttributeProductListItem.ValueItem
                && newItem is AttributeProductListItem.ValueItem
            ) {
                oldItem.attributeModel == newItem.attributeModel
            } else if (oldItem is AttributeProductListItem.PhotoItem
                && newItem is AttributeProductListItem.PhotoItem
            ) {
                oldItem.attributeModel == newItem.attributeModel
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: AttributeProductListItem,
            newItem: AttributeProductListItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Renders one attribute group as a title plus a wrapping grid of text values through
 * AttributeValueAdapter. A tapped value passes its toProductId to changeProduct, except values in
 * the SELECT condition, which that adapter's holder ignores.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product.attributes_adapter

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemAttributeProductValueBinding
import by.brimedex.edostavka.ui.bottom_sheet.details_product.attribute_value_adapter.AttributeValueAdapter
import by.brimedex.edostavka.utils.devider.Space

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class AttributeProductValueHolder(
    private val binding: ItemAttributeProductValueBinding,
    private val changeProduct: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, kept across rebinds.
     */
    private val attributeValueAdapter = AttributeValueAdapter {
        changeProduct(it.toProductId)
    }

    fun bind(item: AttributeProductListItem.ValueItem) {
        binding.title.text = item.attributeModel.propertyName
        // Configured once, guarded by the adapter check, so repeated binds add no further Space
        // decorations sized from half_default_margin. Flexbox rows fill from the start and wrap.
        if (binding.colorRecyclerView.adapter == null) {
            val layoutManager = FlexboxLayoutManager(binding.root.context)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding.colorRecyclerView.layoutManager = layoutManager
            binding.colorRecyclerView.addItemDecoration(
                Space(
                    binding.root.resources.getDimensionPixelSize(
                        R.dimen.half_default_margin
                    )
                )
            )
            binding.colorRecyclerView.adapter = attributeValueAdapter
        }
        // Each bind swaps in this group's propertyValues, and the nested adapter diffs them
        // against the group this recycled holder showed before.
        attributeValueAdapter.submitList(item.attributeModel.propertyValues)
    }
}

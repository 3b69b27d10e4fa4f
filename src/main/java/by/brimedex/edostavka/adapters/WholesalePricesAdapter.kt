/*
 * Binds wholesale price tiers to a spinner. The closed spinner and its drop-down list each use
 * their own row layout, and both fill that layout's spinnerText from the tier's toString.
 */
package by.brimedex.edostavka.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.SpinnerWholesalePricesDropDownItemBinding
import by.brimedex.edostavka.databinding.SpinnerWholesalePricesItemBinding
import by.brimedex.edostavka.model.network.OptDiscountsModel

/**
 * Wholesale price tiers of a product for its spinner; each row shows the tier's own text
 * (OptDiscountsModel.toString).
 */
class WholesalePricesAdapter(
    context: Context,
    data: List<OptDiscountsModel>,
) : ArrayAdapter<OptDiscountsModel>(context, R.layout.spinner_wholesale_prices_item, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is bound again instead of inflating a new row; inflating with
        // attachToRoot false leaves adding the row to the spinner.
        val binding = convertView?.let { SpinnerWholesalePricesItemBinding.bind(it) }
            ?: SpinnerWholesalePricesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.spinnerText.text = getItem(position).toString()
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Drop-down rows use their own layout, so they are bound with the drop-down binding.
        val binding = convertView?.let { SpinnerWholesalePricesDropDownItemBinding.bind(it) }
            ?: SpinnerWholesalePricesDropDownItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.spinnerText.text = getItem(position).toString()
        return binding.root
    }
}

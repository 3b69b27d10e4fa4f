/*
 * Shows a list of draw rows, one AdditionalPriceHolder per AdditionalDrawModel, each inflated from
 * ItemOrderPriceBinding; updateData replaces the whole list and redraws it.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemOrderPriceBinding
import by.brimedex.edostavka.model.network.game_codes.AdditionalDrawModel

class AdditionalDrawAdapter : RecyclerView.Adapter<AdditionalPriceHolder>() {

    /**
     * Owned copy of the rows; the caller's list is copied in by updateData.
     */
    private val items = mutableListOf<AdditionalDrawModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<AdditionalDrawModel>) {
        // Lists compare by content, so passing equal rows again skips the clear and the full
        // redraw.
        if (items != list) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalPriceHolder {
        val binding =
            ItemOrderPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionalPriceHolder(binding)
    }

    override fun onBindViewHolder(holder: AdditionalPriceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}

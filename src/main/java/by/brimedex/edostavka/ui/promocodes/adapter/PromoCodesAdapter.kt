/*
 * Shows promo codes in a RecyclerView list and reports a tapped code through onClick, which each
 * holder receives when it is created. ListAdapter diffs every submitted list with
 * PromoCodesComparator, so only changed rows are rebound.
 */
package by.brimedex.edostavka.ui.promocodes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import by.brimedex.edostavka.databinding.ItemPromoCodesBinding
import by.brimedex.edostavka.model.network.promo_code.PromoCodeModel

class PromoCodesAdapter(
    private val onClick: (promoCode: PromoCodeModel) -> Unit
) : ListAdapter<PromoCodeModel, PromoCodesHolder>(PromoCodesComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodesHolder {
        val binding = ItemPromoCodesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromoCodesHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: PromoCodesHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A row keeps its place while its promoCodeName stays the same. If any other field differs,
     * areContentsTheSame is false and that row is rebound in place.
     */
    private object PromoCodesComparator : DiffUtil.ItemCallback<PromoCodeModel>() {
        override fun areItemsTheSame(oldItem: PromoCodeModel, newItem: PromoCodeModel) =
            oldItem.promoCodeName == newItem.promoCodeName

        override fun areContentsTheSame(oldItem: PromoCodeModel, newItem: PromoCodeModel) =
            oldItem == newItem
    }
}

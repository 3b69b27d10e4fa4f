/*
 * Shows sampling goods rows whose holders report user actions through onCheckoutOrderActions.
 * After each bind, the row is remeasured once it has been laid out. When its content needs more
 * height than the row has, the new height is passed to changeMeasuredHeight and the row is fixed
 * at that height. The comparator treats two items as the same only when they are fully equal.
 */
package by.brimedex.edostavka.ui.checkout_order.sampling_goods_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemDiscountProductBinding
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel.SamplingGoodsModel

class SamplingGoodsAdapter(
    private val onCheckoutOrderActions: (CheckoutOrderActions) -> Unit,
    private val changeMeasuredHeight: (Int) -> Unit
) : ListAdapter<SamplingGoodsModel, SamplingGoodsHolder>(SamplingGoodsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SamplingGoodsHolder {
        val binding = ItemDiscountProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SamplingGoodsHolder(binding, onCheckoutOrderActions)
    }

    override fun onBindViewHolder(holder: SamplingGoodsHolder, position: Int) {
        getItem(position).let {
            // Count changes are written straight into the model bound to this row instead of
            // submitting a new list.
            holder.bind(it) { count -> it.product.quantityInfo.quantityInPreorder = count }
        }
        // The work is posted so it runs after layout, when itemView.width and height hold real
        // values.
        holder.itemView.post {
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                holder.itemView.width,
                View.MeasureSpec.EXACTLY
            )

            // A size of 0 with UNSPECIFIED leaves the height unbounded, so measuredHeight becomes
            // the content's natural height at the row's exact width.
            val childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            holder.itemView.measure(childWidthSpec, childHeightSpec)
            // Rows only grow. A row 200 px high whose content measures 260 reports 260 and is set
            // to 260, while one that measures 180 is left unchanged. The fixed height then stays
            // with the view when it is recycled.
            if(holder.itemView.measuredHeight > holder.itemView.height) {
                changeMeasuredHeight.invoke(holder.itemView.measuredHeight)
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = holder.itemView.measuredHeight }
            }
        }
    }

    private object SamplingGoodsComparator : DiffUtil.ItemCallback<SamplingGoodsModel>() {
        override fun areItemsTheSame(oldItem: SamplingGoodsModel, newItem: SamplingGoodsModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SamplingGoodsModel, newItem: SamplingGoodsModel): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Shows an order's detail rows in a RecyclerView, choosing one of four row layouts per item.
 * getItemViewType maps each item subclass to a layout resource id. onCreateViewHolder uses that
 * same id to inflate the matching binding and holder. onBindViewHolder then casts the holder back
 * by item subclass and calls its bind. The three when blocks must stay in step, so a new item kind
 * needs a branch in each. Lists arrive through ListAdapter's submitList and are diffed with the
 * comparator below off the main thread.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.details_information_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDetailsOrderInformantionPaymentDataBinding
import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationLineBinding
import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationPersonalDataBinding
import by.brimedex.edostavka.databinding.ItemDetailsOrderInformationRatingBinding

class DetailsOrderInformationAdapter :
    ListAdapter<DetailsOrderInformationListItem, RecyclerView.ViewHolder>(
        DetailsOrderInformationComparator
    ) {

    /**
     * Rows count as the same row when their itemId matches, whatever their subclass, so ids should
     * be unique within one submitted list. Contents use data-class equality, so a change to any
     * field rebinds that row.
     */
    private object DetailsOrderInformationComparator :
        DiffUtil.ItemCallback<DetailsOrderInformationListItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsOrderInformationListItem,
            newItem: DetailsOrderInformationListItem
        ): Boolean {
            return (oldItem.itemId == newItem.itemId)
        }

        override fun areContentsTheSame(
            oldItem: DetailsOrderInformationListItem,
            newItem: DetailsOrderInformationListItem
        ): Boolean {
            return (oldItem == newItem)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so the branches match on R.layout
        // constants. For example, a RatingItem yields the rating layout id, and this branch
        // inflates the rating binding and wraps it in the rating holder. Passing false for
        // attachToParent leaves it to RecyclerView to attach the view.
        return when (viewType) {
            R.layout.item_details_order_information_line -> {
                val binding = ItemDetailsOrderInformationLineBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                DetailsOrderInformationLineHolder(binding)
            }

            R.layout.item_details_order_information_rating -> {
                val binding = ItemDetailsOrderInformationRatingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                DetailsOrderInformationRatingHolder(binding)
            }

            R.layout.item_details_order_information_personal_data -> {
                val binding = ItemDetailsOrderInformationPersonalDataBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                DetailsOrderInformationPersonalDataHolder(binding)
            }

            R.layout.item_details_order_informantion_payment_data -> {
                val binding = ItemDetailsOrderInformantionPaymentDataBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                DetailsOrderInformationPaymentData(binding)
            }

            else -> {
                // Reached only if a view type arrives that none of the four layout branches
                // handles.
                throw UnknownError("Unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because this holder was created for the view type that getItemViewType
        // derived from the same item subclass at this position.
        when (val item = getItem(position)) {
            is DetailsOrderInformationListItem.LineItem -> {
                (holder as DetailsOrderInformationLineHolder).bind(item)
            }

            is DetailsOrderInformationListItem.RatingItem -> {
                (holder as DetailsOrderInformationRatingHolder).bind(item)
            }

            is DetailsOrderInformationListItem.PersonalDataItem -> {
                (holder as DetailsOrderInformationPersonalDataHolder).bind(item)
            }

            is DetailsOrderInformationListItem.PaymentAdditionalData -> {
                (holder as DetailsOrderInformationPaymentData).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is used as a value over a sealed class, so the compiler requires a branch for
        // every subclass.
        return when (getItem(position)) {
            is DetailsOrderInformationListItem.LineItem -> R.layout.item_details_order_information_line
            is DetailsOrderInformationListItem.RatingItem -> R.layout.item_details_order_information_rating
            is DetailsOrderInformationListItem.PersonalDataItem -> R.layout.item_details_order_information_personal_data
            is DetailsOrderInformationListItem.PaymentAdditionalData -> R.layout.item_details_order_informantion_payment_data
        }
    }

}

/*
 * Holds the recipient rows for a RecyclerView and creates MyRecipientUsHolder rows that share the
 * cancel flag and the action callback. Tapping an unselected row marks it selected by recipientId,
 * redraws the list and reports ChangeCurrentAddress. After that, getCurrentRecipient returns that
 * row.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemMyRecipientBinding
import by.brimedex.edostavka.model.action.MyRecipientAction
import by.brimedex.edostavka.model.network.address.RecipientModel

class MyRecipientsAdapter(
    private val isCancelButtonVisible: Boolean,
    private val onMyRecipientAction: (MyRecipientAction) -> Unit
) : RecyclerView.Adapter<MyRecipientUsHolder>() {

    private val items = ArrayList<RecipientModel>()

    /**
     * The list equality check skips the full redraw when the new data equals the current list.
     */
    fun updateData(data: List<RecipientModel>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecipientUsHolder {
        val binding = ItemMyRecipientBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyRecipientUsHolder(binding, isCancelButtonVisible, onMyRecipientAction)
    }

    override fun onBindViewHolder(holder: MyRecipientUsHolder, position: Int) {
        holder.bind(items[position])

        holder.itemView.setOnClickListener {
            // The bound position goes stale after an item removal, so read the current one
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= items.size) return@setOnClickListener

            // Tapping a row that is already selected does nothing.
            if (!items[currentPosition].isSelected) {
                val model = items[currentPosition]

                // Selection is matched by recipientId, so rows sharing an id all become selected
                // together, including several rows with a null id. For example, ids [1, 2, 1] with
                // the first row tapped give selections [true, false, true].
                items.forEach { item ->
                    item.isSelected = model.recipientId == item.recipientId
                }

                notifyDataSetChanged()
                onMyRecipientAction.invoke(MyRecipientAction.ChangeCurrentAddress(model))
            }
        }
    }

    override fun getItemCount() = items.size

    fun deleteRecipientModel(recipientModel: RecipientModel) {
        val index = items.indexOf(recipientModel)
        items.remove(recipientModel)
        notifyItemRemoved(index)
    }

    /**
     * Returns null when the list is empty or nothing is selected.
     */
    fun getCurrentRecipient(): RecipientModel? {
        return items.firstOrNull { it.isSelected }
    }
}

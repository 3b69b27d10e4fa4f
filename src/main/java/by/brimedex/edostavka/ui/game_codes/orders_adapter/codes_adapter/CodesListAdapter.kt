/*
 * Lists plain code strings in a RecyclerView, one CodeItemHolder per string, each row inflated
 * from the code-number layout and bound to the string at its position.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter.codes_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCodeNumberBinding

class CodesListAdapter : RecyclerView.Adapter<CodeItemHolder>() {

    private val items = mutableListOf<String>()

    /**
     * Keeps its own copy of the list; a list equal by content to the current one is ignored,
     * otherwise all items are replaced and every row rebound.
     */
    fun updateData(list: List<String>){
        if (items != list){
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeItemHolder {
        val binding = ItemCodeNumberBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CodeItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CodeItemHolder, position: Int) {
        holder.bind(items[position])

    }

    override fun getItemCount(): Int = items.size
}

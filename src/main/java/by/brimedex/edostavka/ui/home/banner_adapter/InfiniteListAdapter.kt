/*
 * Wraps another ListAdapter so that its items repeat endlessly. The item count is reported as
 * Int.MAX_VALUE, and every position is folded back into the wrapped list by modulo, so with 3
 * items position 7 binds item 1.
 */
package by.brimedex.edostavka.ui.home.banner_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class InfiniteListAdapter<T, VH:RecyclerView.ViewHolder> (
    private val adapter: ListAdapter<T, VH>,
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, position % adapter.currentList.size)
    }

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position % adapter.currentList.size)


    /**
     * The list is read from the wrapped adapter, which holds the data.
     */
    override fun getCurrentList(): MutableList<T> = adapter.currentList

    override fun getItemCount() = Int.MAX_VALUE
}

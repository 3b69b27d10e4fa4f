/*
 * Supplies the loading and error footer for a paged list. Each footer row retries through the
 * wrapped PagingDataAdapter.
 */
package by.brimedex.edostavka.utils.post_load_adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import by.brimedex.edostavka.utils.ResourceProvider

class BaseLoadStateAdapter(
    private val adapter: PagingDataAdapter<*, *>,
    private val resourceProvider: ResourceProvider,
) : LoadStateAdapter<BaseLoadStateItemViewHolder>() {

    override fun onBindViewHolder(holder: BaseLoadStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BaseLoadStateItemViewHolder {
        // Each created holder gets a callback that calls retry() on the paging adapter passed in
        // at construction.
        return BaseLoadStateItemViewHolder(parent, resourceProvider) {
            adapter.retry()
        }
    }
}

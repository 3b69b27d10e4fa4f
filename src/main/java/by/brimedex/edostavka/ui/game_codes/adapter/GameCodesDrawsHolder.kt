/*
 * Binds one draws row: a rounded white card holding a horizontal inner list of draws and a rules
 * link. The inner adapter is created once per holder and reports a tapped draw id. The holder
 * passes that id, together with the draws of the item bound last, to onClickDrawResult. While the
 * inner list scrolls, the outer refresh layout is switched off through isRefreshLayoutEnabled.
 */
package by.brimedex.edostavka.ui.game_codes.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemGameCodesDrawsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.network.game_codes.DrawsGameCodesModel
import by.brimedex.edostavka.ui.game_codes.draw_apater.DrawListItem
import by.brimedex.edostavka.ui.game_codes.draw_apater.GameCodesDrawAdapter

class GameCodesDrawsHolder(
    private val binding: ItemGameCodesDrawsBinding,
    private val onClickDrawResult: (Long, ArrayList<DrawsGameCodesModel>) -> Unit,
    private val onClickDrawRules: (String) -> Unit,
    private val isRefreshLayoutEnabled: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in bind and read by the inner adapter's click lambda, so a click uses the item most
     * recently bound to this recycled holder.
     */
    private lateinit var localItem: GameCodesListItem.DrawsItem

    private val gameCodesDrawAdapter = GameCodesDrawAdapter { id ->
        onClickDrawResult.invoke(id, provideDrawList(localItem))
    }

    fun bind(item: GameCodesListItem.DrawsItem) {
        localItem = item
        binding.container.setShapeAppearanceModel(
            R.dimen.corner_size,
            R.dimen.corner_size,
            null,
            null,
            R.color.white
        )
        with(binding) {
            // The adapter, layout manager and scroll listener are attached only on the first bind,
            // so recycling the holder does not stack duplicate scroll listeners.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = gameCodesDrawAdapter
                recyclerView.layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Any non-idle state, such as dragging or settling, disables the outer
                        // refresh, and returning to idle re-enables it.
                        if (newState != RecyclerView.SCROLL_STATE_IDLE)
                            isRefreshLayoutEnabled(false)
                        else
                            isRefreshLayoutEnabled(true)
                    }
                })
            }
            gameCodesDrawsRules.setOnClickListener {
                onClickDrawRules(item.link)
            }
            gameCodesDrawAdapter.updateData(item.drawsList)
        }
    }

    /**
     * Gathers the model of each winning or waiting draw item in list order, and skips items of any
     * other type.
     */
    private fun provideDrawList(item: GameCodesListItem.DrawsItem): ArrayList<DrawsGameCodesModel> {
        return ArrayList<DrawsGameCodesModel>().apply {
            item.drawsList.forEach {
                if (it is DrawListItem.WinningDrawItem)
                    add(it.draw)
                else
                    (it as? DrawListItem.WaitingDrawItem)?.let { waiting -> add(waiting.draw) }
            }
        }
    }
}

/*
 * Row kinds for the draw list, each wrapping one draw; the adapter maps each kind to a layout.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import by.brimedex.edostavka.model.network.game_codes.DrawsGameCodesModel

sealed class DrawListItem {
    class WinningDrawItem(val draw: DrawsGameCodesModel) : DrawListItem()

    class WaitingDrawItem(val draw: DrawsGameCodesModel) : DrawListItem()
}

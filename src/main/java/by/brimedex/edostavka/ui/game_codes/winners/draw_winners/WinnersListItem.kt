/*
 * Defines the two winners-list row types: a prize description alone, or a winner name paired with
 * a prize description.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_winners

sealed class WinnersListItem {
    data class WinnersListItemPrize(
        val prizeDescription: String
    ) : WinnersListItem()

    data class WinnersListItemWinner(
        val winnerName: String,
        val prizeDescription: String
    ) : WinnersListItem()
}

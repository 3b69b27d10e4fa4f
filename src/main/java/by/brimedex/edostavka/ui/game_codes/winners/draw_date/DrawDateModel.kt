/*
 * Holds one draw-date tag's date plus its mutable selection and last-item flags.
 */
package by.brimedex.edostavka.ui.game_codes.winners.draw_date

class DrawDateModel(
    val date: Long,
    var isSelected: Boolean,
    var isLast: Boolean = false
)

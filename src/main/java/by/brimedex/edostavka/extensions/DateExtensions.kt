/*
 * Decides whether two instants fall on the same calendar day by comparing year and day-of-year in
 * the default time zone.
 */
package by.brimedex.edostavka.extensions

import java.util.Calendar
import java.util.Date

fun Date.isSameDay(secondDate: Date?): Boolean {
    val first = Calendar.getInstance();
    val second = Calendar.getInstance();
    first.time = this;
    second.time = secondDate;

    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

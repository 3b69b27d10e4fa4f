/*
 * Picks one of ten profile background drawables at random on each call.
 */
package by.brimedex.edostavka.utils

import by.brimedex.edostavka.R
import java.util.Random

object UserRandomBackgroundUtils {

    fun getBackgroundRes(): Int {
        // nextInt(10) gives 0 to 9, so the shifted value is 1 to 10, each equally likely. The
        // value 10 reaches the else branch.
        return when (Random().nextInt(10) + 1) {
            1 -> R.drawable.background_profile_1
            2 -> R.drawable.background_profile_2
            3 -> R.drawable.background_profile_3
            4 -> R.drawable.background_profile_4
            5 -> R.drawable.background_profile_5
            6 -> R.drawable.background_profile_6
            7 -> R.drawable.background_profile_7
            8 -> R.drawable.background_profile_8
            9 -> R.drawable.background_profile_9
            else -> R.drawable.background_profile_10
        }
    }
}

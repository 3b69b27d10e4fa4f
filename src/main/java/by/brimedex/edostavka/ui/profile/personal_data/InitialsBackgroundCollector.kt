/*
 * Treats each emitted Int as a drawable resource id and sets it as the background of the initials
 * view.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import androidx.core.content.ContextCompat
import by.brimedex.edostavka.utils.UserRandomBackgroundUtils
import kotlinx.coroutines.flow.FlowCollector

internal class InitialsBackgroundCollector(private val fragment: PersonalDataFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        try {
            fragment.binding.initials.background =
                ContextCompat.getDrawable(fragment.binding.root.context, value)
        } catch (ex: Exception) {
            fragment.binding.initials.background =
                ContextCompat.getDrawable(
                    fragment.binding.root.context,
                    UserRandomBackgroundUtils.getBackgroundRes()
                )
        }
    }
}

/*
 * Binds one help question into a row whose header toggles its answer. A click reports the new
 * expanded flag through the callback, then shows or hides the description while turning the
 * chevron.
 */
package by.brimedex.edostavka.ui.help.question_adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemHelpQuestionBinding
import by.brimedex.edostavka.model.network.QuestionModel

class QuestionHolder(private val binding: ItemHelpQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: QuestionModel, changeExpand: (Boolean) -> Unit) {
        binding.title.text = item.name
        binding.description.text = item.description

        binding.headerLayout.setOnClickListener {
            // The flag is read at each click, so repeated clicks send the same value unless
            // item.isExpand is changed elsewhere.
            if (item.isExpand) {
                changeExpand.invoke(false)
                rotateChevron(
                    isGroupExpanded = false,
                    duration = 500
                )
            } else {
                changeExpand.invoke(true)
                rotateChevron(
                    isGroupExpanded = true,
                    duration = 500
                )
            }
        }
        // A zero duration applies the item's state at once, so a recycled row does not animate
        // from the previous item's angle.
        rotateChevron(item.isExpand, duration = 0)
    }

    private fun rotateChevron(isGroupExpanded: Boolean, duration: Long) {

        binding.description.visibility = if (isGroupExpanded) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.promotionChevron.animate().rotation(if (isGroupExpanded) ROTATION_EXPANDED else ROTATION_COLLAPSE).setDuration(duration).start()
    }

    companion object {
        /**
         * The chevron turns 180 degrees each way: up from 180 to 360 when collapsing and back down
         * when expanding.
         */
        const val ROTATION_COLLAPSE = 360f
        const val ROTATION_EXPANDED = 180f
    }
}

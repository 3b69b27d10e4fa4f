/*
 * Binds one question block: a shaped white container around a nested list of questions, shown
 * through an adapter this holder owns.
 */
package by.brimedex.edostavka.ui.help.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHelpQuestionsBinding
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.ui.help.question_adapter.QuestionAdapter

class HelpQuestionsHolder(
    private val binding: ItemHelpQuestionsBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val questionAdapter = QuestionAdapter()

    fun bind(item: HelpListItem.QuestionsItem) {
        binding.container.setShapeAppearanceModel(
            R.dimen.corner_size,
            R.color.white
        )
        // Holders are rebound when recycled, so the adapter and layout manager are attached only
        // on the first bind. Later binds just submit the new questions.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = questionAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        }
        questionAdapter.submitList(item.questions)
    }
}

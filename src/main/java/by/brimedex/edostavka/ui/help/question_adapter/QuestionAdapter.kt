/*
 * Shows help questions through ListAdapter and lets each row report its expanded or collapsed
 * state back through a callback given at bind time. QuestionComparator matches rows by id and
 * rebinds them when equality fails.
 */
package by.brimedex.edostavka.ui.help.question_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import by.brimedex.edostavka.databinding.ItemHelpQuestionBinding
import by.brimedex.edostavka.model.network.QuestionModel

class QuestionAdapter : ListAdapter<QuestionModel, QuestionHolder>(QuestionComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val binding = ItemHelpQuestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuestionHolder(binding)
    }

    /**
     * The expanded state is kept on the item itself, so it survives recycling of the row.
     */
    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) { isExpand -> item.isExpand = isExpand }
    }

    private object QuestionComparator : DiffUtil.ItemCallback<QuestionModel>() {
        /**
         * Matching by id keeps a question's row in place when only its text or other fields
         * change.
         */
        override fun areItemsTheSame(oldItem: QuestionModel, newItem: QuestionModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: QuestionModel, newItem: QuestionModel) =
            oldItem == newItem
    }
}

/*
 * Two kinds of row for the help list, each wrapping a whole list of topics or questions.
 */
package by.brimedex.edostavka.ui.help.adapter

import by.brimedex.edostavka.model.network.QuestionModel
import by.brimedex.edostavka.model.network.TopicModel

sealed class HelpListItem {
    class TopicsItem(val topics: List<TopicModel>) : HelpListItem()
    class QuestionsItem(val questions: List<QuestionModel>) : HelpListItem()
}

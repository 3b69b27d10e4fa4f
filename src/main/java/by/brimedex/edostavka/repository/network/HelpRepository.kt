/*
 * Supplies help screen content as a flow that emits Loading and then a single Success, with no
 * request made and no Error path. The list is built in place: a topics item with three topics,
 * followed by a questions item with two questions. Collection runs on the IO dispatcher.
 */
package by.brimedex.edostavka.repository.network

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.QuestionModel
import by.brimedex.edostavka.model.network.TopicModel
import by.brimedex.edostavka.ui.help.adapter.HelpListItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class HelpRepository @Inject constructor(
	private val authorizedRequestsApi: AuthorizedRequestsApi
) {

	/**
	 * Each collection runs this block again and builds new mutable lists, so changes a collector
	 * makes to one result do not carry over to the next collection.
	 */
	fun getHelps(): Flow<LoadingState<List<HelpListItem>>> = flow {
		emit(LoadingState.Loading)

		// Заглушка
		emit(
			LoadingState.Success(
				mutableListOf(
					HelpListItem.TopicsItem(
						mutableListOf(
							TopicModel(
								id = 1,
								text = "Доставка и оплата",
							),
							TopicModel(
								id = 2,
								text = "Зоны доставки и пункты выдачи",
							),
							TopicModel(
								id = 3,
								text = "Карты рассрочки и манибэк",
							),
						)
					),
					HelpListItem.QuestionsItem(
						mutableListOf(
							QuestionModel(
								id = 1,
								name = "Текст для вопроса на тему",
								description = "jjgbcfybt Текст для вопроса на темуТекст для вопроса на темуТекст для вопроса на темуТекст для вопроса на тему"
							),
							QuestionModel(
								id = 2,
								name = "Зоны доставки и пункты выдачи",
								description = "jjgbcfybt Текст для вопроса на темуТекст для вопроса на темуТекст для вопроса на темуТекст для вопроса на тему",
							),
						)
					),
				)
			)
		)

	}.flowOn(Dispatchers.IO)
}

/*
 * Pages news summaries from the authorized API using string cursors; each load sends the page size
 * plus any current cursor, and the response's previous and next values become the page keys.
 */
package by.brimedex.edostavka.ui.news

import androidx.paging.PagingSource
import androidx.paging.PagingState

import by.brimedex.edostavka.api.AuthorizedRequestsApi
import by.brimedex.edostavka.model.network.home.NewsShortModel

class NewsDataSource(private val authorizedRequestsApi: AuthorizedRequestsApi, private val pageSize: Int) : PagingSource<String, NewsShortModel>() {

	companion object {
		private const val CURSOR = "cursor"
		private const val PAGE_SIZE = "page_size"

	}

	override suspend fun load(params: LoadParams<String>): LoadResult<String, NewsShortModel> {
		return try {
			val map = HashMap<String, Any>()
			map[PAGE_SIZE] = pageSize
			// The first load has a null key, so no cursor is sent; an empty key is skipped too.
			if (params.key?.isNotEmpty() == true) {
				map[CURSOR] = params.key ?: ""
			}

			val response = authorizedRequestsApi.getNews(map)

			return LoadResult.Page(
				data = response.results,
				prevKey = response.previous,
				nextKey = response.next
			)
		} catch (e: Throwable) {
			// Any thrown failure becomes an error page instead of propagating.
			LoadResult.Error(e)
		}
	}

	override fun getRefreshKey(state: PagingState<String, NewsShortModel>): String? {
		// Null makes every refresh restart from the first page.
		return null
	}
}

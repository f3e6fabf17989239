/*
 * Drives TV movie search by loading top-searched movies, searching a query's first page and
 * fetching later pages for the same stored query. Every outcome is published as a one-shot Event
 * on one shared state flow. Callers wrap these suspend functions in runJob and may keep the job in
 * searchJob to cancel it. search must run before loadMore, because loadMore pages through the
 * query that search saved.
 */
package com.obritec.android.tv.ui.search

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.Movie
import com.obritec.domain.usecase.movie.SearchUseCase
import com.obritec.domain.usecase.movie.TopSearchUseCase
import tv.ui.shared.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class TvSearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val topSearchUseCase: TopSearchUseCase
) : BaseViewModel() {

    /**
     * Starts at Idle, and each later state is wrapped in a new Event.
     */
    val state = MutableStateFlow<Event<SearchState>>(Event(SearchState.Idle))

    var searchJob: Job? = null
    /**
     * Holds the last query given to search and starts empty, so loadMore before any search sends
     * an empty query.
     */
    var query = ""

    /**
     * Runs [block] in the view model's scope, raising the loading state while it runs if
     * [showLoading] is set; the returned job cancels it.
     */
    fun runJob(showLoading: Boolean, block: suspend () -> Unit): Job = execute(showLoading) { block() }

    suspend fun loadTopSearch() {
        topSearchUseCase.getTopSearchMovies()
            .onSuccess { result ->
                state.value = Event(SearchState.TopSearchResults(result))
            }
            .onFailure { handleError(it) }
    }

    suspend fun search(query: String) {
        // Saved before the request runs, so a later loadMore uses this query even if this search
        // fails.
        this.query = query
        coroutineScope {
            // The query is uppercased with the device's default locale, and the first page always
            // asks for 50 items.
            searchUseCase.searchMovies(
                query = query.uppercase(Locale.getDefault()),
                page = 1,
                limit = 50
            ).onSuccess { result ->
                state.value = Event(SearchState.FirstLoadResults(result.items))
            }.onFailure { handleError(it) }
        }
    }

    suspend fun loadMore(page: Int) {
        val currentQuery = query
        coroutineScope {
            // Only a success updates state here, so a failed page leaves the previous state in
            // place.
            searchUseCase.searchMovies(
                query = currentQuery.uppercase(Locale.getDefault()),
                page = page,
                limit = 50
            ).onSuccess { result ->
                state.value = Event(SearchState.LoadMoreResults(result.items))
            }
        }
    }

    sealed class SearchState {

        object Idle : SearchState()

        data class TopSearchResults(val items: List<Movie>) : SearchState()

        data class FirstLoadResults(val items: List<Movie>) : SearchState()

        data class LoadMoreResults(val items: List<Movie>) : SearchState()

    }

}

package com.obritec.android.tv.ui.search

import androidx.lifecycle.viewModelScope
import com.obritec.android.tv.ui.base.BaseViewModel
import com.obritec.domain.model.Movie
import com.obritec.domain.usecase.movie.SearchUseCase
import com.obritec.domain.usecase.movie.TopSearchUseCase
import tv.ui.shared.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class TvSearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val topSearchUseCase: TopSearchUseCase
) : BaseViewModel() {

    val state = MutableStateFlow<Event<SearchState>>(Event(SearchState.Idle))

    private var searchJob: Job? = null
    private var query = ""

    fun getTopSearchUseCase() = viewModelScope.launch {
        topSearchUseCase.getTopSearchMovies()
            .onSuccess { result ->
                state.value = Event(SearchState.TvTopSearch(result))
            }
            .onFailure { handleError(it) }
    }

    /**
     * Stores the query so later loadMore calls page through the same search. A new search always
     * starts again at page 1, with 50 items per page.
     */
    fun search(query: String) {
        this.query = query
        searchJob = viewModelScope.launch {
            searchUseCase.searchMovies(
                query = query.uppercase(Locale.getDefault()),
                page = 1,
                limit = 50
            ).onSuccess { result ->
                state.value = Event(SearchState.TvFirstLoad(result.items))
            }.onFailure { handleError(it) }
        }
    }

    /**
     * The page number is passed through unchanged. Page 1 is already fetched by search().
     */
    fun loadMore(page: Int) {
        // Copied before launching so this request keeps its query even if search() replaces it in
        // the meantime.
        val currentQuery = query
        viewModelScope.launch {
            searchUseCase.searchMovies(
                query = currentQuery.uppercase(Locale.getDefault()),
                page = page,
                limit = 50
            ).onSuccess { result ->
                state.value = Event(SearchState.TvLoadMore(result.items))
            }
        }
    }

    sealed class SearchState {

        object Idle : SearchState()

        data class TvTopSearch(val data: List<Movie>) : SearchState()

        data class TvFirstLoad(val data: List<Movie>) : SearchState()

        data class TvLoadMore(val data: List<Movie>) : SearchState()

    }

}

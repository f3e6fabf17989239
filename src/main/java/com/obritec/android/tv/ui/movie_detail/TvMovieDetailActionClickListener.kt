/*
 * Handles the detail screen's action buttons. It takes the movie from the fragment's arguments
 * and, for My List, its latest state from the fragment's view model.
 */
package com.obritec.android.tv.ui.movie_detail

import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.GoToPlayerAction

/**
 * clickAction 0 plays the movie from the start, and any other value adds it to or removes it from
 * My List, whichever it is not in now.
 */
class TvMovieDetailActionClickListener(
    private val fragment: TvMovieDetailFragment,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val movie = fragment.args.movie
        when (clickAction) {
            0 -> try {
                fragment.findNavController().navigate(GoToPlayerAction(movie, null, false))
            } catch (e: Exception) {
                // Navigation failures are ignored, as in the other detail buttons.
            }
            else -> {
                // The loaded movie holds the current state; before it loads, the argument does.
                val current = fragment.viewModel.movieState.value ?: movie
                // Sends the opposite of the current flag, so each click toggles the movie. For
                // example, a movie already in My List is sent false.
                fragment.viewModel.updateWatchList(!current.inWatchList, current)
            }
        }
    }
}

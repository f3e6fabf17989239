/*
 * Handles clicks on the movie detail screen by navigating. Action 0 opens the movie, preferring
 * the view model's current movie over the fragment argument. Any other value opens the player with
 * the argument movie. Navigation exceptions are swallowed, so a failed navigate leaves the screen
 * unchanged.
 */
package app.movie.detail;

import android.view.View;

import app.di.GoToPlayerAction;

import com.obritec.android.tv.ui.movie_detail.TvMovieDetailFragment;
import com.obritec.domain.model.Movie;

import androidx.navigation.fragment.NavHostFragment;

public final class MovieDetailClickListener implements View.OnClickListener {
	public final TvMovieDetailFragment fragment;
	public final int clickAction;

	public MovieDetailClickListener(TvMovieDetailFragment fragment, int clickAction) {
		this.fragment = fragment;
		this.clickAction = clickAction;
	}

	@Override
	public final void onClick(View view) {
		switch (clickAction) {
			case 0: {
				Movie movie = fragment.getViewModel().getMovieState().getValue();
				// The view model may not hold a movie yet, so the movie from the navigation
				// arguments is used instead.
				if (movie == null) {
					movie = fragment.getArgs().movie;
				}
				OpenMovieAction action = new OpenMovieAction(movie);
				try {
					NavHostFragment.findNavController(fragment).navigate(action);
					return;
				} catch (Exception e) {
					return;
				}
			}
			default: {
				Movie movie = fragment.getArgs().movie;
				GoToPlayerAction action = new GoToPlayerAction(movie, null, true);
				try {
					NavHostFragment.findNavController(fragment).navigate(action);
				} catch (Exception e) {
				}
			}
		}
	}
}

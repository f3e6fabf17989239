/*
 * One class serves two detail buttons, and the clickAction given at construction picks which
 * fragment action runs.
 */
package com.obritec.android.tv.ui.movie_detail

import android.view.View

/**
 * clickAction 0 goes back, and any other value removes the movie from continue watching.
 */
class TvMovieDetailClickListener(
    private val fragment: TvMovieDetailFragment,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> fragment.navigateUp()
            else -> fragment.viewModel.removeFromContinue(fragment.args.movie)
        }
    }
}

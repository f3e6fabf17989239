/*
 * Shows the details of the movie or series passed in the navigation arguments on a TV screen and
 * lets the user start, resume or remove playback and toggle the watchlist. setupViews fills the
 * title, overview, image and quality badge straight from the arguments and attaches the button
 * listeners. onData starts collecting two ViewModel flows and then requests the details:
 * movieState fills the metadata, and uiState events, each consumed once, switch the watch-progress
 * controls and the watchlist label. onResume repeats the request on every resume after the first,
 * so both collectors receive fresh values.
 */
package com.obritec.android.tv.ui.movie_detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import coil.load
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.movie_detail.TvMovieDetailViewModel.UiState
import com.obritec.domain.type.MediaType
import app.movie.detail.BaseHiltFragment
import common.MovieDetailArgs
import app.movie.detail.MovieDetailClickListener
import app.databinding.FragmentTvMovieDetailBinding
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

class TvMovieDetailFragment :
    BaseHiltFragment<TvMovieDetailViewModel, FragmentTvMovieDetailBinding>() {

    override val viewModel: TvMovieDetailViewModel by viewModels()

    val args: MovieDetailArgs by navArgs()

    // The first resume skips reloading, since onData already loads the details
    private var skipNextResume: Boolean = true

    /**
     * On each resume after the first, the details are requested again so the collectors started in
     * onData redraw progress and watchlist state.
     */
    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            skipNextResume = false
        }
        else {
            viewModel.getMovieDetail(args.movie)
        }
    }

    override fun onData() {
        // Sets the initial focus for D-pad navigation (a request made in setupViews is lost).
        binding.buttonWatchNow.requestFocus()
        lifecycleScope.launch {
            // The collectors run only while the view lifecycle is at least RESUMED. They are
            // cancelled when it drops below that state and restarted on the next resume, so no
            // view is touched while the screen is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Null emissions are ignored. Inside run, the movie's members and extensions
                    // are the receiver, so names such as cast and runtime refer to the loaded
                    // movie.
                    viewModel.movieState.collect { movie ->
                        movie?.run {
                            // The loading, error, empty, progress and retry placeholders are
                            // removed before the info block is shown, so they cannot cover the
                            // data.
                            removeStateViews()
                            binding.layoutMovieInfo.visibility = View.VISIBLE
                            binding.textCountries.text = formatCountries()
                            binding.textCast.text = cast?.joinToString { it.name }
                            binding.textRuntime.text = runtime.toString()
                            binding.textReleaseYear.text = releaseYear
                            binding.textRating.text = vote?.formatRating()
                            binding.textGenres.text = formatGenres()
                            binding.textGenresSecondary.text = formatGenres()
                            binding.textCompanies.text = companies?.joinToString { it.name.toString() }
                            setAddRemoveText(inWatchList)
                        }
                    }
                }
                launch {
                    viewModel.uiState.collect { event ->
                        val state = event?.consume()
                        if (state != null) {
                            when(state) {
                                // Idle and Error need no change on this screen.
                                UiState.Idle, UiState.Error -> { }
                                UiState.Removed -> {
                                    binding.groupWatched.visibility = View.GONE
                                    binding.buttonRemoveFromContinue.visibility = View.GONE
                                    // The continue button becomes INVISIBLE rather than GONE, so
                                    // it keeps its layout space. Focus then goes back to Watch Now
                                    // because both progress buttons are no longer visible.
                                    binding.buttonContinueWatch.visibility = View.INVISIBLE
                                    binding.buttonWatchNow.setText(R.string.label_watch_now)
                                    binding.buttonWatchNow.requestFocus()
                                }
                                is UiState.Data -> {
                                    // A null or zero time counts as unwatched. For example, time =
                                    // 0 hides the progress controls, and time = 1500 shows them
                                    // and relabels Watch Now as watch from the beginning.
                                    val hasWatched = (state.time ?: 0L) > 0L
                                    binding.groupWatched.visibility = if (hasWatched) View.VISIBLE else View.GONE
                                    binding.buttonContinueWatch.visibility = if (hasWatched) View.VISIBLE else View.INVISIBLE
                                    binding.buttonRemoveFromContinue.visibility = if (hasWatched) View.VISIBLE else View.GONE
                                    binding.buttonWatchNow.setText(
                                            if (hasWatched) R.string.title_watch_from_beginning
                                            else R.string.label_watch_now
                                    )
                                    //Update progress
                                    if (state.time != null && state.time > 0L) {
                                        // Series progress includes the season, which falls back to
                                        // 0 when null, and the episode. Movie progress shows only
                                        // the watched time against the runtime.
                                        val formattedProgress = if (args.movie.type == MediaType.TV_SERIES) {
                                            getString(
                                                R.string.format_tv_series_continue_watch,
                                                state.seasonNumber?.toInt() ?: DEFAULT_INDEX,
                                                state.episodeNumber,
                                                state.time.formatTime(),
                                                args.movie.runtime.formatRuntime(),
                                            )
                                        }
                                        else {
                                            getString(
                                                R.string.format_movie_continue_watch,
                                                state.time.formatTime(),
                                                args.movie.runtime.formatRuntime(),
                                            )
                                        }
                                        val formattedSpannable = SpannableString(formattedProgress)
                                        if (args.movie.type == MediaType.TV_SERIES) {
                                            binding.buttonContinueWatch.text = getString(
                                                R.string.format_button_continue_watch,
                                                state.seasonNumber?.toInt() ?: DEFAULT_INDEX,
                                                state.episodeNumber
                                            )
                                        }
                                        else {
                                            // Series show season and episode on the continue
                                            // button, while movies use the plain resume label.
                                            binding.buttonContinueWatch.text = getString(R.string.title_resume)
                                        }
                                        // When progress exists, D-pad focus moves to the continue
                                        // button, replacing the focus on Watch Now set at the
                                        // start of onData.
                                        binding.buttonContinueWatch.requestFocus()
                                        val color = ContextCompat.getColor(requireContext(), R.color.colorAccent)
                                        // The accent colour runs from just after the first "]" for
                                        // series, or from index 0 for movies, up to but not
                                        // including the first "/". For example, with "]" at 6 and
                                        // "/" at 13, characters 7 to 12 are coloured.
                                        val returnSymbolIndex = formattedSpannable.indexOf("]") + 1
                                        val slashIndex = formattedSpannable.indexOf("/")
                                        val colorSpan = ForegroundColorSpan(color)
                                        formattedSpannable.setSpan(
                                                colorSpan,
                                                if (args.movie.type == MediaType.TV_SERIES) returnSymbolIndex else DEFAULT_INDEX,
                                                slashIndex,
                                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                                        binding.textWatchProgress.text = formattedSpannable
                                    }
                                }
                                is UiState.UpdateWatchList -> {
                                    // Only the watchlist button label changes, so the add or
                                    // remove action is reflected without reloading the details.
                                    setAddRemoveText(state.inWatchList)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The request is made after the collectors are launched, so the resulting emissions reach
        // them.
        viewModel.getMovieDetail(args.movie)
    }

    override fun setupViews() {
        // These fields come only from the navigation arguments, so they appear before any details
        // load.
        args.movie.also { movie ->
            binding.textOverview.text = movie.overview
            binding.imageMovie.load(movie.backdropPath)
            binding.textTitle.text = movie.title
            binding.buttonMoreEpisodes.visibility = if (movie.type == MediaType.TV_SERIES) View.VISIBLE else View.GONE
            // A blank quality string hides both the dot and the badge together.
            binding.imageDot.visibility = if (movie.quality.isBlank()) View.GONE else View.VISIBLE
            binding.textBadge.visibility = if (movie.quality.isBlank()) View.GONE else View.VISIBLE
            binding.textBadge.text = movie.quality
            // Each of the three listener classes is given this fragment and an integer, and each
            // class is used with both 0 and 1 on different buttons.
            binding.buttonBack.setOnClickListener(
                    TvMovieDetailClickListener(this, 0)
            )
            binding.buttonWatchNow.setOnClickListener(
                    TvMovieDetailActionClickListener(this, 0)
            )
            binding.buttonContinueWatch.setOnClickListener(
                    MovieDetailClickListener(this, 1)
            )
            binding.buttonToggleList.setOnClickListener(
                    TvMovieDetailActionClickListener(this, 1)
            )
            binding.buttonMoreEpisodes.setOnClickListener(
                    MovieDetailClickListener(this, 0)
            )
            binding.buttonRemoveFromContinue.setOnClickListener(
                    TvMovieDetailClickListener(this, 1)
            )
        }
    }

    fun removeStateViews() {
        (binding.contentContainer as? ViewGroup)?.also {
            it.removeView(binding.loadingView)
            it.removeView(binding.errorView)
            it.removeView(binding.emptyView)
            it.removeView(binding.progressView)
            it.removeView(binding.retryView)
        }
    }

    fun setAddRemoveText(inWatchList: Boolean) {
        // The label describes the next action: remove when the movie is already in the list, add
        // otherwise.
        val title = if (inWatchList) R.string.title_remove_from_my_list else R.string.title_add_to_my_list
        binding.buttonToggleList.text = getString(title)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, D-pad focus returns to Watch Now.
        if (!hidden) {
            binding.buttonWatchNow.requestFocus()
        }
    }

    override fun showUiText(message: TVUiText, isError: Boolean) {
        super.showUiText(message, isError)
        // After the base class shows the message, the placeholders are cleared so they do not sit
        // over it.
        removeStateViews()
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_tv_movie_detail
    }

    companion object {
        /**
         * Used both as the season shown when seasonNumber is null and as the span start for
         * movies.
         */
        private const val DEFAULT_INDEX = 0
    }
}

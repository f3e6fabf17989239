/*
 * Drives an ExoPlayer from the view model's state events. initViews reads the arguments, builds
 * the player and the controls, and starts four loops while the activity is started. The loops
 * handle state events, messages, periodic progress, and a one-second tick that moves the time bar
 * and hides idle controls. initViews then asks the view model for the source. Source, ChangeUrl
 * and ChangeConfig events all go to play, which builds the media item. The player listener and
 * onStop send progress back. The player exists from initViews until onDestroy releases it, and
 * every use assumes that span.
 */
package com.obritec.android.tv.ui.player

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.GeneralConfig
import app.databinding.ActivityTvPlayerBinding
import app.databinding.PlayerControlsBinding
import app.version.UnitMarker
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.obritec.android.tv.R
import com.obritec.android.tv.ui.player.setting_player.TvSettingPlayerFragment
import com.obritec.domain.model.EpisodeSource
import com.obritec.domain.type.MediaType
import com.obritec.domain.type.SourceType
import com.obritec.domain.type.SubtitleTypeface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.player.EpisodeSeekAdapter
import tv.player.TvPlayerActivityArgs
import tv.player.TvPlayerBackStackListener
import tv.player.TvPlayerBaseActivity
import tv.player.TvPlayerClickListener
import tv.player.TvPlayerEpisodeFocusListener
import tv.player.TvPlayerSettingsClickListener
import tv.player.TvPlayerSettingsFocusListener
import tv.player.TvPlayerSubtitleFocusListener
import java.util.Formatter
import java.util.Locale

/**
 * Plays the movie or episode of its [TvPlayerActivityArgs] with ExoPlayer, from the start or from
 * the saved position, under its own controls: play/pause, subtitle and quality settings, the
 * episode picker and next episode, a time bar and a row of seek thumbnails. A logged-in user's
 * progress goes to the server every [TvPlayerViewModel.PROGRESS_INTERVAL_MS] while playing and
 * whenever playback pauses or ends.
 */
class TvPlayerActivity : TvPlayerBaseActivity<TvPlayerViewModel, ActivityTvPlayerBinding>() {

    /** The list the player settings show. */
    enum class SettingType { QUALITY, SUBTITLE }

    /**
     * The episode picker fragment reaches this same instance through activityViewModels, so its
     * choices reach this screen's state flow.
     */
    val playerViewModel: TvPlayerViewModel by viewModels()

    /**
     * Assigned once in initViews, and reading it earlier throws.
     */
    lateinit var player: ExoPlayer
        private set

    /**
     * Null until initViews inflates the controls, hence the null checks in the tick and the key
     * handler.
     */
    @JvmField
    var controlsBinding: PlayerControlsBinding? = null

    private lateinit var args: TvPlayerActivityArgs
    private var seekAdapter: EpisodeSeekAdapter? = null
    private var seasonsLoaded = false
    /**
     * Keeps history to the first source only, so later episodes and quality changes add nothing.
     */
    private var historyAdded = false
    /**
     * Uptime clock of the last key press. It does not jump with wall-clock changes, and
     * hideIdleControls measures the timeout from it.
     */
    private var lastInputMs = SystemClock.uptimeMillis()
    private val timeText = StringBuilder()
    /**
     * One buffer and formatter are reused by every formatTime call, each call refilling the
     * buffer.
     */
    private val timeFormatter = Formatter(timeText, Locale.getDefault())

    override fun getLayoutRes(): Int = R.layout.activity_tv_player

    override fun initViews() {
        args = TvPlayerActivityArgs.fromBundle(intent.extras ?: Bundle())
        player = ExoPlayer.Builder(this).build()
        player.addListener(playerListener)
        binding.playerView.player = player
        // Subtitle look and resize mode are set before any item plays.
        applySettings(playerViewModel.getSettings())

        val controls: PlayerControlsBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_tv_player_control, binding.contentLayout, true
        )
        controlsBinding = controls
        controls.textName.text = args.movie.title
        // The number given to each listener picks its behaviour, and the same number means
        // different things in different listener classes.
        controls.focusView.setOnClickListener(TvPlayerClickListener(this, 0))
        controls.focusView.onFocusChangeListener = TvPlayerSettingsFocusListener(controls, 0)
        controls.buttonSubtitle.setOnClickListener(TvPlayerClickListener(this, 1))
        controls.buttonSubtitle.onFocusChangeListener = TvPlayerSubtitleFocusListener(controls, 1)
        controls.buttonSettings.setOnClickListener(TvPlayerSettingsClickListener(this, 0))
        controls.buttonSettings.onFocusChangeListener = TvPlayerSettingsFocusListener(controls, 1)
        controls.buttonNext.setOnClickListener(TvPlayerSettingsClickListener(this, 1))
        controls.buttonNext.onFocusChangeListener = TvPlayerSettingsFocusListener(controls, 2)
        controls.buttonEpisode.setOnClickListener(TvPlayerClickListener(this, 2))
        controls.buttonEpisode.onFocusChangeListener = TvPlayerEpisodeFocusListener(controls)
        controls.timeBar.onFocusChangeListener = TvPlayerSubtitleFocusListener(controls, 0)
        controls.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // While scrubbing only the text follows; the player seeks once, at stop.
                controls.textPosition.text = formatTime(position)
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A canceled scrub leaves playback where it was.
                if (!canceled) player.seekTo(position)
            }
        })
        supportFragmentManager.addOnBackStackChangedListener(TvPlayerBackStackListener(this))

        lifecycleScope.launch {
            // The loops stop when the activity leaves STARTED and start again on return, so no
            // progress is reported in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only events for which consume returns non-null reach onPlayerState.
                launch { playerViewModel.uiState.collect { event -> event.consume()?.let { onPlayerState(it) } } }
                launch { playerViewModel.uiTextFlow().collect { showToast(it, true) } }
                launch {
                    while (true) {
                        // Waits first, so the first report comes one full interval after start.
                        delay(TvPlayerViewModel.PROGRESS_INTERVAL_MS)
                        if (player.isPlaying) reportProgress()
                    }
                }
                launch {
                    while (true) {
                        updateTime()
                        hideIdleControls()
                        delay(1000L)
                    }
                }
            }
        }

        val episode = args.episode
        // Without an episode, the argument movie goes to setMovie; with one, getMovie loads that
        // episode.
        if (episode == null) playerViewModel.setMovie(args.movie, args.continueWatch)
        else playerViewModel.getMovie(episode, args.continueWatch)
        // Series only. Its SeasonsLoaded event reveals the episode and next buttons.
        if (args.movie.type == MediaType.TV_SERIES) playerViewModel.getSeason(args.movie)
        controls.focusView.requestFocus()
    }

    private fun onPlayerState(state: TvPlayerViewModel.PlayerState) {
        when (state) {
            is TvPlayerViewModel.PlayerState.Source -> {
                if (!historyAdded) {
                    historyAdded = true
                    playerViewModel.addToHistory(args.movie)
                }
                // A null position lets the player start the item at its default position.
                play(state.episodeSource, state.positionMs)
            }
            is TvPlayerViewModel.PlayerState.ChangeUrl -> play(state.source, state.positionMs)
            // A new quality or subtitle: the same episode again from where it is now.
            is TvPlayerViewModel.PlayerState.ChangeConfig -> play(state.episodeSource, player.currentPosition)
            // Nothing to play closes the player.
            TvPlayerViewModel.PlayerState.NoSource -> finish()
            TvPlayerViewModel.PlayerState.SeasonsLoaded -> {
                // Also enables the automatic move to the next episode when playback ends.
                seasonsLoaded = true
                controlsBinding?.buttonEpisode?.visibility = View.VISIBLE
                controlsBinding?.buttonNext?.visibility = View.VISIBLE
            }
            TvPlayerViewModel.PlayerState.Loading -> {}
        }
    }

    /**
     * Prepares the stream of the chosen quality with the subtitles in the saved language and
     * starts playing, at [positionMs] when it is given.
     */
    private fun play(source: EpisodeSource, positionMs: Long?) {
        // Falls back to httpUrlStreams when the chosen quality has no stream; if both lists are
        // empty, first() throws.
        val stream = source.streamUrls(playerViewModel.quality).ifEmpty { playerViewModel.httpUrlStreams }.first()
        val langCode = playerViewModel.getSettings().langCode
        // Only subtitles in the saved language are attached, each flagged default so it shows
        // without being picked.
        val subtitles = source.subtitles.filter { it.langCode == langCode }.map {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.link))
                .setMimeType(subtitleMimeType(it.link))
                .setLanguage(it.langCode)
                .setLabel(it.lang)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        }
        val mediaItem = MediaItem.Builder()
            .setUri(stream.url)
            .setMimeType(if (stream.sourceType == SourceType.HLS) MimeTypes.APPLICATION_M3U8 else null)
            .setSubtitleConfigurations(subtitles)
            .build()
        player.setMediaItem(mediaItem)
        // The seek comes before prepare, so loading starts at the saved position.
        if (positionMs != null) player.seekTo(positionMs)
        player.prepare()
        player.play()

        val episode = playerViewModel.currentEpisode
        controlsBinding?.textName?.text =
            if (args.movie.type == MediaType.TV_SERIES && episode != null) {
                args.movie.title + " · " + getString(R.string.format_episode, episode.episodeNumber, episode.name)
            } else args.movie.title
        // A fresh, empty adapter for each source, which updateTime fills once the new duration is
        // known.
        seekAdapter = EpisodeSeekAdapter(source) { position ->
            player.seekTo(position)
            UnitMarker.UNIT
        }.also { adapter ->
            adapter.onSeekRequested = { position: Long, _: Boolean, _: Boolean ->
                controlsBinding?.timeBar?.setPosition(position)
                controlsBinding?.textPosition?.text = formatTime(position)
                UnitMarker.UNIT
            }
        }
        controlsBinding?.recyclerSeek?.adapter = seekAdapter
    }

    /**
     * The link's ending picks the format, ignoring case: "a.SRT" gives SubRip, and anything else,
     * including a link ending in a query string, is treated as WebVTT.
     */
    private fun subtitleMimeType(link: String): String = when {
        link.endsWith(".srt", ignoreCase = true) -> MimeTypes.APPLICATION_SUBRIP
        link.endsWith(".ass", ignoreCase = true) || link.endsWith(".ssa", ignoreCase = true) -> MimeTypes.TEXT_SSA
        else -> MimeTypes.TEXT_VTT
    }

    /** The subtitle look and the resize mode of the saved player settings. */
    private fun applySettings(config: GeneralConfig) {
        binding.playerView.resizeMode = config.defaultResizeMode
        binding.playerView.subtitleView?.apply {
            val typeface = when (config.typeFace) {
                SubtitleTypeface.DEFAULT -> Typeface.DEFAULT
                SubtitleTypeface.DEFAULT_BOLD -> Typeface.DEFAULT_BOLD
                SubtitleTypeface.SANS_SERIF -> Typeface.SANS_SERIF
                SubtitleTypeface.SERIF -> Typeface.SERIF
                SubtitleTypeface.MONOSPACE -> Typeface.MONOSPACE
            }
            setStyle(
                CaptionStyleCompat(
                    config.textColor, config.backgroundColor, Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, typeface
                )
            )
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize.toFloat())
            // paddingBottom is in dp and is converted with the screen density, so 20 at density
            // 2.0 gives 40 px.
            setPadding(0, 0, 0, (config.paddingBottom * resources.displayMetrics.density).toInt())
        }
    }

    /** Moves the time bar and, once the duration is known, fills the seek thumbnails. */
    private fun updateTime() {
        val controls = controlsBinding ?: return
        val duration = player.duration
        // Until the duration is known, neither the bar nor the thumbnails change.
        if (duration == C.TIME_UNSET) return
        controls.timeBar.setDuration(duration)
        controls.timeBar.setPosition(player.currentPosition)
        controls.timeBar.setBufferedPosition(player.bufferedPosition)
        controls.textPosition.text = formatTime(player.currentPosition)
        controls.textDuration.text = formatTime(duration)
        val adapter = seekAdapter ?: return
        // One thumbnail per 10 s, counting both ends: 95000 ms gives 0..9, ten items. This runs
        // only while the list is empty.
        if (adapter.itemCount == 0) adapter.submitList((0..duration / 10000L).toList())
    }

    private fun formatTime(timeMs: Long): String = Util.getStringForTime(timeText, timeFormatter, timeMs)

    private fun reportProgress() {
        val duration = player.duration
        // Requiring a positive duration keeps out the negative C.TIME_UNSET and zero.
        if (duration > 0) playerViewModel.continueWatch(player.currentPosition, duration)
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Any stop in playing, whether pause, buffering or end, sends progress.
            if (!isPlaying) reportProgress()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // A finished episode of a series goes on with the next one.
            if (playbackState == Player.STATE_ENDED && seasonsLoaded) playerViewModel.nextEpisode()
        }
    }

    fun showSubtitleMenu() {
        // Pausing keeps playback from running behind the menu, and the back stack entry also stops
        // hideIdleControls.
        player.pause()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, TvSettingPlayerFragment.newInstance(SettingType.SUBTITLE))
            .addToBackStack(null)
            .commit()
    }

    /**
     * While the controls are hidden, a key other than back only brings them back; any key keeps
     * them up for another [CONTROLS_TIMEOUT_MS].
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every key, even one that only reveals the controls, restarts the timeout.
        lastInputMs = SystemClock.uptimeMillis()
        val controls = controlsBinding ?: return super.dispatchKeyEvent(event)
        if (controls.root.visibility != View.VISIBLE && event.keyCode != KeyEvent.KEYCODE_BACK) {
            // The controls reappear on key-up. The key-down is swallowed too, so the press does
            // nothing else.
            if (event.action == KeyEvent.ACTION_UP) {
                controls.root.visibility = View.VISIBLE
                controls.focusView.requestFocus()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** Hides the controls, so the picture and the subtitles show, once playback has gone on without a key for a while. */
    private fun hideIdleControls() {
        val controls = controlsBinding ?: return
        // Runs on the one-second tick, so the controls hide between five and about six seconds
        // after the last key.
        if (player.isPlaying && supportFragmentManager.backStackEntryCount == 0 &&
            SystemClock.uptimeMillis() - lastInputMs >= CONTROLS_TIMEOUT_MS
        ) controls.root.visibility = View.INVISIBLE
    }

    override fun onStop() {
        // Pausing turns isPlaying false, so the listener reports progress as the screen stops.
        player.pause()
        super.onStop()
    }

    override fun onDestroy() {
        // The listener is removed before release, so no callbacks reach this activity after it.
        player.removeListener(playerListener)
        player.release()
        super.onDestroy()
    }

    companion object {
        const val CONTROLS_TIMEOUT_MS = 5_000L
    }
}

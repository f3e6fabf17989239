/*
 * Gathers unrelated static helpers alongside a few interface callbacks: building a three-entry
 * codec configuration list from a header, collecting a flow into a no-op collector, deleting a
 * directory's contents depth first through a FileStore, caching Room coroutine dispatchers,
 * replacing an exact-range span, clamping an int and scaling timestamps. The static initializer
 * runs once and assigns fields in textual order, building the marker objects, two lock states that
 * wrap the locked and unlocked markers, the attribute id arrays and fifteen no-argument instances.
 * The helpers do not read those static fields. The only cached data lives in each RoomDatabase's
 * own backing field map.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.room.RoomDatabase;

import api.ApiSpec;

import kotlin.jvm.internal.Intrinsics;

import client.BaseClient;

import kotlin.coroutines.Continuation;

import defaults.OptionDefaults;

import flags.FlagList;
import flags.FlagSource;

import kotlin.jvm.functions.Function2;

import helpers.DefaultHelper;
import helpers.FallbackHelper;

import internal.Marker;

import io.FileStore;

import app.pool.Fusible;
import app.pool.NoopCollector;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;

import calls.PendingCall;

import com.google.android.exoplayer2.util.Util;

import paths.FilePath;

import remote.RemoteClient;
import remote.RemoteOptions;
import remote.RemoteService;


import kotlinx.coroutines.flow.Flow;

import tasks.TaskSource;

import app.version.UnitMarker;

public class PlayerSupport implements PendingCall, hooks.Hook, components.Component, FlagSource {
    public static final Marker removedTaskMarker;
    public static final Marker closedEmptyMarker;
    /**
     * Fifteen instances are built in the static block. The class declares no instance fields, so
     * they differ only by identity.
     */
    public static final PlayerSupport firstInstance;
    public static final PlayerSupport secondInstance;
    public static final PlayerSupport thirdInstance;
    public static final PlayerSupport fourthInstance;
    public static final PlayerSupport fifthInstance;
    public static final PlayerSupport sixthInstance;
    public static final PlayerSupport seventhInstance;
    public static final PlayerSupport eighthInstance;
    public static final PlayerSupport ninthInstance;
    public static final PlayerSupport tenthInstance;
    public static final PlayerSupport eleventhInstance;
    public static final PlayerSupport twelfthInstance;
    public static final PlayerSupport thirteenthInstance;
    public static final DefaultHelper firstHelper;
    public static final FallbackHelper secondHelper;
    public static final Marker emptyMarker;
    public static final Marker offerSuccessMarker;
    public static final Marker offerFailedMarker;
    public static final Marker pollFailedMarker;
    public static final Marker enqueueFailedMarker;
    public static final Marker onCloseHandlerInvokedMarker;
    public static final Marker nullMarker;
    public static final Marker doneMarker;
    public static final PlayerSupport fourteenthInstance;
    /**
     * Attribute id arrays. When one is passed to obtainStyledAttributes, each entry's position is
     * the index used to read its value, so reordering entries shifts every later index.
     */
    public static final int[] castControllerAttrs;
    public static final int[] nameAttrs;
    public static final int[] nameAttrsCopy;
    public static final int[] defaultNavHostAttrs;
    public static final int[] resizeModeAttrs;
    public static final int[] scrubberViewAttrs;
    public static final int[] previewViewAttrs;
    public static final int[] playerViewAttrs;
    public static final int[] styledPlayerViewAttrs;
    public static final Marker unlockFailMarker;
    public static final Marker lockedMarker;
    public static final Marker unlockedMarker;
    /**
     * Each lock state wraps the marker of the same name, so it must be built after that marker.
     */
    public static final lock.LockState lockedState;
    public static final lock.LockState unlockedState;
    public static final PlayerSupport fifteenthInstance;
// static block
    static {
        removedTaskMarker = new Marker("REMOVED_TASK");
        closedEmptyMarker = new Marker("CLOSED_EMPTY");
        firstInstance = new PlayerSupport();
        secondInstance = new PlayerSupport();
        thirdInstance = new PlayerSupport();
        fourthInstance = new PlayerSupport();
        fifthInstance = new PlayerSupport();
        sixthInstance = new PlayerSupport();
        seventhInstance = new PlayerSupport();
        eighthInstance = new PlayerSupport();
        ninthInstance = new PlayerSupport();
        tenthInstance = new PlayerSupport();
        eleventhInstance = new PlayerSupport();
        twelfthInstance = new PlayerSupport();
        thirteenthInstance = new PlayerSupport();
        firstHelper = new DefaultHelper();
        secondHelper = new FallbackHelper();
        emptyMarker = new Marker("EMPTY");
        offerSuccessMarker = new Marker("OFFER_SUCCESS");
        offerFailedMarker = new Marker("OFFER_FAILED");
        pollFailedMarker = new Marker("POLL_FAILED");
        enqueueFailedMarker = new Marker("ENQUEUE_FAILED");
        onCloseHandlerInvokedMarker = new Marker("ON_CLOSE_HANDLER_INVOKED");
        nullMarker = new Marker("NULL");
        doneMarker = new Marker("DONE");
        fourteenthInstance = new PlayerSupport();
        castControllerAttrs = new int[]{com.obritec.android.tv.R.attr.castAdBreakMarkerColor, com.obritec.android.tv.R.attr.castAdInProgressLabelTextAppearance, com.obritec.android.tv.R.attr.castAdInProgressText, com.obritec.android.tv.R.attr.castAdInProgressTextColor, com.obritec.android.tv.R.attr.castAdLabelColor, com.obritec.android.tv.R.attr.castAdLabelTextAppearance, com.obritec.android.tv.R.attr.castAdLabelTextColor, com.obritec.android.tv.R.attr.castButtonColor, com.obritec.android.tv.R.attr.castClosedCaptionsButtonDrawable, com.obritec.android.tv.R.attr.castControlButtons, com.obritec.android.tv.R.attr.castDefaultAdPosterUrl, com.obritec.android.tv.R.attr.castExpandedControllerLoadingIndicatorColor, com.obritec.android.tv.R.attr.castForward30ButtonDrawable, com.obritec.android.tv.R.attr.castLiveIndicatorColor, com.obritec.android.tv.R.attr.castMuteToggleButtonDrawable, com.obritec.android.tv.R.attr.castPauseButtonDrawable, com.obritec.android.tv.R.attr.castPlayButtonDrawable, com.obritec.android.tv.R.attr.castRewind30ButtonDrawable, com.obritec.android.tv.R.attr.castSeekBarProgressAndThumbColor, com.obritec.android.tv.R.attr.castSeekBarProgressDrawable, com.obritec.android.tv.R.attr.castSeekBarSecondaryProgressColor, com.obritec.android.tv.R.attr.castSeekBarThumbDrawable, com.obritec.android.tv.R.attr.castSeekBarTooltipBackgroundColor, com.obritec.android.tv.R.attr.castSeekBarUnseekableProgressColor, com.obritec.android.tv.R.attr.castSkipNextButtonDrawable, com.obritec.android.tv.R.attr.castSkipPreviousButtonDrawable, com.obritec.android.tv.R.attr.castStopButtonDrawable};
        nameAttrs = new int[]{android.R.attr.name};
        nameAttrsCopy = new int[]{android.R.attr.name};
        defaultNavHostAttrs = new int[]{com.obritec.android.tv.R.attr.defaultNavHost};
        resizeModeAttrs = new int[]{com.obritec.android.tv.R.attr.resize_mode};
        scrubberViewAttrs = new int[]{com.obritec.android.tv.R.attr.ad_marker_color, com.obritec.android.tv.R.attr.ad_marker_width, com.obritec.android.tv.R.attr.bar_gravity, com.obritec.android.tv.R.attr.bar_height, com.obritec.android.tv.R.attr.buffered_color, com.obritec.android.tv.R.attr.played_ad_marker_color, com.obritec.android.tv.R.attr.played_color, com.obritec.android.tv.R.attr.scrubber_color, com.obritec.android.tv.R.attr.scrubber_disabled_size, com.obritec.android.tv.R.attr.scrubber_dragged_size, com.obritec.android.tv.R.attr.scrubber_drawable, com.obritec.android.tv.R.attr.scrubber_enabled_size, com.obritec.android.tv.R.attr.touch_target_height, com.obritec.android.tv.R.attr.unplayed_color};
        previewViewAttrs = new int[]{com.obritec.android.tv.R.attr.previewAnimationEnabled, com.obritec.android.tv.R.attr.previewAutoHide, com.obritec.android.tv.R.attr.previewEnabled, com.obritec.android.tv.R.attr.previewFrameLayout};
        playerViewAttrs = new int[]{com.obritec.android.tv.R.attr.ad_marker_color, com.obritec.android.tv.R.attr.ad_marker_width, com.obritec.android.tv.R.attr.animation_enabled, com.obritec.android.tv.R.attr.bar_gravity, com.obritec.android.tv.R.attr.bar_height, com.obritec.android.tv.R.attr.buffered_color, com.obritec.android.tv.R.attr.controller_layout_id, com.obritec.android.tv.R.attr.played_ad_marker_color, com.obritec.android.tv.R.attr.played_color, com.obritec.android.tv.R.attr.repeat_toggle_modes, com.obritec.android.tv.R.attr.scrubber_color, com.obritec.android.tv.R.attr.scrubber_disabled_size, com.obritec.android.tv.R.attr.scrubber_dragged_size, com.obritec.android.tv.R.attr.scrubber_drawable, com.obritec.android.tv.R.attr.scrubber_enabled_size, com.obritec.android.tv.R.attr.show_fastforward_button, com.obritec.android.tv.R.attr.show_next_button, com.obritec.android.tv.R.attr.show_previous_button, com.obritec.android.tv.R.attr.show_rewind_button, com.obritec.android.tv.R.attr.show_shuffle_button, com.obritec.android.tv.R.attr.show_subtitle_button, com.obritec.android.tv.R.attr.show_timeout, com.obritec.android.tv.R.attr.show_vr_button, com.obritec.android.tv.R.attr.time_bar_min_update_interval, com.obritec.android.tv.R.attr.touch_target_height, com.obritec.android.tv.R.attr.unplayed_color};
        styledPlayerViewAttrs = new int[]{com.obritec.android.tv.R.attr.ad_marker_color, com.obritec.android.tv.R.attr.ad_marker_width, com.obritec.android.tv.R.attr.animation_enabled, com.obritec.android.tv.R.attr.auto_show, com.obritec.android.tv.R.attr.bar_gravity, com.obritec.android.tv.R.attr.bar_height, com.obritec.android.tv.R.attr.buffered_color, com.obritec.android.tv.R.attr.controller_layout_id, com.obritec.android.tv.R.attr.default_artwork, com.obritec.android.tv.R.attr.hide_during_ads, com.obritec.android.tv.R.attr.hide_on_touch, com.obritec.android.tv.R.attr.keep_content_on_player_reset, com.obritec.android.tv.R.attr.played_ad_marker_color, com.obritec.android.tv.R.attr.played_color, com.obritec.android.tv.R.attr.player_layout_id, com.obritec.android.tv.R.attr.repeat_toggle_modes, com.obritec.android.tv.R.attr.resize_mode, com.obritec.android.tv.R.attr.scrubber_color, com.obritec.android.tv.R.attr.scrubber_disabled_size, com.obritec.android.tv.R.attr.scrubber_dragged_size, com.obritec.android.tv.R.attr.scrubber_drawable, com.obritec.android.tv.R.attr.scrubber_enabled_size, com.obritec.android.tv.R.attr.show_buffering, com.obritec.android.tv.R.attr.show_shuffle_button, com.obritec.android.tv.R.attr.show_subtitle_button, com.obritec.android.tv.R.attr.show_timeout, com.obritec.android.tv.R.attr.show_vr_button, com.obritec.android.tv.R.attr.shutter_background_color, com.obritec.android.tv.R.attr.surface_type, com.obritec.android.tv.R.attr.time_bar_min_update_interval, com.obritec.android.tv.R.attr.touch_target_height, com.obritec.android.tv.R.attr.unplayed_color, com.obritec.android.tv.R.attr.use_artwork, com.obritec.android.tv.R.attr.use_controller};
        unlockFailMarker = new Marker("UNLOCK_FAIL");
        lockedMarker = new Marker("LOCKED");
        unlockedMarker = new Marker("UNLOCKED");
        // This has to follow the marker assignments above. Static fields are still null until
        // their own line runs, so moving these two lines earlier would wrap null.
        lockedState = new lock.LockState(lockedMarker);
        unlockedState = new lock.LockState(unlockedMarker);
        fifteenthInstance = new PlayerSupport();
    }

    public PlayerSupport() {
    }

    // Bytes 10-11 of the header hold a sample count at 48 kHz, stored as nanoseconds.
    public static ArrayList buildCodecConfig(byte[] header) {
        // Reads bytes 10 and 11 as a little-endian unsigned 16-bit value. For example,
        // header[10]=0x38 and header[11]=0x01 give 0x0138 = 312 samples. The header must be at
        // least 12 bytes long, or this throws ArrayIndexOutOfBoundsException.
        long sampleCount = ((header[11] & 255) << 8) | (header[10] & 255);
        // The list holds three entries in a fixed order: the header array itself (added by
        // reference, not copied), the computed nanosecond value, then the constant 80000000. Both
        // longs are encoded as 8 bytes in native byte order.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        // Multiplying before dividing keeps precision: 312 * 1000000000 / 48000 = 6500000 ns. The
        // largest product, 65535 * 1e9 ≈ 6.6e13, fits easily in a long.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(((sampleCount * 1000000000) / ((long) 48000))).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(((long) 80000000)).array());
        return arrayList;
    }

    public static final Object awaitFirstEmission(Flow flow, Function2 predicate, Continuation continuation) {

        // Combines the predicate and the source flow into a flow that can be fused with a new
        // context and buffer.
        Fusible fusible = kotlinx.coroutines.flow.d_2.a(predicate, flow);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        // Fusing with an empty context, capacity 0 and SUSPEND makes the producer wait for the
        // collector rather than buffer values. NoopCollector discards every value, so only
        // completion matters, and the continuation lets collect suspend.
        Object result = fusible.fuse(EmptyCoroutineContext.INSTANCE, 0, bufferOverflow).collect(NoopCollector.INSTANCE, continuation);

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Any result other than the suspension sentinel means collection finished without
        // suspending, so Unit is returned. The sentinel is passed back unchanged so the coroutine
        // machinery resumes the caller later.
        if (result != suspended) {
            result = UnitMarker.UNIT;
        }
        if (result == suspended) {
            return result;
        } else {
            return UnitMarker.UNIT;
        }
    }

    // Every child is tried; the first IOException is thrown once the loop is done.
    public static final void deleteRecursively(FileStore fileStore, FilePath dir) {
        try {
            List<FilePath> children;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A missing directory ends the call quietly with nothing deleted. Only the
                // contents are removed; dir itself is never deleted here.
                children = fileStore.list(dir);
            } catch (FileNotFoundException notFound) {
                return;
            }
            IOException firstError = null;
            for (FilePath child : children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A subdirectory is emptied by recursion before its own delete. If the
                    // recursion throws, that child's delete is skipped and the error is recorded
                    // like any other.
                    if (fileStore.metadata(child).isDirectory) {
                        deleteRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException e) {
                    // Only the first failure is kept; later ones are dropped once firstError is
                    // set.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable th) {
            // Rethrows the original exception type, such as IOException, without wrapping it or
            // declaring it.
            throw rethrow(th);
        }
    }

    /**
     * Room's backing field map serves as a per-database cache. The first call wraps the query
     * executor in a dispatcher and stores it under "QueryDispatcher", and every later call on the
     * same database returns that same dispatcher.
     */
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "<this>");
        Map map = roomDatabase.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("QueryDispatcher");
        if (obj == null) {
            Executor executor = roomDatabase.getQueryExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "queryExecutor");
            obj = kotlinx.coroutines.ExecutorsKt.from(executor);
            map.put("QueryDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }

    /**
     * Uses the same caching scheme as the query dispatcher, under a separate key. Each database
     * therefore gets two distinct dispatchers, each wrapping its own executor.
     */
    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "<this>");
        Map map = roomDatabase.getBackingFieldMap();
        Intrinsics.checkNotNullExpressionValue(map, "backingFieldMap");
        Object obj = map.get("TransactionDispatcher");
        if (obj == null) {
            Executor transactionExecutor = roomDatabase.getTransactionExecutor();
            Intrinsics.checkNotNullExpressionValue(transactionExecutor, "transactionExecutor");
            obj = kotlinx.coroutines.ExecutorsKt.from(transactionExecutor);
            map.put("TransactionDispatcher", obj);
        }
        return (CoroutineDispatcher) obj;
    }

    @Override
    public Object loadMeasurementConfig() {
        List list = FlagList.ENTRIES;
        return com.google.android.gms.internal.measurement.m_2.t.a().f();
    }

    public PlayerSupport(com.google.android.exoplayer2.source.hls.playlist.d_2 hlsTracker) {
        new com.google.android.exoplayer2.source.hls.playlist.b_2(hlsTracker.a, hlsTracker.b, hlsTracker.e, hlsTracker.f, hlsTracker.g, hlsTracker.h, hlsTracker.i, hlsTracker.j, hlsTracker.k, hlsTracker.c, hlsTracker.l, hlsTracker.m);
    }

    /**
     * Same-class spans covering exactly start..end with SPAN_EXCLUSIVE_EXCLUSIVE are removed first,
     * so repeated calls leave one such span instead of stacking them.
     * Same-class spans with any other range or flags stay in place.
     */
    public static void setExclusiveSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        // getSpans returns every span of obj's runtime class that intersects start..end. The test
        // below narrows this to exact matches. For example, an existing exclusive bold span at
        // 0..5 is removed when a new bold span is set at 0..5, but a bold span at 0..3 stays.
        for (Object span : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. The min test runs
     * first, so if min > max, values below min return min and all others return max.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static final boolean isNoneState(status.Status state) {
        // Intrinsics.areEqual returns false for a null state, because NONE is not null.
        return Intrinsics.areEqual(state, status.Status.NONE);
    }

    /**
     * scaleLargeTimestamp computes (time - startTime) * 1000000 / timescale without overflowing,
     * turning ticks per second into microseconds. For example, time=180000, startTime=90000 and
     * timescale=90000 add 1000000 to base. A time before startTime gives a negative offset.
     */
    public static long addScaledDuration(long base, long time, long startTime, int timescale) {
        return base + Util.scaleLargeTimestamp(time - startTime, 1000000L, timescale);
    }

    @Override
    public void applyPendingUpdate(ApiSpec.Client apiClient, Object obj) {
        // The casts throw ClassCastException if the client is not a RemoteClient or the object is
        // not a TaskSource.
        BaseClient baseClient = (RemoteClient) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        RemoteOptions options = OptionDefaults.DEFAULT;
        ((RemoteService) baseClient.getService()).call();
        // The task is completed only after the service call returns. If the call throws, the
        // result is never set.
        taskSource.setResult(null);
    }

    @Override
    public boolean isReady() {
        // Always reports ready; no setup step gates it.
        return true;
    }

    @Override
    public void shutdown() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so the compiler asks for no handling.
        // The RuntimeException return type exists only so callers can write throw rethrow(th); the
        // method never returns.
        throw (T) thrown;
    }
}

package app.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import entity.WatchListEntity;

import java.util.List;

public interface WatchListDao {
    /**
     * SQL COUNT yields 0, not an empty result, when no row matches.
     */
    Object countByMovieId(long movieId, Continuation<? super Integer> continuation);

    /**
     * Removes every row with that movieId, not just one.
     */
    Object deleteByMovieId(long movieId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insert(WatchListEntity watchListEntity, Continuation<? super Unit> continuation);

    /**
     * One page of the rows of a media type, the latest added first.
     */
    Object getWatchList(String type, int offset, int limit, Continuation<? super List<WatchListEntity>> continuation);
}

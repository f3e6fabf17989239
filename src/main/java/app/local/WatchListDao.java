package app.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import entity.WatchListEntity;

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
}

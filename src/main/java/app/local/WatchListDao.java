package app.local;

import entity.WatchListEntity;

public interface WatchListDao {
    /**
     * SQL COUNT yields 0, not an empty result, when no row matches.
     */
    Object countByMovieId(long movieId, kc.c<? super Integer> continuation);

    /**
     * Removes every row with that movieId, not just one.
     */
    Object deleteByMovieId(long movieId, kc.c<? super hc.d_2> continuation);

    Object insert(WatchListEntity watchListEntity, kc.c<? super hc.d_2> continuation);
}

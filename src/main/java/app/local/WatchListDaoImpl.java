/*
 * Room-backed access to tbl_watch_list: three writes (insert, delete by movie_id, delete all) and
 * two reads (a count for one movie_id and a page of rows of one type), each passed as a Callable
 * to CoroutinesRoom.execute. The writes share the same sequence as the history writes: take a
 * statement from a holder built in the constructor, run the database setup calls, execute, call
 * database.h() in a finally and give the statement back. The reads bind their query before the
 * Callable runs and close the cursor when done.
 */
package app.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import l1.RoomDatabase;

import entity.WatchListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.o_2;

import q1.f_2;

public final class WatchListDaoImpl implements WatchListDao {
    public final RoomDatabase database;
    public final WatchListDeleteAllStatement watchListDeleteAllStatement;
    public final WatchListDeleteStatement watchListDeleteStatement;
    public final WatchListInsertionAdapter watchListInsertionAdapter;

    /**
     * All three statement holders are built once from the same database and reused by every call.
     */
    public WatchListDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.watchListInsertionAdapter = new WatchListInsertionAdapter(roomDatabase);
        this.watchListDeleteStatement = new WatchListDeleteStatement(roomDatabase);
        this.watchListDeleteAllStatement = new WatchListDeleteAllStatement(roomDatabase);
    }

    @Override // app.local.WatchListDao
    public final Object insert(final WatchListEntity watchListEntity, Continuation<? super Unit> continuation) {
        // Same write pattern as HistoryDaoImpl.insert: the statement comes from the adapter inside
        // the outer try, goes back through c() on success or in the catch before the rethrow, and
        // database.h() runs in the finally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = WatchListDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.a();
                q1.b_2 sqliteDatabase = roomDatabase.d.K();
                roomDatabase.e.c(sqliteDatabase);
                if (sqliteDatabase.i0()) {
                    sqliteDatabase.D();
                } else {
                    sqliteDatabase.e();
                }
                try {
                    WatchListInsertionAdapter watchListInsertionAdapter = WatchListDaoImpl.this.watchListInsertionAdapter;
                    WatchListEntity entity = watchListEntity;
                    f_2 statement = watchListInsertionAdapter.a();
                    try {
                        watchListInsertionAdapter.d(statement, entity);
                        statement.v0();
                        watchListInsertionAdapter.c(statement);
                        WatchListDaoImpl.this.database.d.K().C();
                        return Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        watchListInsertionAdapter.c(statement);
                        throw throwable;
                    }
                } finally {
                    WatchListDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override // app.local.WatchListDao
    public final Object deleteByMovieId(final long movieId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                f_2 statement = WatchListDaoImpl.this.watchListDeleteStatement.a();
                // movieId fills the single placeholder of DELETE FROM tbl_watch_list WHERE
                // movie_id = ? before the setup calls, so every row with that movie_id goes; a
                // movieId with no rows deletes nothing and still returns Unit.
                statement.w(movieId, 1);
                RoomDatabase roomDatabase = WatchListDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.a();
                q1.b_2 sqliteDatabase = roomDatabase.d.K();
                roomDatabase.e.c(sqliteDatabase);
                if (sqliteDatabase.i0()) {
                    sqliteDatabase.D();
                } else {
                    sqliteDatabase.e();
                }
                try {
                    statement.p();
                    WatchListDaoImpl.this.database.d.K().C();
                    return Unit.INSTANCE;
                } finally {
                    // h() runs first and the statement goes back to its holder after, on both
                    // normal and thrown exits from the try.
                    WatchListDaoImpl.this.database.h();
                    WatchListDaoImpl.this.watchListDeleteStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.local.WatchListDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Same shape as deleteByMovieId with no bind step.
                f_2 statement = WatchListDaoImpl.this.watchListDeleteAllStatement.a();
                RoomDatabase roomDatabase = WatchListDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.a();
                q1.b_2 sqliteDatabase = roomDatabase.d.K();
                roomDatabase.e.c(sqliteDatabase);
                if (sqliteDatabase.i0()) {
                    sqliteDatabase.D();
                } else {
                    sqliteDatabase.e();
                }
                try {
                    statement.p();
                    WatchListDaoImpl.this.database.d.K().C();
                    return Unit.INSTANCE;
                } finally {
                    WatchListDaoImpl.this.database.h();
                    WatchListDaoImpl.this.watchListDeleteAllStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.local.WatchListDao
    public final Object countByMovieId(final long movieId, Continuation<? super Integer> continuation) {
        // COUNT(id) counts rows with that movie_id whose id is not NULL; an aggregate with no
        // GROUP BY always yields one row, so a movie with no rows gives 0 and one with two rows
        // gives 2.
        final o_2 query = o_2.b("SELECT COUNT(id) FROM tbl_watch_list WHERE movie_id = ?", 1);
        query.w(movieId, 1);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor cursor = WatchListDaoImpl.this.database.j(query);
                try {
                    // The null result is reached only if the cursor has no first row or that value
                    // is NULL.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }

    @Override // app.local.WatchListDao
    public final Object getWatchList(final String type, final int offset, final int limit, Continuation<? super List<WatchListEntity>> continuation) {
        // type is compared with =, an exact match unlike the LIKE in the history query; rows come
        // back largest id first, with limit and offset at indexes 2 and 3 as in the SQL.
        final o_2 query = o_2.b("SELECT * FROM tbl_watch_list WHERE type = ? ORDER BY id DESC LIMIT ? OFFSET ?", 3);
        // Unlike viewDate in the history query, type has no null branch before it is bound.
        query.G(type, 1);
        query.w(limit, 2);
        query.w(offset, 3);
        // Read-only, outside a transaction, with a new CancellationSignal per call.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<WatchListEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<WatchListEntity> call() {
                Cursor cursor = WatchListDaoImpl.this.database.j(query);
                try {
                    int movieIdIndex = n1.b_2.a(cursor, "movie_id");
                    int titleIndex = n1.b_2.a(cursor, "title");
                    int typeIndex = n1.b_2.a(cursor, "type");
                    int posterUrlIndex = n1.b_2.a(cursor, "poster_url");
                    int backdropUrlIndex = n1.b_2.a(cursor, "backdrop_url");
                    int releaseDateIndex = n1.b_2.a(cursor, "release_date");
                    int countriesIndex = n1.b_2.a(cursor, "countries");
                    int genresIndex = n1.b_2.a(cursor, "genres");
                    int idIndex = n1.b_2.a(cursor, "id");
                    // Sized to the row count; empty when no row has that type.
                    ArrayList<WatchListEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nine values per row in the order of WatchListInsertionAdapter's column
                        // list; id is kept as a Long so a NULL id stays null, whereas movie_id is
                        // read with getLong unchecked.
                        list.add(new WatchListEntity(cursor.getLong(movieIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(countriesIndex) ? null : cursor.getString(countriesIndex), cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex), cursor.isNull(idIndex) ? null : cursor.getLong(idIndex)));
                    }
                    return list;
                } finally {
                    // Closing sits in finally, so a throw while mapping still closes the cursor.
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }
}

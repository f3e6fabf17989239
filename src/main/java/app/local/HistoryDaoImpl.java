/*
 * Room-backed access to tbl_history: each method hands a Callable to CoroutinesRoom.execute, which
 * runs it on Room's executor and resumes the Continuation with its result. The two writes take a
 * statement from a holder built once in the constructor, run it after the same database setup
 * calls, call database.h() in a finally and give the statement back. The two reads bind their
 * query on the calling thread, then in the Callable turn each cursor row into a HistoryEntity,
 * highest movie_id first.
 */
package app.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import l1.RoomDatabase;

import entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.o_2;

import q1.f_2;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final HistoryDeleteAllStatement historyDeleteAllStatement;
    public final HistoryInsertionAdapter historyInsertionAdapter;

    /**
     * Both statement holders are made once here and reused by every insert and deleteAll call.
     */
    public HistoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.historyInsertionAdapter = new HistoryInsertionAdapter(roomDatabase);
        this.historyDeleteAllStatement = new HistoryDeleteAllStatement(roomDatabase);
    }

    @Override // app.local.HistoryDao
    public final Object insert(final HistoryEntity historyEntity, Continuation<? super Unit> continuation) {
        // true sends this write to Room's transaction executor; the Object returned is the suspend
        // result, either the suspended marker or Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                RoomDatabase roomDatabase = HistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.a();
                q1.b_2 sqliteDatabase = roomDatabase.d.K();
                roomDatabase.e.c(sqliteDatabase);
                if (sqliteDatabase.i0()) {
                    sqliteDatabase.D();
                } else {
                    sqliteDatabase.e();
                }
                // Every exit past this point, returned or thrown, runs database.h() in the
                // finally.
                try {
                    HistoryInsertionAdapter historyInsertionAdapter = HistoryDaoImpl.this.historyInsertionAdapter;
                    HistoryEntity entity = historyEntity;
                    f_2 statement = historyInsertionAdapter.a();
                    try {
                        // d() fills the ten placeholders of the adapter's INSERT OR REPLACE from
                        // the entity, movie_id first.
                        historyInsertionAdapter.d(statement, entity);
                        statement.v0();
                        // The statement goes back through c() here on success and in the catch on
                        // a throw, which then rethrows so the error still reaches the caller.
                        historyInsertionAdapter.c(statement);
                        HistoryDaoImpl.this.database.d.K().C();
                        return Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        historyInsertionAdapter.c(statement);
                        throw throwable;
                    }
                } finally {
                    HistoryDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override // app.local.HistoryDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Unlike insert, the statement is taken before the setup calls and given back in
                // the finally after h(), on normal and thrown exits from the try alike.
                f_2 statement = HistoryDaoImpl.this.historyDeleteAllStatement.a();
                RoomDatabase roomDatabase = HistoryDaoImpl.this.database;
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
                    // The SQL is HistoryDeleteAllStatement's DELETE FROM tbl_history with nothing
                    // bound, so every row goes; an empty table still returns Unit.
                    statement.p();
                    HistoryDaoImpl.this.database.d.K().C();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.h();
                    HistoryDaoImpl.this.historyDeleteAllStatement.c(statement);
                }
            }
        }, continuation);
    }

    @Override // app.local.HistoryDao
    public final Object getHistoryByViewDate(final String viewDate, final int offset, final int limit, Continuation<? super List<HistoryEntity>> continuation) {
        // The SQL's three placeholders are, in order, the view_date pattern, LIMIT and OFFSET, and
        // the indexes bound below follow that order.
        final o_2 query = o_2.b("SELECT * FROM tbl_history WHERE view_date LIKE ? ORDER BY movie_id DESC LIMIT ? OFFSET ?", 3);
        // No % or _ is added, so a plain date only matches view_date values equal to it, with
        // ASCII case ignored by LIKE; a caller wanting a prefix match passes the wildcard itself.
        // A null viewDate takes its own branch instead of G.
        if (viewDate == null) {
            query.V(1);
        } else {
            query.G(viewDate, 1);
        }
        // limit goes to 2 and offset to 3, the reverse of the parameter order; offset 20 with
        // limit 10 gives the 21st to 30th rows.
        query.w(limit, 2);
        query.w(offset, 3);
        // false keeps this read outside a transaction; query is bound before and captured, so the
        // Callable sees the same values whenever it runs.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<HistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryEntity> call() {
                Cursor cursor = HistoryDaoImpl.this.database.j(query);
                try {
                    int movieIdIndex = n1.b_2.a(cursor, "movie_id");
                    int titleIndex = n1.b_2.a(cursor, "title");
                    int typeIndex = n1.b_2.a(cursor, "type");
                    int posterUrlIndex = n1.b_2.a(cursor, "poster_url");
                    int backdropUrlIndex = n1.b_2.a(cursor, "backdrop_url");
                    int releaseDateIndex = n1.b_2.a(cursor, "release_date");
                    int countriesIndex = n1.b_2.a(cursor, "countries");
                    int genresIndex = n1.b_2.a(cursor, "genres");
                    int viewDateIndex = n1.b_2.a(cursor, "view_date");
                    int overviewIndex = n1.b_2.a(cursor, "overview");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // movie_id is read with getLong and no NULL check; every other column goes
                        // through isNull first so SQL NULL becomes Java null. Arguments follow the
                        // column order of HistoryInsertionAdapter's INSERT.
                        arrayList.add(new HistoryEntity(cursor.getLong(movieIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(countriesIndex) ? null : cursor.getString(countriesIndex), cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex), cursor.isNull(viewDateIndex) ? null : cursor.getString(viewDateIndex), cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex)));
                    }
                    return arrayList;
                } finally {
                    // The cursor closes whether mapping finishes or throws; no rows give an empty
                    // list, never null.
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }

    @Override // app.local.HistoryDao
    public final Object getHistory(final int offset, final int limit, Continuation<? super List<HistoryEntity>> continuation) {
        // Like getHistoryByViewDate without the filter: two placeholders, so limit sits at 1 and
        // offset at 2.
        final o_2 query = o_2.b("SELECT * FROM tbl_history ORDER BY movie_id DESC LIMIT ? OFFSET ?", 2);
        // SQLite treats a negative LIMIT as no limit, so limit -1 returns every row from offset
        // on.
        query.w(limit, 1);
        query.w(offset, 2);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<HistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<HistoryEntity> call() {
                Cursor cursor = HistoryDaoImpl.this.database.j(query);
                try {
                    int movieIdIndex = n1.b_2.a(cursor, "movie_id");
                    int titleIndex = n1.b_2.a(cursor, "title");
                    int typeIndex = n1.b_2.a(cursor, "type");
                    int posterUrlIndex = n1.b_2.a(cursor, "poster_url");
                    int backdropUrlIndex = n1.b_2.a(cursor, "backdrop_url");
                    int releaseDateIndex = n1.b_2.a(cursor, "release_date");
                    int countriesIndex = n1.b_2.a(cursor, "countries");
                    int genresIndex = n1.b_2.a(cursor, "genres");
                    int viewDateIndex = n1.b_2.a(cursor, "view_date");
                    int overviewIndex = n1.b_2.a(cursor, "overview");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same mapping as getHistoryByViewDate; keep both loops and
                        // HistoryInsertionAdapter in step when tbl_history gains a column.
                        arrayList.add(new HistoryEntity(cursor.getLong(movieIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(backdropUrlIndex) ? null : cursor.getString(backdropUrlIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(countriesIndex) ? null : cursor.getString(countriesIndex), cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex), cursor.isNull(viewDateIndex) ? null : cursor.getString(viewDateIndex), cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }
}

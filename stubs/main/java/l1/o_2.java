package l1;

import androidx.room.RoomSQLiteQuery;

/**
 * Stands in for androidx.room.RoomSQLiteQuery under its R8-renamed members: b = acquire, w = bindLong,
 * G = bindString, V = bindNull, i = release (arguments value first, index second, as the callers pass them).
 */
public final class o_2 {
    public final RoomSQLiteQuery query;

    private o_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static o_2 b(String sql, int argumentCount) {
        return new o_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void w(long value, int index) {
        query.bindLong(index, value);
    }

    public void G(String value, int index) {
        query.bindString(index, value);
    }

    public void V(int index) {
        query.bindNull(index);
    }

    public void i() {
        query.release();
    }
}

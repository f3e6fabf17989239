package q1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands in for androidx.sqlite.db.SupportSQLiteStatement under its R8-renamed members: w = bindLong,
 * G = bindString, V = bindNull (value first, index second), v0 = executeInsert, p = executeUpdateDelete.
 */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void w(long value, int index) {
        statement.bindLong(index, value);
    }

    public void G(String value, int index) {
        statement.bindString(index, value);
    }

    public void V(int index) {
        statement.bindNull(index);
    }

    public long v0() {
        return statement.executeInsert();
    }

    public int p() {
        return statement.executeUpdateDelete();
    }
}

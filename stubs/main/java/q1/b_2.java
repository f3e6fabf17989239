package q1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its R8-renamed members: i0 = isWriteAheadLoggingEnabled,
 * D = beginTransactionNonExclusive, e = beginTransaction, C = setTransactionSuccessful.
 */
public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public boolean i0() {
        return database.isWriteAheadLoggingEnabled();
    }

    public void D() {
        database.beginTransactionNonExclusive();
    }

    public void e() {
        database.beginTransaction();
    }

    public void C() {
        database.setTransactionSuccessful();
    }
}

package l1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stands in for androidx.room.SharedSQLiteStatement under its R8-renamed members: b = createQuery, a = acquire,
 * c = release.
 */
public abstract class q_2 extends SharedSQLiteStatement {
    public q_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final q1.f_2 a() {
        return new q1.f_2(acquire());
    }

    public final void c(q1.f_2 statement) {
        release(statement.statement);
    }
}

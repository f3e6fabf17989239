/*
 * Routes Room's createQuery and bind to b and d, wrapping statements in q1.f_2.
 */
package l1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands in for androidx.room.EntityInsertionAdapter under its R8-renamed members: b = createQuery, d = bind,
 * a = acquire, c = release.
 */
public abstract class f_2<T> extends EntityInsertionAdapter<T> {
    public f_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(q1.f_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        d(new q1.f_2(statement), entity);
    }

    public final q1.f_2 a() {
        return new q1.f_2(acquire());
    }

    public final void c(q1.f_2 statement) {
        release(statement.statement);
    }
}

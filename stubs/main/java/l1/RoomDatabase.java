package l1;

/**
 * Stands in for androidx.room.RoomDatabase under the R8-renamed members the app's DAOs call: a = assertNotMainThread,
 * d.K() = getOpenHelper().getWritableDatabase(), e.c(db) = the invalidation tracker's syncTriggers, h = endTransaction,
 * j = query. It is the real RoomDatabase with these members added.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public final OpenHelper d = new OpenHelper();
    public final Tracker e = new Tracker();

    public final void a() {
        assertNotMainThread();
    }

    public final void h() {
        endTransaction();
    }

    public final android.database.Cursor j(o_2 query) {
        return query(query.query);
    }

    public final class OpenHelper {
        public q1.b_2 K() {
            return new q1.b_2(getOpenHelper().getWritableDatabase());
        }
    }

    public final class Tracker {
        public void c(q1.b_2 database) {
            getInvalidationTracker().syncTriggers$room_runtime_release(database.database);
        }
    }
}

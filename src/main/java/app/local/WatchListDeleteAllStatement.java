/*
 * Supplies, through b(), the SQL that removes every row of tbl_watch_list, for the given Room
 * database.
 */
package app.local;

import androidx.room.RoomDatabase;

import l1.q_2;

public final class WatchListDeleteAllStatement extends q_2 {
    public WatchListDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM tbl_watch_list";
    }
}

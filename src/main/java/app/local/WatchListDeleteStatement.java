/*
 * SQL to delete every watch-list row with a given movie_id; WatchListDaoImpl binds the id at 1.
 */
package app.local;

import androidx.room.RoomDatabase;

import l1.q_2;

public final class WatchListDeleteStatement extends q_2 {
    public WatchListDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM tbl_watch_list WHERE movie_id = ?";
    }
}

/*
 * Supplies the fixed SQL that empties tbl_history; it has no placeholders, so nothing is bound.
 */
package app.local;

import androidx.room.RoomDatabase;

import l1.q_2;

public final class HistoryDeleteAllStatement extends q_2 {
    public HistoryDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM tbl_history";
    }
}

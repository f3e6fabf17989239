/*
 * Holds the insert-or-replace SQL for tbl_history and copies one HistoryEntity's fields into a
 * statement built from it. HistoryDaoImpl.insert takes a statement from this adapter, calls d() to
 * fill it, then hands it back.
 */
package app.local;

import androidx.room.RoomDatabase;

import entity.HistoryEntity;

import l1.f_2;

public final class HistoryInsertionAdapter extends f_2<HistoryEntity> {
    public HistoryInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Ten columns, ten placeholders; a row that clashes with an existing one on a unique or
        // primary-key column replaces it instead of failing the insert. Placeholder n is column n
        // in this list, so d() must use the same numbering.
        return "INSERT OR REPLACE INTO `tbl_history` (`movie_id`,`title`,`type`,`poster_url`,`backdrop_url`,`release_date`,`countries`,`genres`,`view_date`,`overview`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // l1.f_2
    public final void d(q1.f_2 statement, HistoryEntity historyEntity) {
        HistoryEntity entity = historyEntity;
        // movieId is bound at 1 with no null branch; each String field after it is checked for
        // null and routed to the V call instead of G, keeping its index either way.
        statement.w(entity.movieId, 1);
        String title = entity.title;
        if (title == null) {
            statement.V(2);
        } else {
            statement.G(title, 2);
        }
        String type = entity.type;
        if (type == null) {
            statement.V(3);
        } else {
            statement.G(type, 3);
        }
        String posterUrl = entity.posterUrl;
        if (posterUrl == null) {
            statement.V(4);
        } else {
            statement.G(posterUrl, 4);
        }
        String backdropUrl = entity.backdropUrl;
        if (backdropUrl == null) {
            statement.V(5);
        } else {
            statement.G(backdropUrl, 5);
        }
        String releaseDate = entity.releaseDate;
        if (releaseDate == null) {
            statement.V(6);
        } else {
            statement.G(releaseDate, 6);
        }
        String countries = entity.countries;
        if (countries == null) {
            statement.V(7);
        } else {
            statement.G(countries, 7);
        }
        String genres = entity.genres;
        if (genres == null) {
            statement.V(8);
        } else {
            statement.G(genres, 8);
        }
        String viewDate = entity.viewDate;
        if (viewDate == null) {
            statement.V(9);
        } else {
            statement.G(viewDate, 9);
        }
        String overview = entity.overview;
        if (overview == null) {
            statement.V(10);
        } else {
            statement.G(overview, 10);
        }
    }
}

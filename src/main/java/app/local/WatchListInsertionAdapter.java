/*
 * Holds the insert-or-replace SQL for tbl_watch_list and copies one WatchListEntity into a
 * statement from it; WatchListDaoImpl.insert fills the statement through d() and then hands it
 * back.
 */
package app.local;

import androidx.room.RoomDatabase;

import entity.WatchListEntity;

import l1.f_2;

public final class WatchListInsertionAdapter extends f_2<WatchListEntity> {
    public WatchListInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Nine columns with id last; placeholder n is column n, and a clash on a unique or
        // primary-key column replaces the old row rather than failing.
        return "INSERT OR REPLACE INTO `tbl_watch_list` (`movie_id`,`title`,`type`,`poster_url`,`backdrop_url`,`release_date`,`countries`,`genres`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // l1.f_2
    public final void d(q1.f_2 statement, WatchListEntity watchListEntity) {
        WatchListEntity entity = watchListEntity;
        // Strings at 2 to 8 take the V call when null and G otherwise, so each keeps its index.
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
        // id is a nullable Long: null takes the V branch, otherwise its long value goes through w
        // at 9, the same call used for movieId at 1.
        Long id = entity.id;
        if (id == null) {
            statement.V(9);
        } else {
            statement.w(id.longValue(), 9);
        }
    }
}

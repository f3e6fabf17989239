/*
 * One Room row of tbl_watch_list; only movieId must be non-null.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert; no unique index is declared on movie_id.
 */
@Entity(tableName = "tbl_watch_list")
data class WatchListEntity(
    @ColumnInfo(name = "movie_id") @JvmField val movieId: Long,
    @JvmField val title: String?,
    @JvmField val type: String?,
    @ColumnInfo(name = "poster_url") @JvmField val posterUrl: String?,
    @ColumnInfo(name = "backdrop_url") @JvmField val backdropUrl: String?,
    @ColumnInfo(name = "release_date") @JvmField val releaseDate: String?,
    @JvmField val countries: String?,
    @JvmField val genres: String?,
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long? = null,
)

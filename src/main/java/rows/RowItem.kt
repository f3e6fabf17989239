package rows

import app.content.ContinueWatch
import com.obritec.domain.model.Movie

/**
 * One home row: a title and either continue-watching entries or movies.
 */
data class RowItem(
    val title: String,
    val continueWatch: List<ContinueWatch>? = null,
    val movies: List<Movie>? = null,
)

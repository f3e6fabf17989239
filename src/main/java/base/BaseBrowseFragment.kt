/*
 * Builds each browse screen from views stacked in one FrameLayout: the preview header first, the
 * shimmer placeholder over it, the error panel on top. The poster rows live in a child
 * RowsSupportFragment, placed in a container that takes over the slot of the header's own list and
 * fed by rowsAdapter. The rows fragment reports selection and clicks back to this class, which is
 * its listener. Subclasses change what shows only through the visibility setters and the header
 * fillers. onCreateView must run first; onViewCreated then attaches the rows fragment and only
 * afterwards starts collecting and loading.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutShimmerHomeBinding
import app.databinding.MovieDetailBaseBinding
import app.databinding.TitleImageTextBinding
import com.obritec.android.tv.R
import com.obritec.domain.model.Movie
import tv.ui.shared.BaseBindingActivity
import tv.ui.shared.DimmingRowPresenter
import tv.ui.shared.TVUiText

/**
 * Base of the leanback browse screens (movies, TV series, My List, history, continue watching):
 * the preview header of the selected title over rows of posters, with loading, error and content
 * states. Subclasses collect their view model in [collectData], load in [loadData] (each time the
 * view is created, and on retry) and open a title in [navigateToDetails].
 */
abstract class BaseBrowseFragment : Fragment(), OnItemViewSelectedListener, OnItemViewClickedListener {

    /**
     * Every row in it is drawn by one DimmingRowPresenter; it is protected so subclasses can fill
     * it.
     */
    protected lateinit var rowsAdapter: ArrayObjectAdapter
    lateinit var rowsFragment: RowsSupportFragment
    lateinit var headerBinding: MovieDetailBaseBinding
    private lateinit var loadingBinding: LayoutShimmerHomeBinding
    private lateinit var errorBinding: TitleImageTextBinding
    /**
     * Sits inside the header's ConstraintLayout, so hiding the header root also hides the rows.
     */
    private lateinit var rowsContainer: View

    abstract fun collectData()

    abstract fun loadData()

    abstract fun navigateToDetails(movie: Movie)

    // View models come from the activity's factory, keyed to this fragment.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (requireActivity() as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation order sets the stacking, because each later child of the FrameLayout draws
        // above the earlier ones.
        val root = FrameLayout(inflater.context)
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_movie_preview_home, root, true)
        // The rows take the place of the header's own list.
        val list = headerBinding.recyclerMovie
        // Kept in the layout but gone, so that its constraints can be copied for the rows
        // container below.
        list.visibility = View.GONE
        // The id is what findFragmentById and the replace transaction in onViewCreated look up.
        rowsContainer = FrameLayout(inflater.context).apply { id = R.id.rowsContainer }
        (headerBinding.root as ConstraintLayout).addView(
            rowsContainer,
            ConstraintLayout.LayoutParams(list.layoutParams as ConstraintLayout.LayoutParams)
        )
        loadingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_shimmer_home, root, true)
        errorBinding = DataBindingUtil.inflate(inflater, R.layout.layout_error, root, true)
        // Retry reruns the load without hiding the panel; it stays until setErrorVisible(false) is
        // called.
        errorBinding.buttonView.setOnClickListener { loadData() }
        errorBinding.root.visibility = View.GONE

        rowsAdapter = ArrayObjectAdapter(DimmingRowPresenter())
        // After recreation the child fragment manager has already restored the rows fragment, so
        // that one is reused instead of a second being created; either way it gets the new adapter
        // and listeners.
        rowsFragment = childFragmentManager.findFragmentById(R.id.rowsContainer) as? RowsSupportFragment
            ?: RowsSupportFragment()
        rowsFragment.adapter = rowsAdapter
        rowsFragment.onItemViewSelectedListener = this
        rowsFragment.onItemViewClickedListener = this
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow makes the rows fragment's view exist before collectData and loadData run; a
        // fragment that is already added is left in place.
        if (!rowsFragment.isAdded) {
            childFragmentManager.beginTransaction().replace(R.id.rowsContainer, rowsFragment).commitNow()
        }
        // Collection starts before loading, so whatever the load emits finds a collector waiting.
        collectData()
        loadData()
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Clicks on items that are not a Movie are ignored.
        if (item is Movie) navigateToDetails(item)
    }

    /**
     * Fires on FragmentTransaction hide and show, not on lifecycle changes; being shown maps to
     * visible = true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    open fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Asked by the hosting screen before it handles Back; true when this screen handled it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Null when no row view holder exists at the selected position, for example before any row is
     * bound.
     */
    val selectedViewHolder: RowPresenter.ViewHolder?
        get() = rowsFragment.getRowViewHolder(rowsFragment.selectedPosition)

    /**
     * True when nothing is selected, or the selected row holds the focus on its first item, or
     * the rows themselves hold the focus: a move left then leaves the content.
     */
    fun isAtLeftEdge(): Boolean {
        val holder = selectedViewHolder ?: return true
        // A row that is not a ListRow gives column -1, which counts as the first item; a ListRow
        // focused on its third card gives 2, so the result is false unless the grid itself holds
        // the focus.
        val column = (holder as? ListRowPresenter.ViewHolder)?.gridView?.selectedPosition ?: -1
        return (holder.view.hasFocus() && column <= 0) || rowsFragment.verticalGridView?.isFocused == true
    }

    fun focusContent() {
        // Does nothing while the rows fragment has no grid view yet.
        rowsFragment.verticalGridView?.requestFocus()
    }

    fun setLoadingVisible(visible: Boolean) {
        loadingBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        // Only starts or stops the shimmer animation; setLoadingVisible decides whether the
        // placeholder shows.
        if (visible) loadingBinding.shimmerLayout.startShimmer() else loadingBinding.shimmerLayout.stopShimmer()
    }

    fun setContentVisible(visible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the header and rows measured and in their space while
        // hidden.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        rowsContainer.visibility = visibility
        headerBinding.root.visibility = visibility
    }

    open fun setErrorVisible(visible: Boolean) {
        errorBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
        // The focus moves to the retry button so the D-pad lands on it at once.
        if (visible) errorBinding.buttonView.requestFocus()
    }

    fun showMovie(movie: Movie) {
        headerBinding.showMovie(movie)
    }

    /**
     * Fills the header exactly as showMovie does.
     */
    fun showMovieDetail(movie: Movie) {
        headerBinding.showMovie(movie)
    }

    /**
     * The text is dropped when the host activity is not a BaseBindingActivity.
     */
    fun showMessage(text: TVUiText) {
        (activity as? BaseBindingActivity<*, *>)?.showToast(text, true)
    }
}

/*
 * Provides a generic base for data-bound TV screens. onCreateView inflates the layout, starts
 * collectors for the view model's loading flag and UI texts, wires click listeners and then calls
 * setupViews, after which onViewCreated calls onData. Clicks go through onClick, which drops them
 * while paused or loading before reaching onItemClick. Hiding the fragment keeps focus off its
 * views.
 */
package com.obritec.android.tv.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tv.ui.shared.BaseBindingActivity
import tv.ui.shared.TVUiText

/**
 * Base Fragment class. It inflates the data binding, observes the loading state and the UI texts
 * of its [BaseViewModel] and forwards clicks on the views from [getClickableViews] to [onItemClick].
 */
abstract class TvBaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment(),
    View.OnClickListener {

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun navigateUp(fragment: TvBaseFragment<*, *>) {
            fragment.findNavController().navigateUp()
        }
    }

    /**
     * Cleared in onPause and set again in onResume, so clicks arriving while the screen is paused
     * never reach onItemClick.
     */
    private var clickEnabled = true
    abstract val layoutResId: Int
    abstract val viewModel: V
    lateinit var binding: B

    /**
     * Fragment initialization, called at the end of [onCreateView].
     */
    abstract fun setupViews()
    open fun onData() {}
    open fun onLoadingChanged(isLoading: Boolean) {}

    /**
     * Called with true when focus is to leave this screen for the navigation, false when it comes
     * back.
     */
    open fun setContentFocus(focus: Boolean) {}

    open fun getClickableViews(binding: B): List<View> = listOf()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts from view creation until the view is destroyed, so loading and text
            // updates still arrive while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // loadingState's current value is also read synchronously in onClick to block
                // clicks.
                launch { viewModel.loadingState.asStateFlow().collect { onLoadingChanged(it) } }
                launch {
                    // Every text from this flow is shown as an error.
                    viewModel.uiTextFlow().collect { message ->
                        showUiText(message, true)
                    }
                }
            }
        }
        // Listeners are set before setupViews, so a subclass can still replace them there.
        getClickableViews(binding).forEach { view ->
            view.setOnClickListener(this)
        }
        setupViews()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        (view as? ViewGroup)?.run {
            // Blocking descendants keeps focus off a hidden screen's views, and showing it lets
            // the group take focus before its children.
            descendantFocusability = if (hidden) {
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
            } else {
                ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        clickEnabled = false
    }

    override fun onResume() {
        super.onResume()
        clickEnabled = true
    }

    open fun showUiText(message: TVUiText, isError: Boolean) {
        // If the activity is not a BaseBindingActivity, the text is not shown.
        if (activity is BaseBindingActivity<*, *>) (activity as BaseBindingActivity<*, *>).showToast(
            message,
            isError
        )
    }

    final override fun onClick(v: View?) {
        // For example, while loadingState is true a click does nothing, and subclasses cannot
        // change this because onClick is final.
        if (clickEnabled && !viewModel.loadingState.value) {
            v?.let {
                onItemClick(v.id)
            }
        }
    }

    open fun onItemClick(id: Int) {}

    /**
     * Being final guarantees that onData runs on each view creation, after the binding exists.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onData()
    }


    fun navigateUp() {
        navigateUp(this)
    }

    fun navigate(id: Int) {
        try {
            findNavController().navigate(id, null)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }
}

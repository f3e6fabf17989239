/*
 * Holds one MainMenu value as the selection and mirrors it onto six item views, whose array order
 * must match the enum's ordinals. Click handling goes to three listener classes, each shared by
 * two items and told apart by its index argument. Every focus change among the items reruns
 * refreshViews, and a setSelected call refreshes both the highlight and the labels. Focus that
 * enters the menu from outside lands on the selected item.
 */
package com.obritec.android.tv.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.BrowseFrameLayout;

import com.obritec.android.tv.R;

import app.databinding.NavigationBaseBinding;
import app.tv.listeners.HomeMyListMenuListener;
import app.tv.listeners.MoviesMyBoardMenuListener;
import app.tv.listeners.SearchTvSeriesMenuListener;

/**
 * Left menu of the main screen (menu_layout). The selected item is highlighted; the labels are
 * shown only while the menu holds the focus. Keys the menu leaves unhandled go to the listener set
 * with setOnDispatchKeyListener.
 */
public final class CustomNavigationView extends BrowseFrameLayout {
    public enum MainMenu {
        HOME,
        SEARCH,
        MOVIES,
        TV_SERIES,
        MY_LIST,
        MY_BOARD
    }

    public interface OnMenuSelectedListener {
        void onMenuSelected(MainMenu menu);
    }

    public final NavigationBaseBinding binding;
    /**
     * Writing this field directly skips the highlight and focus updates that setSelected makes.
     */
    public MainMenu selectedMenu = MainMenu.HOME;
    public OnMenuSelectedListener menuListener;

    public CustomNavigationView(Context context) {
        this(context, null);
    }

    public CustomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_layout, this, true);
        binding.layoutHome.setOnClickListener(new HomeMyListMenuListener(this, 0));
        binding.layoutMyList.setOnClickListener(new HomeMyListMenuListener(this, 1));
        binding.layoutMovies.setOnClickListener(new MoviesMyBoardMenuListener(this, 0));
        binding.layoutMyBoard.setOnClickListener(new MoviesMyBoardMenuListener(this, 1));
        binding.layoutSearch.setOnClickListener(new SearchTvSeriesMenuListener(this, 0));
        binding.layoutTvSeries.setOnClickListener(new SearchTvSeriesMenuListener(this, 1));
        // One shared listener; hasFocus() is read after the focus has moved, so the labels hide
        // only once no item holds it.
        View.OnFocusChangeListener focusListener = (view, hasFocus) -> refreshViews();
        for (View item : items()) {
            item.setOnFocusChangeListener(focusListener);
        }
        // Applies the initial HOME selection before anything is drawn.
        refreshSelection();
        refreshViews();
    }

    private View[] items() {
        // In the order of MainMenu.
        return new View[]{binding.layoutHome, binding.layoutSearch, binding.layoutMovies,
                binding.layoutTvSeries, binding.layoutMyList, binding.layoutMyBoard};
    }

    /**
     * Relies on items() following the enum order; a MainMenu constant with no array entry makes
     * this throw ArrayIndexOutOfBoundsException.
     */
    public View itemView(MainMenu menu) {
        return items()[menu.ordinal()];
    }

    public void setSelected(MainMenu menu) {
        selectedMenu = menu;
        // While the menu holds the focus, the focus follows the selection.
        if (hasFocus()) {
            itemView(menu).requestFocus();
        }
        refreshSelection();
        refreshViews();
    }

    public void refreshSelection() {
        View[] items = items();
        for (MainMenu menu : MainMenu.values()) {
            // Drives each item's selected drawable state; exactly one item is selected at a time.
            items[menu.ordinal()].setSelected(menu == selectedMenu);
        }
    }

    public void refreshViews() {
        // GONE rather than INVISIBLE, so hidden labels give up their width.
        int visibility = hasFocus() ? View.VISIBLE : View.GONE;
        TextView[] labels = {binding.textHome, binding.textSearch, binding.textMovies,
                binding.textTvSeries, binding.textMyList, binding.textSettings};
        for (TextView label : labels) {
            label.setVisibility(visibility);
        }
    }

    // The menu is entered on its selected item.
    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // If the selected item cannot take the focus, the default search over the children
        // decides.
        return itemView(selectedMenu).requestFocus() || super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }
}

/*
 * Maps Android layout resource ids to data-binding objects for a TV app, and maps layout tag
 * strings back to resource ids. A static SparseIntArray turns each known R.layout id into a small
 * internal number from 1 to 43. getDataBinder switches on that number and checks the root view's
 * tag before building the matching binding class. The nested LayoutIdLookup holds the reverse
 * table, from tag string to resource id, which getLayoutId reads. collectDependencies hands the
 * binding framework one further mapper from the androidx base adapters library to consult as well.
 */
package com.obritec.android.tv;

import util.MapEntries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityTvBinding;
import app.databinding.ActivityTvPlayerBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ContactUsBinding;
import app.databinding.DialogBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.MainMenuBinding;
import app.databinding.ContinueWatchBinding;
import app.databinding.SeasonDetailBinding;
import app.databinding.MainNavBinding;
import app.databinding.MovieDetailBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.FragmentTvProfileBinding;
import app.databinding.SelectionBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.MovieImageBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.ShimmerMovieBinding;
import app.databinding.ItemMovieShimmerBinding;
import app.databinding.ItemPlayerSettingsBinding;
import app.databinding.ItemSearchBinding;
import app.databinding.MovieItemBinding;
import app.databinding.ShimmerBinding;
import app.databinding.LabelIconFrameBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.MoviePreviewBinding;
import app.databinding.LayoutShimmerHomeBinding;
import app.databinding.LayoutShimmerSearchBinding;
import app.databinding.LayoutTvKeyboardBinding;
import app.databinding.NavigationBinding;
import app.databinding.NoResultBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.RegisterBinding;
import app.databinding.SearchBinding;
import app.databinding.SeasonBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignInBinding;
import app.databinding.SignInCodeBinding;
import app.databinding.SplashBinding;
import app.databinding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables must stay in step: a layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a case
 * in getDataBinder and a tag entry in LayoutIdLookup, or the two directions disagree. The
 * single-view getDataBinder is the only method here that builds bindings; the array overload,
 * getLayoutId and convertBrIdToString only look up or return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Forty-three entries, keyed by resource id, with values 1 to 43. SparseIntArray.get returns 0
     * for a missing key, so 0 is reserved to mean "not a layout this mapper knows". The
     * constructor's 43 is only an initial capacity, not a limit.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

    static {
        // The numbers assigned here are the case labels in getDataBinder's switch. Renumbering an
        // entry without changing its case would attach a different binding class to that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_player, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_board, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_change_password, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_code_login, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_contact, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_continue_watch, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_episode_list, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_forgot_password, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_login, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_main, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_manage_profile, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_movie_detail, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_player_control, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_profile, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_register, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_search, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_setting_player, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_settings, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_splash, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_update, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_welcome, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_movie, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_shimmer, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_settings, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shimmer, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_preview, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_back, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_clear_history, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_movie_preview_home, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_result, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_home, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_search, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tv_keyboard, 42);
        // Last entry, so 43 is both the highest internal number and the entry count, matching the
        // capacity passed to the constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, 43);
    }

    /**
     * Builds the binding for one inflated root view. An unknown layoutId gives null. A known
     * layout whose root view has no tag throws RuntimeException. A known layout with the wrong tag
     * throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id absent from the table this yields 0. For example,
        // R.layout.item_episode yields 25 and selects case 25 below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Skips every check for ids this mapper does not own, so execution drops through to the
        // null return. The caller can then try another mapper, such as the one from
        // collectDependencies.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of ours, so untagged views
            // from unrelated layouts never reach the exception below.
            final Object tag = view.getTag();
            // Every case compares the tag against a string, so a null tag could never match.
            // Failing here gives one clearer message instead of 43 per-layout ones.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag ending in "_0" for its layout and builds one fixed
            // binding class with the view and component. Any other tag value, including a
            // non-String object, fails equals and reaches the throw.
            switch (localizedLayoutId) {
                // Case 1, for example, passes only when the root view's tag is exactly
                // "layout/activity_tv_0".
                case 1: {
                    // The string literal is on the left so that equals is called on a non-null
                    // receiver. This works whatever object type the tag holds.
                    if ("layout/activity_tv_0".equals(tag)) {
                        return new ActivityTvBinding(view, component);
                    }
                    // The message names the layout and echoes the received tag. A view tagged
                    // "layout/activity_tv_1" for this layout would fail here, because only the
                    // "_0" variant is accepted.
                    throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_tv_player_0".equals(tag)) {
                        return new ActivityTvPlayerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_tv_player is invalid. Received: " + tag);
                }
                // The binding class a case builds is fixed by the case, not derived from the
                // layout name. Here fragment_my_board yields MainMenuBinding, so check the case
                // body rather than the layout name when tracing which class a layout produces.
                case 3: {
                    if ("layout/fragment_my_board_0".equals(tag)) {
                        return new MainMenuBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_board is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_tv_change_password_0".equals(tag)) {
                        return new ChangePasswordBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_change_password is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_tv_code_login_0".equals(tag)) {
                        return new SignInCodeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_code_login is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_tv_contact_0".equals(tag)) {
                        return new ContactUsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_contact is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_tv_continue_watch_0".equals(tag)) {
                        return new ContinueWatchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_continue_watch is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_tv_episode_list_0".equals(tag)) {
                        return new SeasonDetailBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_episode_list is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_tv_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_forgot_password is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_tv_login_0".equals(tag)) {
                        return new SignInBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_login is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_tv_main_0".equals(tag)) {
                        return new MainNavBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_main is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_tv_manage_profile_0".equals(tag)) {
                        return new ProfileEditBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_manage_profile is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_tv_movie_detail_0".equals(tag)) {
                        return new MovieDetailBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_movie_detail is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_tv_player_control_0".equals(tag)) {
                        return new PlayerControlsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_player_control is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_tv_profile_0".equals(tag)) {
                        return new FragmentTvProfileBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_profile is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_tv_register_0".equals(tag)) {
                        return new RegisterBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_register is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_tv_search_0".equals(tag)) {
                        return new SearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_search is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_tv_setting_player_0".equals(tag)) {
                        return new SelectionBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_setting_player is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/fragment_tv_settings_0".equals(tag)) {
                        return new SettingsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_settings is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/fragment_tv_splash_0".equals(tag)) {
                        return new SplashBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_splash is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/fragment_tv_update_0".equals(tag)) {
                        return new UpdateDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_update is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/fragment_tv_welcome_0".equals(tag)) {
                        return new WelcomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tv_welcome is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/item_avatar_0".equals(tag)) {
                        return new AvatarItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/item_circle_movie_0".equals(tag)) {
                        return new MovieImageBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_movie is invalid. Received: " + tag);
                }
                // Worked trace: layoutId R.layout.item_episode maps to 25. With tag
                // "layout/item_episode_0" the result is a new EpisodeItemBinding. With tag
                // "layout/item_season_0" the method throws IllegalArgumentException, even though
                // that tag is valid for case 31.
                case 25: {
                    if ("layout/item_episode_0".equals(tag)) {
                        return new EpisodeItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/item_movie_0".equals(tag)) {
                        return new ShimmerMovieBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_movie_shimmer_0".equals(tag)) {
                        return new ItemMovieShimmerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_movie_shimmer is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_player_settings_0".equals(tag)) {
                        return new ItemPlayerSettingsBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_player_settings is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/item_search_shimmer_0".equals(tag)) {
                        return new MovieItemBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search_shimmer is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/item_season_0".equals(tag)) {
                        return new SeasonBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/item_seek_0".equals(tag)) {
                        return new ShimmerBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_seek is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/key_preview_0".equals(tag)) {
                        return new LabelIconFrameBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for key_preview is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/layout_button_back_0".equals(tag)) {
                        return new ImageOnlyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_button_back is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/layout_button_clear_history_0".equals(tag)) {
                        return new TextOnlyBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_button_clear_history is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/layout_custom_dialog_0".equals(tag)) {
                        return new DialogBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/layout_error_0".equals(tag)) {
                        return new ErrorStateBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/layout_movie_preview_home_0".equals(tag)) {
                        return new MoviePreviewBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_movie_preview_home is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/layout_no_result_0".equals(tag)) {
                        return new NoResultBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_result is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/layout_shimmer_home_0".equals(tag)) {
                        return new LayoutShimmerHomeBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shimmer_home is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/layout_shimmer_search_0".equals(tag)) {
                        return new LayoutShimmerSearchBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_shimmer_search is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/layout_tv_keyboard_0".equals(tag)) {
                        return new LayoutTvKeyboardBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_tv_keyboard is invalid. Received: " + tag);
                }
                // Highest internal number. A layout added to the table with 44 would need a new
                // case here, or its value would match no case and fall through to the null return.
                case 43: {
                    if ("layout/menu_layout_0".equals(tag)) {
                        return new NavigationBinding(view, component);
                    }
                    throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in the table, or when the table value has no case in
        // the switch. Valid, correctly tagged views of known layouts always return from inside the
        // switch instead.
        return null;
    }

    /**
     * Reverse index used by getLayoutId. Its keys are the same tag strings that getDataBinder
     * compares against, each mapped back to its R.layout id.
     */
    public static final class LayoutIdLookup {
        /**
         * The 43 is an initial capacity hint. HashMap resizes as entries go in past its load
         * factor, so the map still holds all 43 pairs.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);
        // Each putFour call adds four layout tag -> layout id entries.
        static {
            // The ten calls pass forty id and tag pairs, four per call, in the same order as
            // INTERNAL_LAYOUT_ID_LOOKUP, from activity_tv through layout_shimmer_home.
            MapEntries.putFour(R.layout.activity_tv, sKeys, "layout/activity_tv_0", R.layout.activity_tv_player, "layout/activity_tv_player_0", R.layout.fragment_my_board, "layout/fragment_my_board_0", R.layout.fragment_tv_change_password, "layout/fragment_tv_change_password_0");
            MapEntries.putFour(R.layout.fragment_tv_code_login, sKeys, "layout/fragment_tv_code_login_0", R.layout.fragment_tv_contact, "layout/fragment_tv_contact_0", R.layout.fragment_tv_continue_watch, "layout/fragment_tv_continue_watch_0", R.layout.fragment_tv_episode_list, "layout/fragment_tv_episode_list_0");
            MapEntries.putFour(R.layout.fragment_tv_forgot_password, sKeys, "layout/fragment_tv_forgot_password_0", R.layout.fragment_tv_login, "layout/fragment_tv_login_0", R.layout.fragment_tv_main, "layout/fragment_tv_main_0", R.layout.fragment_tv_manage_profile, "layout/fragment_tv_manage_profile_0");
            MapEntries.putFour(R.layout.fragment_tv_movie_detail, sKeys, "layout/fragment_tv_movie_detail_0", R.layout.fragment_tv_player_control, "layout/fragment_tv_player_control_0", R.layout.fragment_tv_profile, "layout/fragment_tv_profile_0", R.layout.fragment_tv_register, "layout/fragment_tv_register_0");
            MapEntries.putFour(R.layout.fragment_tv_search, sKeys, "layout/fragment_tv_search_0", R.layout.fragment_tv_setting_player, "layout/fragment_tv_setting_player_0", R.layout.fragment_tv_settings, "layout/fragment_tv_settings_0", R.layout.fragment_tv_splash, "layout/fragment_tv_splash_0");
            MapEntries.putFour(R.layout.fragment_tv_update, sKeys, "layout/fragment_tv_update_0", R.layout.fragment_tv_welcome, "layout/fragment_tv_welcome_0", R.layout.item_avatar, "layout/item_avatar_0", R.layout.item_circle_movie, "layout/item_circle_movie_0");
            MapEntries.putFour(R.layout.item_episode, sKeys, "layout/item_episode_0", R.layout.item_movie, "layout/item_movie_0", R.layout.item_movie_shimmer, "layout/item_movie_shimmer_0", R.layout.item_player_settings, "layout/item_player_settings_0");
            MapEntries.putFour(R.layout.item_search, sKeys, "layout/item_search_0", R.layout.item_search_shimmer, "layout/item_search_shimmer_0", R.layout.item_season, "layout/item_season_0", R.layout.item_seek, "layout/item_seek_0");
            MapEntries.putFour(R.layout.key_preview, sKeys, "layout/key_preview_0", R.layout.layout_button_back, "layout/layout_button_back_0", R.layout.layout_button_clear_history, "layout/layout_button_clear_history_0", R.layout.layout_custom_dialog, "layout/layout_custom_dialog_0");
            MapEntries.putFour(R.layout.layout_error, sKeys, "layout/layout_error_0", R.layout.layout_movie_preview_home, "layout/layout_movie_preview_home_0", R.layout.layout_no_result, "layout/layout_no_result_0", R.layout.layout_shimmer_home, "layout/layout_shimmer_home_0");
            // The last three layouts do not fill a group of four, so they are added one at a time,
            // bringing the total to 43.
            sKeys.put("layout/layout_shimmer_search_0", R.layout.layout_shimmer_search);
            sKeys.put("layout/layout_tv_keyboard_0", R.layout.layout_tv_keyboard);
            sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
        }
    }

    /**
     * Overload for a layout with several root views. It returns null for an empty array and for
     * unknown layout ids. For a known layout it requires the first view to carry a tag and throws
     * RuntimeException if it does not. Past that check it returns null for every layout in the
     * table.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below. An empty array would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is unknown and no tag check
        // is made.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is read. The tags of any further views in the array
            // are not checked here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }

    /**
     * Turns a layout tag string back into its resource id, using 0 as the "not found" value, the
     * same sentinel the SparseIntArray uses. For example, "layout/menu_layout_0" gives
     * R.layout.menu_layout, and an unlisted tag such as "layout/menu_layout_1" gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap accepts a null key and would just return null for it. This explicit check makes
        // the null case return 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        // A missing key returns null from the map, so the Integer must be null-checked before
        // unboxing. Unboxing null to int would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every local id, so this mapper provides no names for binding ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Returns a new list on each call, holding one mapper. The caller may therefore change the
     * list without touching shared state.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because this class is also named
        // DataBinderMapperImpl. The unqualified name would refer to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

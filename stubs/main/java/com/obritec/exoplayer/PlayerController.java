package com.obritec.exoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

/**
 * Stands in for ExoPlayer UI's StyledPlayerControlView (exoplayer-ui 2.19.1) under the shrunk
 * build's names, with only the members the shared click listeners reach: optionsDialog = the
 * settings window, handleClick = the settings button's click, TrackOption = a row of its track
 * list. The app's player screen has its own controls and shows none of these.
 */
public class PlayerController extends FrameLayout {
    public Player player;
    public final PopupWindow optionsDialog;

    public PlayerController(Context context) {
        super(context);
        this.optionsDialog = new PopupWindow(context);
    }

    public static void handleClick(PlayerController controller) {
        // Shows the window empty. ExoPlayer's settings button first fills it with its settings
        // list and offsets it.
        controller.optionsDialog.showAsDropDown(controller);
    }

    public final class TrackOption {
        public final PlayerController outer = PlayerController.this;
    }
}

/*
 * Groups the settings sections read from the keys players, downloader and player_chains.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

/**
 * Players, downloader and player chain settings.
 */
public final class AllSettingsResponse {
    @Json(name = "players")
    public final ListPlayerResponse players;
    @Json(name = "downloader")
    public final DownloaderResponse downloader;
    /**
     * Typed as Object, so Moshi gives player_chains back as plain maps, lists, strings, numbers or
     * booleans.
     */
    @Json(name = "player_chains")
    public final Object playerChains;

    public AllSettingsResponse(ListPlayerResponse players, DownloaderResponse downloader, Object playerChains) {
        this.players = players;
        this.downloader = downloader;
        this.playerChains = playerChains;
    }
}

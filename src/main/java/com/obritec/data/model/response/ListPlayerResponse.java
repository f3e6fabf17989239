/*
 * Wraps the players key as a list of PlayerResponse items; the list reference can be null.
 */
package com.obritec.data.model.response;

import com.squareup.moshi.Json;

import java.util.List;

public final class ListPlayerResponse {
    @Json(name = "players")
    public final List<PlayerResponse> players;

    public ListPlayerResponse(List<PlayerResponse> players) {
        this.players = players;
    }
}

/*
 * Holds the short form of an episode as read from JSON. It has eight fields against the twenty-two
 * of EpisodeDetailResponse, including a runtime value that the detail type does not have. Like
 * that type it is an immutable value object whose equals and hashCode cover every field. Here,
 * though, the constructor, copy, toString, hashCode and equals all follow the constructor's
 * parameter order, starting with id, not the order in which the fields are declared.
 */
package com.obritec.data.model.response;

import json.JsonModel;
import json.JsonName;

import runtime.Intrinsics;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class EpisodeResponse {
  public final String airDate;

  public final Long episodeNumber;

  public final long id;

  /**
   * Nullable here, whereas EpisodeDetailResponse holds movieId as a primitive long; in this type
   * only id is primitive.
   */
  public final Long movieId;

  public final String name;

  public final Long seasonId;

  public final String stillPath;

  public final Integer runtime;

  /**
   * Parameters run id, movieId, stillPath, seasonId, name, episodeNumber, airDate, runtime, which
   * differs from the field declaration order. Positional callers and copy must follow this order.
   * Several neighbours share a type (the Long movieId and seasonId, the Strings stillPath and
   * name), so a swapped pair still compiles.
   */
  public EpisodeResponse(
      final @JsonName(name = "id") long id,
      final @JsonName(name = "movie_id") Long movieId,
      final @JsonName(name = "still_path") String stillPath,
      final @JsonName(name = "season_id") Long seasonId,
      final @JsonName(name = "name") String name,
      final @JsonName(name = "episode_number") Long episodeNumber,
      final @JsonName(name = "air_date") String airDate,
      final @JsonName(name = "runtime") Integer runtime) {
    this.id = id;
    this.movieId = movieId;
    this.stillPath = stillPath;
    this.seasonId = seasonId;
    this.name = name;
    this.episodeNumber = episodeNumber;
    this.airDate = airDate;
    this.runtime = runtime;
  }

  public final EpisodeResponse copy(
      final @JsonName(name = "id") long id,
      final @JsonName(name = "movie_id") Long movieId,
      final @JsonName(name = "still_path") String stillPath,
      final @JsonName(name = "season_id") Long seasonId,
      final @JsonName(name = "name") String name,
      final @JsonName(name = "episode_number") Long episodeNumber,
      final @JsonName(name = "air_date") String airDate,
      final @JsonName(name = "runtime") Integer runtime) {
    return new EpisodeResponse(
        id, movieId, stillPath, seasonId, name, episodeNumber, airDate, runtime);
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("EpisodeResponse(id=");
    stringBuilder.append(this.id);
    stringBuilder.append(", movieId=");
    stringBuilder.append(this.movieId);
    stringBuilder.append(", stillPath=");
    stringBuilder.append(this.stillPath);
    stringBuilder.append(", seasonId=");
    stringBuilder.append(this.seasonId);
    stringBuilder.append(", name=");
    stringBuilder.append(this.name);
    stringBuilder.append(", episodeNumber=");
    stringBuilder.append(this.episodeNumber);
    stringBuilder.append(", airDate=");
    stringBuilder.append(this.airDate);
    stringBuilder.append(", runtime=");
    stringBuilder.append(this.runtime);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  /**
   * Starts from Long.hashCode(id) and applies h = h * 31 + fieldHash for the seven boxed fields,
   * with a null adding 0. For example, with id 1 and every other field null, the result is 31^7 =
   * 27512614111, which wraps to the int 1742810335.
   */
  @Override
  public final int hashCode() {
    return (((((((((((((
      Long.hashCode(this.id)
      * 31)
     + ((this.movieId == null) ? 0 : this.movieId.hashCode()))
     * 31)
     + ((this.stillPath == null) ? 0 : this.stillPath.hashCode()))
     * 31)
     + ((this.seasonId == null) ? 0 : this.seasonId.hashCode()))
     * 31)
     + ((this.name == null) ? 0 : this.name.hashCode()))
     * 31)
     + ((this.episodeNumber == null) ? 0 : this.episodeNumber.hashCode()))
     * 31)
     + ((this.airDate == null) ? 0 : this.airDate.hashCode()))
     * 31)
     + ((this.runtime == null) ? 0 : this.runtime.hashCode());
  }

  /**
   * Settles reference identity and non-EpisodeResponse arguments before reading any field. It then
   * compares id with != and the boxed fields in constructor order, returning false at the first
   * difference.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EpisodeResponse)) {
      return false;
    }
    EpisodeResponse castOther = (EpisodeResponse) other;
    if (this.id != castOther.id) {
      return false;
    } else if (!Intrinsics.areEqual(this.movieId, castOther.movieId)) {
      return false;
    } else if (!Intrinsics.areEqual(this.stillPath, castOther.stillPath)) {
      return false;
    } else if (!Intrinsics.areEqual(this.seasonId, castOther.seasonId)) {
      return false;
    } else if (!Intrinsics.areEqual(this.name, castOther.name)) {
      return false;
    } else if (!Intrinsics.areEqual(this.episodeNumber, castOther.episodeNumber)) {
      return false;
    } else if (!Intrinsics.areEqual(this.airDate, castOther.airDate)) {
      return false;
    } else if (!Intrinsics.areEqual(this.runtime, castOther.runtime)) {
      return false;
    }
    return true;
  }
}

/*
 * Holds the full description of one episode as read from JSON. The Moshi JsonClass annotation asks
 * for a generated adapter, and each constructor parameter is tagged with the snake_case key it
 * maps to. Instances are immutable value objects, and copy builds a new one from a complete set of
 * values. equals and hashCode both cover the same twenty-two fields in declaration order, which
 * keeps them consistent. Only id and movieId are primitive longs; every other field is a reference
 * and may be null.
 */
package com.obritec.data.model.response;

import android.support.v4.media.a_2;

import java.util.List;

import json.JsonModel;
import json.JsonName;

import runtime.Intrinsics;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class EpisodeDetailResponse {
  /**
   * Kept as the raw string from the JSON; nothing in this type parses it as a date.
   */
  public final String airDate;

  public final Integer audioStatus;

  /**
   * An Integer here but a Long in EpisodeResponse, so moving an episode number between the two
   * types needs an explicit conversion.
   */
  public final Integer episodeNumber;

  public final Integer fileVersion;

  /**
   * Primitive, so it can never be null, and equals compares it with != instead of going through
   * Intrinsics.areEqual.
   */
  public final long id;

  /**
   * isFullhd, isIncludeSub and isSubExtracted are nullable Integer values, not booleans, so
   * callers compare numbers and must also allow for null.
   */
  public final Integer isFullhd;

  public final Integer isIncludeSub;

  public final Integer isSubExtracted;

  public final Double mark;

  /**
   * A primitive long here but a nullable Long in EpisodeResponse, so code that fills this from
   * that type must decide what a null movieId becomes.
   */
  public final long movieId;

  public final String name;

  public final Integer originalQuality;

  public final String overview;

  public final String previewPath;

  public final Integer previewStatus;

  public final Long seasonId;

  public final Integer statusRelease;

  public final String stillPath;

  /**
   * fileSize and streaming are nested response objects, and equals and hashCode here delegate to
   * their equals and hashCode. Two details with identical-looking nested data therefore compare
   * equal only if those types define value equality.
   */
  public final FileSizeResponse fileSize;

  public final StreamingResponse streaming;

  public final Integer subType;

  /**
   * A null list and an empty list hash differently here. Null adds 0 in hashCode, while an empty
   * List has hashCode 1 by the List contract.
   */
  public final List<SubResponse> subs;

  /**
   * Assigns every field from its parameter unchanged, with no validation and no defaults.
   * Parameter order matches field declaration order, and copy passes its arguments through in that
   * same order. A new field must be added at the same position in the fields, this constructor,
   * copy, equals, hashCode and toString.
   */
  public EpisodeDetailResponse(
      final @JsonName(name = "air_date") String airDate,
      final @JsonName(name = "audio_status") Integer audioStatus,
      final @JsonName(name = "episode_number") Integer episodeNumber,
      final @JsonName(name = "file_version") Integer fileVersion,
      final @JsonName(name = "id") long id,
      final @JsonName(name = "is_fullhd") Integer isFullhd,
      final @JsonName(name = "is_include_sub") Integer isIncludeSub,
      final @JsonName(name = "is_sub_extracted") Integer isSubExtracted,
      final @JsonName(name = "mark") Double mark,
      final @JsonName(name = "movie_id") long movieId,
      final @JsonName(name = "name") String name,
      final @JsonName(name = "original_quality") Integer originalQuality,
      final @JsonName(name = "overview") String overview,
      final @JsonName(name = "preview_path") String previewPath,
      final @JsonName(name = "preview_status") Integer previewStatus,
      final @JsonName(name = "season_id") Long seasonId,
      final @JsonName(name = "status_release") Integer statusRelease,
      final @JsonName(name = "still_path") String stillPath,
      final @JsonName(name = "file_size") FileSizeResponse fileSize,
      final @JsonName(name = "streaming") StreamingResponse streaming,
      final @JsonName(name = "sub_type") Integer subType,
      final @JsonName(name = "subs") List<SubResponse> subs) {
    this.airDate = airDate;
    this.audioStatus = audioStatus;
    this.episodeNumber = episodeNumber;
    this.fileVersion = fileVersion;
    this.id = id;
    this.isFullhd = isFullhd;
    this.isIncludeSub = isIncludeSub;
    this.isSubExtracted = isSubExtracted;
    this.mark = mark;
    this.movieId = movieId;
    this.name = name;
    this.originalQuality = originalQuality;
    this.overview = overview;
    this.previewPath = previewPath;
    this.previewStatus = previewStatus;
    this.seasonId = seasonId;
    this.statusRelease = statusRelease;
    this.stillPath = stillPath;
    this.fileSize = fileSize;
    this.streaming = streaming;
    this.subType = subType;
    this.subs = subs;
  }

  /**
   * Has no defaults, so every value must be supplied. To change only name, pass the current
   * instance's value for each of the other twenty-one arguments.
   */
  public final EpisodeDetailResponse copy(
      final @JsonName(name = "air_date") String airDate,
      final @JsonName(name = "audio_status") Integer audioStatus,
      final @JsonName(name = "episode_number") Integer episodeNumber,
      final @JsonName(name = "file_version") Integer fileVersion,
      final @JsonName(name = "id") long id,
      final @JsonName(name = "is_fullhd") Integer isFullhd,
      final @JsonName(name = "is_include_sub") Integer isIncludeSub,
      final @JsonName(name = "is_sub_extracted") Integer isSubExtracted,
      final @JsonName(name = "mark") Double mark,
      final @JsonName(name = "movie_id") long movieId,
      final @JsonName(name = "name") String name,
      final @JsonName(name = "original_quality") Integer originalQuality,
      final @JsonName(name = "overview") String overview,
      final @JsonName(name = "preview_path") String previewPath,
      final @JsonName(name = "preview_status") Integer previewStatus,
      final @JsonName(name = "season_id") Long seasonId,
      final @JsonName(name = "status_release") Integer statusRelease,
      final @JsonName(name = "still_path") String stillPath,
      final @JsonName(name = "file_size") FileSizeResponse fileSize,
      final @JsonName(name = "streaming") StreamingResponse streaming,
      final @JsonName(name = "sub_type") Integer subType,
      final @JsonName(name = "subs") List<SubResponse> subs) {
    return new EpisodeDetailResponse(
        airDate,
        audioStatus,
        episodeNumber,
        fileVersion,
        id,
        isFullhd,
        isIncludeSub,
        isSubExtracted,
        mark,
        movieId,
        name,
        originalQuality,
        overview,
        previewPath,
        previewStatus,
        seasonId,
        statusRelease,
        stillPath,
        fileSize,
        streaming,
        subType,
        subs);
  }

  /**
   * Lists the fields as name=value pairs in declaration order, starting with
   * "EpisodeDetailResponse(airDate=". StringBuilder.append writes a null field as the text null.
   */
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("EpisodeDetailResponse(airDate=");
    stringBuilder.append(this.airDate);
    stringBuilder.append(", audioStatus=");
    stringBuilder.append(this.audioStatus);
    stringBuilder.append(", episodeNumber=");
    stringBuilder.append(this.episodeNumber);
    stringBuilder.append(", fileVersion=");
    stringBuilder.append(this.fileVersion);
    stringBuilder.append(", id=");
    stringBuilder.append(this.id);
    stringBuilder.append(", isFullhd=");
    stringBuilder.append(this.isFullhd);
    stringBuilder.append(", isIncludeSub=");
    stringBuilder.append(this.isIncludeSub);
    stringBuilder.append(", isSubExtracted=");
    stringBuilder.append(this.isSubExtracted);
    stringBuilder.append(", mark=");
    stringBuilder.append(this.mark);
    stringBuilder.append(", movieId=");
    stringBuilder.append(this.movieId);
    stringBuilder.append(", name=");
    stringBuilder.append(this.name);
    stringBuilder.append(", originalQuality=");
    stringBuilder.append(this.originalQuality);
    stringBuilder.append(", overview=");
    stringBuilder.append(this.overview);
    stringBuilder.append(", previewPath=");
    stringBuilder.append(this.previewPath);
    stringBuilder.append(", previewStatus=");
    stringBuilder.append(this.previewStatus);
    stringBuilder.append(", seasonId=");
    stringBuilder.append(this.seasonId);
    stringBuilder.append(", statusRelease=");
    stringBuilder.append(this.statusRelease);
    stringBuilder.append(", stillPath=");
    stringBuilder.append(this.stillPath);
    stringBuilder.append(", fileSize=");
    stringBuilder.append(this.fileSize);
    stringBuilder.append(", streaming=");
    stringBuilder.append(this.streaming);
    stringBuilder.append(", subType=");
    stringBuilder.append(this.subType);
    stringBuilder.append(", subs=");
    return a_2.h(stringBuilder, this.subs, ')');
  }

  /**
   * Folds the fields in declaration order as h = h * 31 + fieldHash. A null field adds 0, and each
   * of the two primitive ids adds Long.hashCode(v), which is (int)(v ^ (v >>> 32)). For example,
   * with airDate null and audioStatus 5, the first two steps give 0 * 31 + 5 = 5. Later
   * multiplications wrap around on int overflow, which is harmless because only agreement with
   * equals matters.
   */
  @Override
  public final int hashCode() {
    return (((((((((((((((((((((((((((((((((((((((((
      ((this.airDate == null) ? 0 : this.airDate.hashCode())
      * 31)
     + ((this.audioStatus == null) ? 0 : this.audioStatus.hashCode()))
     * 31)
     + ((this.episodeNumber == null) ? 0 : this.episodeNumber.hashCode()))
     * 31)
     + ((this.fileVersion == null) ? 0 : this.fileVersion.hashCode()))
     * 31)
     + Long.hashCode(this.id))
     * 31)
     + ((this.isFullhd == null) ? 0 : this.isFullhd.hashCode()))
     * 31)
     + ((this.isIncludeSub == null) ? 0 : this.isIncludeSub.hashCode()))
     * 31)
     + ((this.isSubExtracted == null) ? 0 : this.isSubExtracted.hashCode()))
     * 31)
     + ((this.mark == null) ? 0 : this.mark.hashCode()))
     * 31)
     + Long.hashCode(this.movieId))
     * 31)
     + ((this.name == null) ? 0 : this.name.hashCode()))
     * 31)
     + ((this.originalQuality == null) ? 0 : this.originalQuality.hashCode()))
     * 31)
     + ((this.overview == null) ? 0 : this.overview.hashCode()))
     * 31)
     + ((this.previewPath == null) ? 0 : this.previewPath.hashCode()))
     * 31)
     + ((this.previewStatus == null) ? 0 : this.previewStatus.hashCode()))
     * 31)
     + ((this.seasonId == null) ? 0 : this.seasonId.hashCode()))
     * 31)
     + ((this.statusRelease == null) ? 0 : this.statusRelease.hashCode()))
     * 31)
     + ((this.stillPath == null) ? 0 : this.stillPath.hashCode()))
     * 31)
     + ((this.fileSize == null) ? 0 : this.fileSize.hashCode()))
     * 31)
     + ((this.streaming == null) ? 0 : this.streaming.hashCode()))
     * 31)
     + ((this.subType == null) ? 0 : this.subType.hashCode()))
     * 31)
     + ((this.subs == null) ? 0 : this.subs.hashCode());
  }

  /**
   * Returns true at once for the same reference and false for anything that is not an
   * EpisodeDetailResponse. It then compares field by field in declaration order, returning false
   * at the first mismatch. Because the class is final, instanceof cannot admit a subclass, so
   * equality stays symmetric.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EpisodeDetailResponse)) {
      return false;
    }
    EpisodeDetailResponse castOther = (EpisodeDetailResponse) other;
    if (!Intrinsics.areEqual(this.airDate, castOther.airDate)) {
      return false;
    } else if (!Intrinsics.areEqual(this.audioStatus, castOther.audioStatus)) {
      return false;
    } else if (!Intrinsics.areEqual(this.episodeNumber, castOther.episodeNumber)) {
      return false;
    } else if (!Intrinsics.areEqual(this.fileVersion, castOther.fileVersion)) {
      return false;
    } else if (this.id != castOther.id) {
      return false;
    } else if (!Intrinsics.areEqual(this.isFullhd, castOther.isFullhd)) {
      return false;
    } else if (!Intrinsics.areEqual(this.isIncludeSub, castOther.isIncludeSub)) {
      return false;
    } else if (!Intrinsics.areEqual(this.isSubExtracted, castOther.isSubExtracted)) {
      return false;
    } else if (!Intrinsics.areEqual(this.mark, castOther.mark)) {
      return false;
    } else if (this.movieId != castOther.movieId) {
      return false;
    } else if (!Intrinsics.areEqual(this.name, castOther.name)) {
      return false;
    } else if (!Intrinsics.areEqual(this.originalQuality, castOther.originalQuality)) {
      return false;
    } else if (!Intrinsics.areEqual(this.overview, castOther.overview)) {
      return false;
    } else if (!Intrinsics.areEqual(this.previewPath, castOther.previewPath)) {
      return false;
    } else if (!Intrinsics.areEqual(this.previewStatus, castOther.previewStatus)) {
      return false;
    } else if (!Intrinsics.areEqual(this.seasonId, castOther.seasonId)) {
      return false;
    } else if (!Intrinsics.areEqual(this.statusRelease, castOther.statusRelease)) {
      return false;
    } else if (!Intrinsics.areEqual(this.stillPath, castOther.stillPath)) {
      return false;
    } else if (!Intrinsics.areEqual(this.fileSize, castOther.fileSize)) {
      return false;
    } else if (!Intrinsics.areEqual(this.streaming, castOther.streaming)) {
      return false;
    } else if (!Intrinsics.areEqual(this.subType, castOther.subType)) {
      return false;
    } else if (!Intrinsics.areEqual(this.subs, castOther.subs)) {
      return false;
    }
    return true;
  }
}

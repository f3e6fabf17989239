/*
 * Media kinds, each carrying a short string in its value field.
 */
package com.obritec.domain.type;

public enum MediaType {
  ALL("all"),
  MOVIE("movie"),
  TV_SERIES("tv");

  public final String value;

  MediaType(String value) {
    this.value = value;
  }
}

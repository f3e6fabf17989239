/*
 * An immutable subtitle track record with an id, an episode id, a link, a language name, a
 * language code and a sync flag. equals and hashCode both cover all six fields, so two instances
 * with the same values count as one key. writeToParcel writes the fields in a fixed order, and
 * SubtitleSourceCreator reads them back in that same order to rebuild an equal copy.
 */
package com.obritec.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import rc.e_2;

public final class SubtitleSource implements Parcelable {
  /**
   * Android looks up this static CREATOR field by name when it turns a Parcel back into a
   * SubtitleSource.
   */
  public static final Parcelable.Creator<SubtitleSource> CREATOR = new SubtitleSourceCreator();

  public final long id;

  public final long episodeId;

  public final String link;

  public final String lang;

  public final String langCode;

  public final boolean isSync;

  @Override
  public int hashCode() {
    // Each long is folded to an int by xoring its high and low halves. Fields are then combined
    // with the multiplier 31 in the same order that equals compares them.
    return (((((int) (id ^ (id >>> 32)) * 31 + (int) (episodeId ^ (episodeId >>> 32))) * 31 + link.hashCode()) * 31 + lang.hashCode()) * 31 + langCode.hashCode()) * 31 + (isSync ? 1 : 0);
  }

  @Override
  public String toString() {
    return ("SubtitleSource(id=" + id + ", episodeId=" + episodeId + ", link=" + link + ", lang=" + lang + ", langCode=" + langCode + ", isSync=" + isSync + ')');
  }

  public SubtitleSource(long id, long episodeId, String link,
      String lang, String langCode, boolean isSync) {
    e_2.f(link, "link");
    e_2.f(lang, "lang");
    e_2.f(langCode, "langCode");
    this.id = id;
    this.episodeId = episodeId;
    this.link = link;
    this.lang = lang;
    this.langCode = langCode;
    this.isSync = isSync;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SubtitleSource)) {
      return false;
    }
    if (id != ((SubtitleSource) other).id) {
      return false;
    }
    if (episodeId != ((SubtitleSource) other).episodeId) {
      return false;
    }
    if (!e_2.a(link, ((SubtitleSource) other).link)) {
      return false;
    }
    if (!e_2.a(lang, ((SubtitleSource) other).lang)) {
      return false;
    }
    if (!e_2.a(langCode, ((SubtitleSource) other).langCode)) {
      return false;
    }
    if (isSync != ((SubtitleSource) other).isSync) {
      return false;
    }
    return true;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    e_2.f(out, "out");
    out.writeLong(id);
    out.writeLong(episodeId);
    out.writeString(link);
    out.writeString(lang);
    out.writeString(langCode);
    // The boolean goes in as an int, 1 or 0. On reading, any nonzero value becomes true.
    out.writeInt(isSync ? 1 : 0);
  }

  public static final class SubtitleSourceCreator implements Parcelable.Creator<SubtitleSource> {
    @Override
    public SubtitleSource createFromParcel(Parcel parcel) {
      e_2.f(parcel, "parcel");
      // Reads must follow the write order exactly: two longs, three strings, then the int flag.
      // Swapping any step on either side puts values into the wrong fields.
      long id = parcel.readLong();
      long episodeId = parcel.readLong();
      String link = parcel.readString();
      String lang = parcel.readString();
      String langCode = parcel.readString();
      return new SubtitleSource(id, episodeId, link, lang, langCode, parcel.readInt() != 0);
    }

    @Override
    public SubtitleSource[] newArray(int size) {
      return new SubtitleSource[size];
    }
  }
}

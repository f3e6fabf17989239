/*
 * Holds one film or series record and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in constructor order, and createFromParcel reads them back in that same order,
 * so the two must always change together. Each nullable list and the vote are written after a 0/1
 * presence flag. Each list writes its size before its items. Display helpers build a year from the
 * release date and comma-joined genre and country names.
 */
package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obritec.domain.type.MediaType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class Movie(
   val id: Long = 0,
   val backdropPath: String = "",
   val posterPath: String = "",
   val title: String = "",
   val overview: String = "",
   val releaseDate: String = "",
   val runtime: Int = 0,
   val type: MediaType = MediaType.MOVIE,
   val slug: String = "",
   val trailer: String = "",
   val infoCompleted: Boolean = false,
   val latestSeason: Int = 0,
   val latestEpisode: Int = 0,
   val quality: String = "",
   val imdbRating: Double = 0.0,
   val updateAt: Long = 0,
   val genres: List<Genre> = listOf(),
   val countries: List<Country> = listOf(),
   val cast: List<Cast>? = null,
   val companies: List<Company>? = null,
   val seasons: List<Season>? = null,
   var inWatchList: Boolean = false,
   val vote: Vote? = null,
) : Parcelable {
   
   // Fallback texts used when the corresponding list is empty
   var genreNames = ""
   /**
    * Declared in the class body rather than the constructor, so equals, hashCode and copy() ignore
    * them.
    */
   var countryNames = ""
   
   /**
    * For example, "2021-07-15" yields "2021". A blank date gives "N/A", as does a date the
    * formatter cannot parse or a null parse result. A new formatter is built on each read, so no
    * SimpleDateFormat instance is shared.
    */
   val releaseYear: String
      get() {
         if (releaseDate.isBlank()) return "N/A"
         
         return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(releaseDate)
            
            date?.let {
               val calendar = Calendar.getInstance()
               calendar.time = it
               calendar.get(Calendar.YEAR).toString()
            } ?: "N/A"
         } catch (_: Exception) {
            "N/A"
         }
      }
   
   fun formatGenres(): String {
      return if (genres.isNotEmpty()) {
         // joinToString's default separator is ", ", so genres named Action and Drama give
         // "Action, Drama".
         genres.joinToString { it.name }
      } else {
         genreNames
      }
   }
   
   fun formatCountries(): String {
      return if (countries.isNotEmpty()) {
         countries.joinToString { it.name }
      } else {
         countryNames
      }
   }
   
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(backdropPath)
      parcel.writeString(posterPath)
      parcel.writeString(title)
      parcel.writeString(overview)
      parcel.writeString(releaseDate)
      parcel.writeInt(runtime)
      // The enum is stored by name and read back with valueOf, which throws
      // IllegalArgumentException if no constant has that name.
      parcel.writeString(type.name)
      parcel.writeString(slug)
      parcel.writeString(trailer)
      // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
      parcel.writeInt(if (infoCompleted) 1 else 0)
      parcel.writeInt(latestSeason)
      parcel.writeInt(latestEpisode)
      parcel.writeString(quality)
      parcel.writeDouble(imdbRating)
      parcel.writeLong(updateAt)
      // The size comes first so the reader knows how many items to read. An empty list writes only
      // 0.
      parcel.writeInt(genres.size)
      genres.forEach { it.writeToParcel(parcel, flags) }
      parcel.writeInt(countries.size)
      countries.forEach { it.writeToParcel(parcel, flags) }
      // A null list writes a single 0. An empty list writes 1 and then 0. This lets the reader
      // restore null and empty as different values.
      if (cast == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(cast.size)
         cast.forEach { it.writeToParcel(parcel, flags) }
      }
      if (companies == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(companies.size)
         companies.forEach { it.writeToParcel(parcel, flags) }
      }
      if (seasons == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(seasons.size)
         seasons.forEach { it.writeToParcel(parcel, flags) }
      }
      parcel.writeInt(if (inWatchList) 1 else 0)
      // The vote is a single object, so only the presence flag comes before its own fields.
      if (vote == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         vote.writeToParcel(parcel, flags)
      }
   }
   
   override fun describeContents(): Int = 0
   
   companion object CREATOR : Parcelable.Creator<Movie> {
      override fun createFromParcel(parcel: Parcel): Movie {
         // Arguments are read by position in exactly the order writeToParcel wrote them. The !!
         // calls rely on the writer never writing a null string for these non-null fields.
         return Movie(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            MediaType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readLong(),
            ArrayList<Genre>().apply {
               repeat(parcel.readInt()) { add(Genre.CREATOR.createFromParcel(parcel)) }
            },
            ArrayList<Country>().apply {
               repeat(parcel.readInt()) { add(Country.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() != 0) {
               ArrayList<Cast>().apply {
                  repeat(parcel.readInt()) { add(Cast.CREATOR.createFromParcel(parcel)) }
               }
            } else null,
            if (parcel.readInt() != 0) {
               ArrayList<Company>().apply {
                  repeat(parcel.readInt()) { add(Company.CREATOR.createFromParcel(parcel)) }
               }
            } else null,
            if (parcel.readInt() != 0) {
               ArrayList<Season>().apply {
                  repeat(parcel.readInt()) { add(Season.CREATOR.createFromParcel(parcel)) }
               }
            } else null,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) Vote.CREATOR.createFromParcel(parcel) else null
         )
      }
      
      override fun newArray(size: Int): Array<Movie?> {
         return arrayOfNulls(size)
      }
   }
}

/*
 * Converts GeneralPreference to and from a flat JSON object of seven integers and one string.
 * NAMES fixes the order shared by the reader options, the ints array, the constructor call and the
 * writer loop. The first seven names must therefore stay the integer properties in constructor
 * order, and lang must stay last.
 */
package com.obritec.data.model.preference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter that Moshi finds for [GeneralPreference] by its name, as its code generator would
 * write it: the keys are the property names, and every one of them must be present.
 */
class GeneralPreferenceJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<GeneralPreference>() {
    private val options = JsonReader.Options.of(*NAMES)

    override fun fromJson(reader: JsonReader): GeneralPreference {
        val ints = arrayOfNulls<Int>(7)
        var lang: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in NAMES or -1, and on -1 it does not consume
            // the name, hence skipName before skipValue. Example: "textSize": 18 gives index 3, so
            // ints[3] = 18.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                7 -> lang = reader.nextString()
                else -> ints[index] = reader.nextInt()
            }
        }
        reader.endObject()
        // A missing key leaves its slot null and fails here; for example, no paddingCaption gives
        // "Required value 'paddingCaption' missing". A JSON null fails earlier, inside nextInt or
        // nextString.
        fun requiredInt(index: Int) = ints[index] ?: throw JsonDataException("Required value '${NAMES[index]}' missing at ${reader.path}")
        return GeneralPreference(
            requiredInt(0), requiredInt(1), requiredInt(2), requiredInt(3), requiredInt(4), requiredInt(5), requiredInt(6),
            lang ?: throw JsonDataException("Required value 'lang' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralPreference?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        val ints = intArrayOf(
            value.backgroundCaptionColor, value.textCaptionColor, value.paddingCaption, value.textSize,
            value.typeFaceId, value.defaultQuality, value.defaultResizeMode
        )
        for (i in ints.indices) writer.name(NAMES[i]).value(ints[i].toLong())
        writer.name(NAMES[7]).value(value.lang)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GeneralPreference)"

    private companion object {
        val NAMES = arrayOf(
            "backgroundCaptionColor", "textCaptionColor", "paddingCaption", "textSize",
            "typeFaceId", "defaultQuality", "defaultResizeMode", "lang"
        )
    }
}

package com.obritec.data.model.preference

import com.squareup.moshi.JsonClass

/**
 * The stored form of the player settings ([app.content.GeneralConfig]); the typeface and the
 * default quality are kept by ordinal.
 */
@JsonClass(generateAdapter = true)
data class GeneralPreference(
    val backgroundCaptionColor: Int,
    val textCaptionColor: Int,
    val paddingCaption: Int,
    val textSize: Int,
    val typeFaceId: Int,
    val defaultQuality: Int,
    val defaultResizeMode: Int,
    val lang: String,
)

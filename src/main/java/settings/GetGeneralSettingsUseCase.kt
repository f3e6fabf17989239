/*
 * Reads the player settings stored as JSON in shared preferences, decodes them with Moshi into a
 * GeneralPreference and copies its fields into a GeneralConfig. A missing key or a failed decode
 * gives a default GeneralConfig instead.
 */
package settings

import app.content.GeneralConfig
import com.obritec.data.model.preference.GeneralPreference
import com.obritec.domain.type.Quality
import com.obritec.domain.type.SubtitleTypeface
import config.ApiEndpoints
import preferences.PreferencesStore

/**
 * The saved player settings, or the defaults of [GeneralConfig] when none are saved or they can't
 * be read.
 */
class GetGeneralSettingsUseCase(val preferenceStorage: PreferencesStore) {

    operator fun invoke(): GeneralConfig {
        val json = preferenceStorage.sharedPreferences.getString(ApiEndpoints.generalSettingsKey(), null)
            ?: return GeneralConfig()
        // fromJson can throw on malformed JSON or return null for a JSON null; both cases end in
        // the defaults.
        val preference = runCatching {
            preferenceStorage.moshi.adapter(GeneralPreference::class.java).fromJson(json)
        }.getOrNull() ?: return GeneralConfig()
        // Stored enum indexes are bounds-checked: an index past the last typeface or quality, or a
        // negative one, gives DEFAULT or AUTO instead of throwing.
        return GeneralConfig(
            preference.backgroundCaptionColor,
            preference.textCaptionColor,
            preference.paddingCaption,
            preference.textSize,
            SubtitleTypeface.values().getOrElse(preference.typeFaceId) { SubtitleTypeface.DEFAULT },
            Quality.values().getOrElse(preference.defaultQuality) { Quality.AUTO },
            preference.defaultResizeMode,
            preference.lang
        )
    }
}

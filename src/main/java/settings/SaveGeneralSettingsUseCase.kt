package settings

import preferences.PreferencesStore

/**
 * Where the player settings are saved: the view model writes them to [preferenceStorage] under
 * ApiEndpoints.generalSettingsKey().
 */
class SaveGeneralSettingsUseCase(val preferenceStorage: PreferencesStore)

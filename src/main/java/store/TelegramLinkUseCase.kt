/*
 * Exposes ApiEndpoints.telegramLink through a getter that reads it on every access.
 */
package store

import config.ApiEndpoints

/**
 * The Telegram link the app offers users who need help.
 */
class TelegramLinkUseCase {
    val telegramLink: String
        get() = ApiEndpoints.telegramLink
}

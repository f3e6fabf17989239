/*
 * Logs out through the user repository and clears local movie data only when the logout succeeds.
 */
package com.obritec.domain.usecase.user

import db.MovieRepository
import db.UserRepository
import u5.toResult

class LogoutUseCase(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository
) {
    suspend fun logout(): Result<Unit> {
        val result = userRepository.logout().toResult()
        // If the logout fails, local data is kept, and the logout result is returned in both
        // cases.
        if (result.isSuccess) {
            movieRepository.clearLocalData()
        }
        return result
    }

}

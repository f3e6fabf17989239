/*
 * Reports episode playback progress, a position time and a percent, to MovieRepository, but only
 * for logged-in users.
 */
package com.obritec.domain.usecase.movie

import db.MovieRepository
import db.UserRepository
import api.ApiResult

class ContinueWatchUseCase(
    private val movieRepository: MovieRepository,
    private val userRepository: UserRepository,
){
    suspend operator fun invoke(episodeId: Long, time: Long, percent: Int): Result<Unit>{
        // Guests get success without any repository call, so their progress is not sent anywhere.
        return if(!userRepository.isLoggedIn()){
            Result.success(Unit)
        }else{
            when(val result = movieRepository.continueWatch(episodeId, time, percent)){
                is ApiResult.Success -> Result.success(result.data)
                is ApiResult.Failure -> Result.failure(result.exception)
            }
        }
    }
}

/*
 * Converts a vote response into a Vote, and map delegates to the static mapVote. Each missing
 * movieId, count or totalScore becomes 0, so a fully empty response yields a Vote of all zeros.
 */
package app.mapper;

import com.obritec.data.model.response.VoteResponse;
import com.obritec.domain.model.Vote;

public final class VoteMapper implements DtoMapper<VoteResponse, Vote> {
    @Override
    public Vote map(VoteResponse dto) {
        return mapVote(dto);
    }

    public static Vote mapVote(VoteResponse voteResponse) {
        long movieId = voteResponse.movieId != null ? voteResponse.movieId : 0L;
        long count = voteResponse.count != null ? voteResponse.count : 0L;
        long totalScore = voteResponse.totalScore != null ? voteResponse.totalScore : 0L;
        return new Vote(movieId, count, totalScore);
    }
}

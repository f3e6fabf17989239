/*
 * Builds the playable source of one episode from its detail response: intro markers, a subtitle
 * list, stream links grouped by quality, and a still image sized 1920x1080. The static
 * mapEpisodeSource does the work and map forwards to it, so callers can use it without an
 * instance. Each list that is absent in the response becomes Kotlin's empty list, so the resulting
 * EpisodeSource carries no null lists.
 */
package app.mapper;

import com.obritec.data.model.response.EpisodeDetailResponse;
import com.obritec.data.model.response.StreamDataResponse;
import com.obritec.data.model.response.SubResponse;
import com.obritec.domain.model.EpisodeSource;
import com.obritec.domain.model.StreamSource;
import com.obritec.domain.model.StreamUrl;
import com.obritec.domain.model.SubtitleSource;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import collections.ListAccess;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import runtime.Intrinsics;
import strings.StringReplacer;

public final class EpisodeDetailMapper implements DtoMapper<EpisodeDetailResponse, EpisodeSource> {
    public static EpisodeSource mapEpisodeSource(EpisodeDetailResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");

        // The preview path is split on "|": the first part is kept, of the second only its length
        List<String> jumpTimes = dto.previewPath != null
                ? StringsKt.split(dto.previewPath, new String[]{"|"}, false, 0)
                : null;

        // For a previewPath of "12|345", start is "12". A path without "|" gives the whole string
        // here and no second part.
        String start = jumpTimes != null ? (String) ListAccess.firstOrNull(jumpTimes) : null;

        if (start == null) start = "";

        // getOrNull returns null when the split yielded only one part, and that becomes an empty
        // end of length 0.
        String end = jumpTimes != null ? (String) ListAccess.getOrNull(1, jumpTimes) : null;

        if (end == null) end = "";

        // Stays the empty list when subs is null. Each subtitle is tied to this episode's id, gets
        // 0 for a missing id, and is active only for a status of 1.
        List subtitles = EmptyList.INSTANCE;
        if (dto.subs != null) {
            ArrayList<SubtitleSource> sources = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.subs));
            for (SubResponse sub : dto.subs) {
                sources.add(new SubtitleSource(
                        (sub.id != null ? sub.id : 0L),
                        dto.id,
                        sub.url,
                        (sub.name != null ? sub.name : ""),
                        (sub.language != null ? sub.language : ""),
                        (sub.status != null && sub.status == 1)
                ));
            }
            subtitles = sources;
        }

        // Each quality group below follows the same pattern: one StreamUrl per stream, copying url
        // and type, with that group's size taken from fileSize, or null when fileSize is missing.
        List fullStreams = EmptyList.INSTANCE;
        // The null check on streaming is repeated for each group, so a missing streaming block
        // yields five empty lists.
        if (dto.streaming != null && dto.streaming.full != null) {
            ArrayList<StreamUrl> urls = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.streaming.full));
            for (StreamDataResponse stream : dto.streaming.full) {
                urls.add(new StreamUrl(
                        stream.url,
                        stream.type,
                        dto.fileSize != null ? dto.fileSize.fullSize : null
                ));
            }
            fullStreams = urls;
        }

        List highStreams = EmptyList.INSTANCE;
        if (dto.streaming != null && dto.streaming.high != null) {
            ArrayList<StreamUrl> urls = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.streaming.high));
            for (StreamDataResponse stream : dto.streaming.high) {
                urls.add(new StreamUrl(
                        stream.url,
                        stream.type,
                        dto.fileSize != null ? dto.fileSize.highSize : null
                ));
            }
            highStreams = urls;
        }

        List lowStreams = EmptyList.INSTANCE;
        if (dto.streaming != null && dto.streaming.low != null) {
            ArrayList<StreamUrl> urls = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.streaming.low));
            for (StreamDataResponse stream : dto.streaming.low) {
                urls.add(new StreamUrl(
                        stream.url,
                        stream.type,
                        dto.fileSize != null ? dto.fileSize.lowSize : null
                ));
            }
            lowStreams = urls;
        }

        List mediumStreams = EmptyList.INSTANCE;
        if (dto.streaming != null && dto.streaming.medium != null) {
            ArrayList<StreamUrl> urls = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.streaming.medium));
            for (StreamDataResponse stream : dto.streaming.medium) {
                urls.add(new StreamUrl(
                        stream.url,
                        stream.type,
                        dto.fileSize != null ? dto.fileSize.mediumSize : null
                ));
            }
            mediumStreams = urls;
        }

        List originalStreams = EmptyList.INSTANCE;
        if (dto.streaming != null && dto.streaming.original != null) {
            ArrayList<StreamUrl> urls = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dto.streaming.original));
            for (StreamDataResponse stream : dto.streaming.original) {
                urls.add(new StreamUrl(
                        stream.url,
                        stream.type,
                        dto.fileSize != null ? dto.fileSize.fullSize : null
                ));
            }
            originalStreams = urls;
        }

        // The arguments follow the StreamSource constructor order: full, high, low, medium,
        // original. All five are raw Lists, so swapping two would mislabel qualities without any
        // compile error.
        StreamSource streamSource = new StreamSource(
                fullStreams,
                highStreams,
                lowStreams,
                mediumStreams,
                originalStreams
        );

        // For a previewPath of "12|345", the episode gets start "12" and an end value of 3.
        return new EpisodeSource(
                dto.id,
                (dto.name != null ? dto.name : ""),
                StringReplacer.replace("" + (dto.stillPath != null ? dto.stillPath : ""), "{width}x{height}", "1920x1080"),
                start,
                end.length(),
                subtitles,
                streamSource
        );
    }

    /**
     * Delegates to the static method, so instance callers and static callers get identical
     * results.
     */
    @Override
    public EpisodeSource map(EpisodeDetailResponse dto) {
        return mapEpisodeSource(dto);
    }
}

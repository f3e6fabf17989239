/*
 * Maps a paged response into PageData, converting each item with the element mapper held in mapper
 * and replacing missing paging fields with defaults.
 */
package app.mapper;

import com.obritec.data.model.response.PageDataResponse;

import java.util.ArrayList;
import java.util.List;

import app.content.PageData;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PageDataMapper<Dto, Domain, Mapper extends DtoMapper<Dto, Domain>>
        implements DtoMapper<PageDataResponse<Dto>, PageData<Domain>> {
    public final Mapper mapper;

    /**
     * The MovieMapper argument is cast to the Mapper type parameter, so map only works when Dto
     * and Domain match the types MovieMapper converts.
     */
    public PageDataMapper(MovieMapper mapper) {
        this.mapper = (Mapper) mapper;
    }

    @Override
    public PageData<Domain> map(
            PageDataResponse<Dto> dto) {
        // A missing page or totalPages becomes 0.
        int page = dto.page != null ? dto.page : 0;
        int totalPage = dto.totalPages != null ? dto.totalPages : 0;

        Iterable<Dto> items = dto.items;
        List<Domain> movies;
        if (items != null) {
            // The list starts at the items' size when items is a collection, and at 10 otherwise.
            ArrayList<Domain> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Dto item : items) {
                mapped.add(mapper.map(item));
            }
            movies = mapped;
        } else {
            movies = null;
        }
        // A null items field gives an empty list, so PageData never receives null movies.
        if (movies == null) movies = (List) EmptyList.INSTANCE;
        return new PageData<>(page, totalPage, movies);
    }
}

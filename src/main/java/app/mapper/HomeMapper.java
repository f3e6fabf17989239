/*
 * Converts one home-screen section response into the matching HomeRow subtype, choosing the
 * variant from the numeric type field and passing nested lists to the injected mappers. Each
 * variant reads only its own lists from the response. Every list goes through ListMapping.mapAll,
 * so missing lists become empty ones.
 */
package app.mapper;

import app.content.HomeRow;
import com.obritec.data.model.response.HomeResponse;
import com.obritec.domain.model.Shortcut;

import runtime.Intrinsics;

public final class HomeMapper implements DtoMapper<HomeResponse, HomeRow> {
    public final MovieMapper movieMapper;
    public final ShortcutMapper shortcutMapper;
    public final FilterMapper filterMapper;
    public final TabMapper tabsMapper;
    public final ContinueWatchMapper continueWatchMapper;

    public HomeMapper(MovieMapper movieMapper, ShortcutMapper shortcutMapper, FilterMapper filterMapper, TabMapper tabsMapper, ContinueWatchMapper continueWatchMapper) {
        Intrinsics.checkNotNullParameter(movieMapper, "movieMapper");
        Intrinsics.checkNotNullParameter(shortcutMapper, "shortcutMapper");
        Intrinsics.checkNotNullParameter(filterMapper, "filterMapper");
        Intrinsics.checkNotNullParameter(tabsMapper, "tabsMapper");
        Intrinsics.checkNotNullParameter(continueWatchMapper, "continueWatchMapper");
        this.movieMapper = movieMapper;
        this.shortcutMapper = shortcutMapper;
        this.filterMapper = filterMapper;
        this.tabsMapper = tabsMapper;
        this.continueWatchMapper = continueWatchMapper;
    }

    @Override
    public HomeRow map(HomeResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // A null type counts as 0, so it falls through to the shortcut row like any other unlisted
        // value, such as 4.
        int i = dto.type != null ? dto.type : 0;
        if (i == 1) {
            // Type 1 is a slider made only of movies; link, title and filters are ignored.
            return new HomeRow.SliderRow(DtoMapper.ListMapping.mapAll(movieMapper, dto.sliders));
        }
        if (i == 2) {
            // Type 2 pairs a Shortcut header with its movies. The header holds link, title and
            // mapped filters, with empty strings for missing text.
            return new HomeRow.MovieRow(
                    new Shortcut(
                            (dto.link != null ? dto.link : ""),
                            (dto.title != null ? dto.title : ""),
                            DtoMapper.ListMapping.mapAll(filterMapper, dto.filters)
                    ),
                    DtoMapper.ListMapping.mapAll(movieMapper, dto.movies)
            );
        }
        if (i == 3) {
            // Type 3 uses the same header but fills the body from tabs instead of movies.
            return new HomeRow.TabsRow(
                    new Shortcut(
                            (dto.link != null ? dto.link : ""),
                            (dto.title != null ? dto.title : ""),
                            DtoMapper.ListMapping.mapAll(filterMapper, dto.filters)
                    ),
                    DtoMapper.ListMapping.mapAll(tabsMapper, dto.tabs)
            );
        }
        if (i == 5) {
            // Type 5 builds its header without mapping filters. Its body comes from continue-watch
            // entries, and each entry maps its nested movie through the MovieMapper held by
            // ContinueWatchMapper.
            return new HomeRow.ContinueWatchRow(
                    new Shortcut(
                            (dto.link != null ? dto.link : ""),
                            (dto.title != null ? dto.title : ""),
                            4 // default-argument mask
                    ),
                    DtoMapper.ListMapping.mapAll(continueWatchMapper, dto.continueWatches)
            );
        }
        return new HomeRow.ShortcutRow(
                DtoMapper.ListMapping.mapAll(shortcutMapper, dto.shortcuts)
        );
    }
}

/*
 * Maps a tab response into Tabs. A null id or title becomes an empty string, and the movies list
 * is converted through movieMapper with DtoMapper.ListMapping.mapAll.
 */
package app.mapper;

import com.obritec.data.model.response.TabResponse;

import java.util.List;

import app.content.Tabs;

public final class TabMapper implements DtoMapper<TabResponse, Tabs> {
    public final MovieMapper movieMapper;

    public TabMapper(MovieMapper movieMapper) {
        this.movieMapper = movieMapper;
    }

    @Override
    public Tabs map(TabResponse dto) {
        String id = dto.id != null ? dto.id : "";
        String title = dto.title != null ? dto.title : "";
        List movies = DtoMapper.ListMapping.mapAll(movieMapper, dto.movies);

        return new Tabs(id, title, movies);
    }
}

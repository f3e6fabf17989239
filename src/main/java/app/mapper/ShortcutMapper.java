/*
 * Maps a shortcut response into a Shortcut. A null id or title becomes an empty string, and the
 * filter list is converted element by element through filterMapper with
 * DtoMapper.ListMapping.mapAll.
 */
package app.mapper;

import com.obritec.data.model.response.ShortcutResponse;
import com.obritec.domain.model.Shortcut;

public final class ShortcutMapper implements DtoMapper<ShortcutResponse, Shortcut> {
    public final FilterMapper filterMapper;

    public ShortcutMapper(FilterMapper filterMapper) {
        this.filterMapper = filterMapper;
    }

    @Override
    public Shortcut map(ShortcutResponse dto) {
        String id = dto.id != null ? dto.id : "";
        String title = dto.title != null ? dto.title : "";
        return new Shortcut(
                id,
                title,
                DtoMapper.ListMapping.mapAll(filterMapper, dto.filter));
    }
}

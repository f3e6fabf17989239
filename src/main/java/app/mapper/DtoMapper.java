/*
 * Defines the one-way conversion from a response object to a domain object, plus a list helper
 * that every mapper shares through the default mapAll.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import kotlin.collections.EmptyList;

public interface DtoMapper<Dto, Domain> {

    Domain map(Dto dto);

    default List<Domain> mapAll(List<? extends Dto> dtos) {
        return ListMapping.mapAll(this, dtos);
    }

    final class ListMapping {
        public static <Dto, Domain> List<Domain> mapAll(
                DtoMapper<Dto, Domain> mapper,
                List<? extends Dto> dtos
        ){
            // A null input list maps to Kotlin's read-only empty list rather than null. Otherwise
            // the output keeps the input order, with one element per input.
            List<Domain> list = null;
            if(dtos != null){
                 list = new ArrayList<Domain>(CollectionSizes.collectionSizeOrDefault(dtos));
                for (Dto dto : dtos) {
                    list.add(mapper.map(dto));
                }
            }

            return list != null ? list : (List<Domain>) (List<?>) EmptyList.INSTANCE;
        }
    }
}

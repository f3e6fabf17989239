package util;

import java.util.HashMap;

/**
 * Stands in for the helper R8 outlined from four map puts in a row (the layout tag table of the
 * app's DataBinderMapperImpl).
 */
public final class MapEntries {
    private MapEntries() {
    }

    public static void putFour(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3,
            String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}

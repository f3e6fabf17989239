/*
 * Keeps each name once, in first-given order, unmodifiable.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for the measurement library's shrunk immutable set. */
public final class zzjb extends AbstractSet<String> {
    private final Set<String> names;

    public zzjb(String... names) {
        this.names = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(names)));
    }

    @Override
    public Iterator<String> iterator() {
        return names.iterator();
    }

    @Override
    public int size() {
        return names.size();
    }
}

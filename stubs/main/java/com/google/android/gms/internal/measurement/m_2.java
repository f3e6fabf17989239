package com.google.android.gms.internal.measurement;

/**
 * Stands in for a shrunk play-services-measurement phenotype flag: t.a().f() reads its value, which
 * that library holds; this build does not carry it, so there is none.
 */
public final class m_2 {
    public static final m_2 t = new m_2();

    public m_2 a() {
        return this;
    }

    public Object f() {
        return null;
    }
}

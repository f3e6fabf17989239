package androidx.fragment.app;

/**
 * Stands in for the R8-renamed BackStackRecord of the shipped build, under the member names its
 * callers use: d = doAddOp, c = addToBackStack, e = replace, h = commit. Every member delegates to
 * the real BackStackRecord of the given FragmentManager.
 */
public final class a_2 {
    private final BackStackRecord record;

    public a_2(FragmentManager fragmentManager) {
        this.record = new BackStackRecord(fragmentManager);
    }

    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        record.doAddOp(containerViewId, fragment, tag, opcmd);
    }

    public FragmentTransaction c(String name) {
        return record.addToBackStack(name);
    }

    public FragmentTransaction e(int containerViewId, Fragment fragment) {
        return record.replace(containerViewId, fragment);
    }

    public int h() {
        return record.commit();
    }
}

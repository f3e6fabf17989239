package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Stands in for ViewDataBinding under the member names R8 gave it in the shipped build, which the
 * app's bindings and their callers use: a = executeBindings, c = executePendingBindings,
 * d = hasPendingBindings (and the root view), f = invalidateAll, h = mapBindings,
 * i = requestRebind. Every member delegates to the real ViewDataBinding. The bindings have no
 * variables, so setVariable and onFieldChange handle none.
 */
public abstract class RenamedViewDataBinding extends ViewDataBinding {
    public final View d;

    protected RenamedViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.d = root;
    }

    protected static Object[] h(c bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public abstract void a();

    public abstract boolean d();

    public abstract void f();

    public final void c() {
        executePendingBindings();
    }

    protected final void i() {
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        a();
    }

    @Override
    public final boolean hasPendingBindings() {
        return d();
    }

    @Override
    public final void invalidateAll() {
        f();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

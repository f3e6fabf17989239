package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stands in for com.google.android.gms.dynamic.IObjectWrapper under its shrunk name. */
public interface DataWrapper extends IObjectWrapper {
}

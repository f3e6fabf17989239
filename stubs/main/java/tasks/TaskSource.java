package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands in for com.google.android.gms.tasks.TaskCompletionSource under its shrunk name. */
public class TaskSource<T> extends TaskCompletionSource<T> {
}

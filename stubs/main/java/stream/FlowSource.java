package stream;

import kotlinx.coroutines.flow.Flow;

/** Stands in for kotlinx.coroutines.flow.Flow under its shrunk name. */
public interface FlowSource<T> extends Flow<T> {
}

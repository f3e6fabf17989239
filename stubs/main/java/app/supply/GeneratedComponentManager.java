package app.supply;

/** Stands in for dagger.hilt.internal.GeneratedComponentManager under the name BaseSearchFragment gives it. */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}

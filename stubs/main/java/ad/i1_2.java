package ad;

/** Stands in for kotlinx.coroutines.Job under its shrunk name, as TvHomeViewModel types a field with it. */
public interface i1_2 extends kotlinx.coroutines.Job {
}

package work;

/** Stands in for a shrunk unit of background work (its library is not identified). */
public interface Job {
    void run();
}

package status;

/** Stands in for a shrunk library state enum of which PlayerSupport compares only NONE. */
public enum Status {
    NONE
}

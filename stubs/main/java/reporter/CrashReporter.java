package reporter;

/** Stands in for the unidentified library base of compat.legacy.LegacyCrashReporter. */
public class CrashReporter {
}

package handler;

/** Stands in for the unidentified library base of compat.legacy.LegacyCrashHandler. */
public class CrashHandler {
}

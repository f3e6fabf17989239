/*
 * Deprecated final subclass of CrashReporter that declares nothing of its own.
 */
package compat.legacy;

import reporter.CrashReporter;

@Deprecated
public final class LegacyCrashReporter
        extends CrashReporter {
}

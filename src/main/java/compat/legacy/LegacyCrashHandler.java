/*
 * Deprecated final subclass of CrashHandler that declares nothing of its own.
 */
package compat.legacy;

import handler.CrashHandler;

@Deprecated
public final class LegacyCrashHandler
        extends CrashHandler {
}

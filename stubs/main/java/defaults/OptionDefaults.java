package defaults;

import remote.RemoteOptions;

/** Stands in for the shrunk holder of a Play services API's default options. */
public final class OptionDefaults {
    public static final RemoteOptions DEFAULT = new RemoteOptions();

    private OptionDefaults() {
    }
}

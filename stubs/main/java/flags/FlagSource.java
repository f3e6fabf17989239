package flags;

/** Stands in for a shrunk play-services-measurement flag supplier. */
public interface FlagSource {
    Object loadMeasurementConfig();
}

package connector;

/** Stands in for the shrunk holder of measurement-api's connector listener type. */
public final class MessageChannel {
    private MessageChannel() {
    }

    /** Where analytics messages are sent. */
    public interface Sink {
    }
}

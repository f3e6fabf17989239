package internal;

/**
 * Stands in for kotlinx.coroutines.internal.Symbol (internal to the library): a named marker
 * object that prints as its name.
 */
public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

package helpers;

/** Stands in for an R8-outlined new StringBuilder(text), called under the name helpers.ToStringHelper.newBuilder. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

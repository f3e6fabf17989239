package api;

/** Stands in for play-services-base's com.google.android.gms.common.api.Api under its shrunk name. */
public final class ApiSpec {
    private ApiSpec() {
    }

    /** A connected client of one API. */
    public interface Client {
    }
}

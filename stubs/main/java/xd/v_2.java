package xd;

import jd.s_2;
import retrofit2.Retrofit;

/**
 * Stands in for retrofit2.Retrofit and its Builder under their shrunk names (v_2, b_2), as
 * FileDownloader calls them: a(url) is baseUrl, the field b the client, b() build and
 * b(service) create.
 */
public final class v_2 {
    private final Retrofit retrofit;

    v_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public s_2 b;

        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public v_2 b() {
            if (b != null) {
                builder.client(b.client);
            }
            return new v_2(builder.build());
        }
    }
}

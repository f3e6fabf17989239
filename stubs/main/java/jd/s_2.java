package jd;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stands in for okhttp3.OkHttpClient and its Builder under their shrunk names (s_2, a_2), as
 * FileDownloader calls them: a(interceptor) is addInterceptor, f is retryOnConnectionFailure and
 * r the connect and read timeout in milliseconds. s_2(builder) builds the real client.
 */
public final class s_2 {
    public final OkHttpClient client;

    public s_2(a_2 builder) {
        this.client = builder.builder
                .retryOnConnectionFailure(builder.f)
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.r, TimeUnit.MILLISECONDS)
                .build();
    }

    public static final class a_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public boolean f = true;
        /**
         * One value serves connect and read timeouts, which OkHttp's builder sets separately.
         */
        public int r = 10_000;

        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}

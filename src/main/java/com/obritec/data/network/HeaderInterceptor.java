/*
 * Builds a device-description string and intercepts OkHttp calls by handing each one to a retry
 * helper inside a blocking coroutine. The interceptor holds the application context and an
 * encrypted preference store. buildHeaderValue gets a format pattern from ApiEndpoints using the
 * context, then fills it with Android Build fields and three preference-derived values. Each value
 * is fetched through readStringOrNull, so one failing source becomes the text "null" instead of
 * aborting the whole string. intercept runs interceptWithRetry under runBlocking, so the OkHttp
 * thread waits until that coroutine yields a Response.
 */
package com.obritec.data.network;

import android.content.Context;
import android.os.Build;

import config.ApiEndpoints;

import coroutines.CoroutineBuilders;

import functions.Producer;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONObject;

import preferences.PreferencesStore;

import rc.e_2;

public final class HeaderInterceptor implements Interceptor {
    /**
     * Read only by buildHeaderValue, which needs it to obtain the format pattern from
     * ApiEndpoints.
     */
    public final Context applicationContext;

    /**
     * No method in this class reads it directly. Because it is public, helpers handed this
     * interceptor, such as interceptWithRetry, can reach it.
     */
    public final PreferencesStore encryptedPreference;

    public int requestCount;

    public HeaderInterceptor(Context applicationContext, PreferencesStore encryptedPreference) {
        e_2.f(applicationContext, "applicationContext");
        e_2.f(encryptedPreference, "encryptedPreference");
        this.applicationContext = applicationContext;
        this.encryptedPreference = encryptedPreference;
    }

    /**
     * The method is static and takes the interceptor as an argument, so the lambdas below capture
     * that argument rather than this. It returns the formatted device string, or "{}" if anything
     * escapes the per-value guards.
     */
    public static final String buildHeaderValue(HeaderInterceptor interceptor) {
        try {
            // The 17 arguments are filled into the pattern in this exact order unless the pattern
            // uses explicit indices. The order is: brand, device, fingerprint, hardware, id,
            // manufacturer, model, product, tags, the preference string, type, user, incremental,
            // release, SDK, the preference int, and the preference release. Adding, removing or
            // reordering an entry has to match the pattern from ApiEndpoints.
            String deviceInfo = String.format(ApiEndpoints.INSTANCE.deviceInfoFormat(interceptor.applicationContext),
                    new Object[]{
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    // Even constant Build fields go through a Producer so that a
                                    // null or failing read is turned into "null" by the same path
                                    // as the preference lookups.
                                    return Build.BRAND;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.DEVICE;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.FINGERPRINT;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.HARDWARE;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.ID;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.MANUFACTURER;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.MODEL;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.PRODUCT;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.TAGS;
                                }
                            }),
                            readStringOrNull(() -> DevicePreferenceStringKt.getDevicePreferenceString(interceptor)),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.TYPE;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.USER;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.VERSION.INCREMENTAL;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.VERSION.RELEASE;
                                }
                            }),
                            readStringOrNull(new Producer() {
                                @Override
                                public final Object produce() {
                                    return Build.VERSION.SDK;
                                }
                            }),
                            readStringOrNull(() -> DevicePreferenceIntKt.getDevicePreferenceInt(interceptor)),
                            readStringOrNull(() -> DevicePreferenceReleaseKt.getDevicePreferenceRelease(interceptor))
                    });
            e_2.e(deviceInfo, "format(format, *args)");
            return deviceInfo;
        } catch (Exception ignored) {
            // Reached when the pattern lookup or String.format throws, for example on a
            // placeholder that does not match its argument. The caller still gets a valid JSON
            // text, the empty object "{}".
            return new JSONObject().toString();
        }
    }

    // Yields the literal "null" when the value is missing or cannot be read as a string.
    public static String readStringOrNull(Producer producer) {
        // The variable is overwritten only after the produce call and the cast both succeed, so
        // any exception before that leaves this default in place.
        String value = "null";
        try {
            Object result = producer.produce();
            e_2.c(result);
            value = (String) result;
        } catch (Exception ignored) {
        }
        return value;
    }

    @Override // Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        // Blocks the OkHttp worker thread until the coroutine finishes. It passes both the chain
        // and this instance to the helper and casts the coroutine's result back to Response.
        return (Response) CoroutineBuilders.runBlocking((scope, continuation) -> InterceptWithRetryKt.interceptWithRetry(chain, this, continuation));
    }
}

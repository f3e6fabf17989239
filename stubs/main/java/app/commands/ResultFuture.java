package app.commands;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the measurement SDK's shrunk result receiver: a command delivers one Bundle, whose
 * value sits under "r"; callers wait for it up to a timeout and get null when none came.
 */
public final class ResultFuture {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle result;

    public void deliver(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    public Bundle awaitBundle(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public String awaitString(long timeoutMs) {
        return (String) unwrap(awaitBundle(timeoutMs), String.class);
    }

    public static Object unwrap(Bundle bundle, Class type) {
        if (bundle == null) return null;
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}

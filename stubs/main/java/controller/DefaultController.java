package controller;

import android.content.Context;

import com.google.firebase.internal.DataCollectionConfigStorage;

import deps.Dependency;

/** Stands in for firebase-common's DataCollectionConfigStorage under its shrunk name. */
public final class DefaultController extends DataCollectionConfigStorage {
    public DefaultController(Context context, String persistenceKey, Dependency publisher) {
        super(context, persistenceKey, publisher);
    }
}

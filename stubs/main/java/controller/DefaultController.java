package controller;

import android.content.Context;

import com.google.firebase.internal.DataCollectionConfigStorage;

import com.google.firebase.events.Publisher;

/** Stands in for firebase-common's DataCollectionConfigStorage under its shrunk name. */
public final class DefaultController extends DataCollectionConfigStorage {
    public DefaultController(Context context, String persistenceKey, Publisher publisher) {
        super(context, persistenceKey, publisher);
    }
}

package com.google.firebase.crashlytics.internal.settings;

/** Stands in for firebase-crashlytics' SettingsController under its shrunk name. */
public class a_2 {
}

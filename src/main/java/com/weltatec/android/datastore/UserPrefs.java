/*
 * Holder class that cannot be instantiated, exposing an empty extension-registration hook.
 */
package com.weltatec.android.datastore;

public final class UserPrefs {
    private UserPrefs() {
    }
    /**
     * Leaves the given registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}

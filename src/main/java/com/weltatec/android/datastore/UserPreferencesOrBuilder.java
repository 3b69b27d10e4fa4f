package com.weltatec.android.datastore;

/**
 * Read-only view implemented by both UserPreferences and its Builder, so code taking this type
 * accepts either; on a builder the reads show pending edits. String getters never return null:
 * fields start as "" and setters reject null. Unset fields read as false, "" or 0. Each *Bytes
 * getter encodes the current string as UTF-8 anew on every call.
 */
public interface UserPreferencesOrBuilder extends
        // @@protoc_insertion_point(interface_extends:UserPreferences)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool show_completed = 1;</code>
     * @return The showCompleted.
     */
    boolean getShowCompleted();

    /**
     * <code>string current_push_token = 2;</code>
     * @return The currentPushToken.
     */
    String getCurrentPushToken();
    /**
     * <code>string current_push_token = 2;</code>
     * @return The bytes for currentPushToken.
     */
    com.google.protobuf.ByteString
    getCurrentPushTokenBytes();

    /**
     * <code>string current_api_token = 3;</code>
     * @return The currentApiToken.
     */
    String getCurrentApiToken();
    /**
     * <code>string current_api_token = 3;</code>
     * @return The bytes for currentApiToken.
     */
    com.google.protobuf.ByteString
    getCurrentApiTokenBytes();

    /**
     * <code>string device_uuid = 4;</code>
     * @return The deviceUuid.
     */
    String getDeviceUuid();
    /**
     * <code>string device_uuid = 4;</code>
     * @return The bytes for deviceUuid.
     */
    com.google.protobuf.ByteString
    getDeviceUuidBytes();

    /**
     * <code>bool is_adult_user = 5;</code>
     * @return The isAdultUser.
     */
    boolean getIsAdultUser();

    /**
     * <code>bool is_authorization_user = 6;</code>
     * @return The isAuthorizationUser.
     */
    boolean getIsAuthorizationUser();

    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @return The currentPasswordRecoveryApiToken.
     */
    String getCurrentPasswordRecoveryApiToken();
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @return The bytes for currentPasswordRecoveryApiToken.
     */
    com.google.protobuf.ByteString
    getCurrentPasswordRecoveryApiTokenBytes();

    /**
     * <code>string delivery_time = 8;</code>
     * @return The deliveryTime.
     */
    String getDeliveryTime();
    /**
     * <code>string delivery_time = 8;</code>
     * @return The bytes for deliveryTime.
     */
    com.google.protobuf.ByteString
    getDeliveryTimeBytes();

    /**
     * <code>int32 profile_background_image_res = 9;</code>
     * @return The profileBackgroundImageRes.
     */
    int getProfileBackgroundImageRes();
}

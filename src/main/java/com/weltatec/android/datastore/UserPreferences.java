package com.weltatec.android.datastore;

import com.google.protobuf.GeneratedMessageLite;

public final class UserPreferences extends
        GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements
        // @@protoc_insertion_point(message_implements:UserPreferences)
        UserPreferencesOrBuilder {
    private UserPreferences() {
        currentPushToken_ = "";
        currentApiToken_ = "";
        deviceUuid_ = "";
        currentPasswordRecoveryApiToken_ = "";
        deliveryTime_ = "";
    }
    public static final int SHOW_COMPLETED_FIELD_NUMBER = 1;
    private boolean showCompleted_;
    /**
     * <code>bool show_completed = 1;</code>
     * @return The showCompleted.
     */
    @java.lang.Override
    public boolean getShowCompleted() {
        return showCompleted_;
    }
    /**
     * <code>bool show_completed = 1;</code>
     * @param value The showCompleted to set.
     */
    private void setShowCompleted(boolean value) {

        showCompleted_ = value;
    }
    /**
     * <code>bool show_completed = 1;</code>
     */
    private void clearShowCompleted() {

        showCompleted_ = false;
    }

    public static final int CURRENT_PUSH_TOKEN_FIELD_NUMBER = 2;
    private String currentPushToken_;
    /**
     * <code>string current_push_token = 2;</code>
     * @return The currentPushToken.
     */
    @java.lang.Override
    public String getCurrentPushToken() {
        return currentPushToken_;
    }
    /**
     * <code>string current_push_token = 2;</code>
     * @return The bytes for currentPushToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrentPushTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentPushToken_);
    }
    /**
     * <code>string current_push_token = 2;</code>
     * @param value The currentPushToken to set.
     */
    private void setCurrentPushToken(
            String value) {
        value.getClass();

        currentPushToken_ = value;
    }
    /**
     * <code>string current_push_token = 2;</code>
     */
    private void clearCurrentPushToken() {

        currentPushToken_ = getDefaultInstance().getCurrentPushToken();
    }
    /**
     * <code>string current_push_token = 2;</code>
     * @param value The bytes for currentPushToken to set.
     */
    private void setCurrentPushTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        currentPushToken_ = value.toStringUtf8();

    }

    public static final int CURRENT_API_TOKEN_FIELD_NUMBER = 3;
    private String currentApiToken_;
    /**
     * <code>string current_api_token = 3;</code>
     * @return The currentApiToken.
     */
    @java.lang.Override
    public String getCurrentApiToken() {
        return currentApiToken_;
    }
    /**
     * <code>string current_api_token = 3;</code>
     * @return The bytes for currentApiToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrentApiTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentApiToken_);
    }
    /**
     * <code>string current_api_token = 3;</code>
     * @param value The currentApiToken to set.
     */
    private void setCurrentApiToken(
            String value) {
        value.getClass();

        currentApiToken_ = value;
    }
    /**
     * <code>string current_api_token = 3;</code>
     */
    private void clearCurrentApiToken() {

        currentApiToken_ = getDefaultInstance().getCurrentApiToken();
    }
    /**
     * <code>string current_api_token = 3;</code>
     * @param value The bytes for currentApiToken to set.
     */
    private void setCurrentApiTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        currentApiToken_ = value.toStringUtf8();

    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 4;
    private String deviceUuid_;
    /**
     * <code>string device_uuid = 4;</code>
     * @return The deviceUuid.
     */
    @java.lang.Override
    public String getDeviceUuid() {
        return deviceUuid_;
    }
    /**
     * <code>string device_uuid = 4;</code>
     * @return The bytes for deviceUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeviceUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * <code>string device_uuid = 4;</code>
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
            String value) {
        value.getClass();

        deviceUuid_ = value;
    }
    /**
     * <code>string device_uuid = 4;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * <code>string device_uuid = 4;</code>
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        deviceUuid_ = value.toStringUtf8();

    }

    public static final int IS_ADULT_USER_FIELD_NUMBER = 5;
    private boolean isAdultUser_;
    /**
     * <code>bool is_adult_user = 5;</code>
     * @return The isAdultUser.
     */
    @java.lang.Override
    public boolean getIsAdultUser() {
        return isAdultUser_;
    }
    /**
     * <code>bool is_adult_user = 5;</code>
     * @param value The isAdultUser to set.
     */
    private void setIsAdultUser(boolean value) {

        isAdultUser_ = value;
    }
    /**
     * <code>bool is_adult_user = 5;</code>
     */
    private void clearIsAdultUser() {

        isAdultUser_ = false;
    }

    public static final int IS_AUTHORIZATION_USER_FIELD_NUMBER = 6;
    private boolean isAuthorizationUser_;
    /**
     * <code>bool is_authorization_user = 6;</code>
     * @return The isAuthorizationUser.
     */
    @java.lang.Override
    public boolean getIsAuthorizationUser() {
        return isAuthorizationUser_;
    }
    /**
     * <code>bool is_authorization_user = 6;</code>
     * @param value The isAuthorizationUser to set.
     */
    private void setIsAuthorizationUser(boolean value) {

        isAuthorizationUser_ = value;
    }
    /**
     * <code>bool is_authorization_user = 6;</code>
     */
    private void clearIsAuthorizationUser() {

        isAuthorizationUser_ = false;
    }

    public static final int CURRENT_PASSWORD_RECOVERY_API_TOKEN_FIELD_NUMBER = 7;
    private String currentPasswordRecoveryApiToken_;
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @return The currentPasswordRecoveryApiToken.
     */
    @java.lang.Override
    public String getCurrentPasswordRecoveryApiToken() {
        return currentPasswordRecoveryApiToken_;
    }
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @return The bytes for currentPasswordRecoveryApiToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrentPasswordRecoveryApiTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentPasswordRecoveryApiToken_);
    }
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @param value The currentPasswordRecoveryApiToken to set.
     */
    private void setCurrentPasswordRecoveryApiToken(
            String value) {
        value.getClass();

        currentPasswordRecoveryApiToken_ = value;
    }
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     */
    private void clearCurrentPasswordRecoveryApiToken() {

        currentPasswordRecoveryApiToken_ = getDefaultInstance().getCurrentPasswordRecoveryApiToken();
    }
    /**
     * <code>string current_password_recovery_api_token = 7;</code>
     * @param value The bytes for currentPasswordRecoveryApiToken to set.
     */
    private void setCurrentPasswordRecoveryApiTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        currentPasswordRecoveryApiToken_ = value.toStringUtf8();

    }

    public static final int DELIVERY_TIME_FIELD_NUMBER = 8;
    private String deliveryTime_;
    /**
     * <code>string delivery_time = 8;</code>
     * @return The deliveryTime.
     */
    @java.lang.Override
    public String getDeliveryTime() {
        return deliveryTime_;
    }
    /**
     * <code>string delivery_time = 8;</code>
     * @return The bytes for deliveryTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeliveryTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deliveryTime_);
    }
    /**
     * <code>string delivery_time = 8;</code>
     * @param value The deliveryTime to set.
     */
    private void setDeliveryTime(
            String value) {
        value.getClass();

        deliveryTime_ = value;
    }
    /**
     * <code>string delivery_time = 8;</code>
     */
    private void clearDeliveryTime() {

        deliveryTime_ = getDefaultInstance().getDeliveryTime();
    }
    /**
     * <code>string delivery_time = 8;</code>
     * @param value The bytes for deliveryTime to set.
     */
    private void setDeliveryTimeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        deliveryTime_ = value.toStringUtf8();

    }

    public static final int PROFILE_BACKGROUND_IMAGE_RES_FIELD_NUMBER = 9;
    private int profileBackgroundImageRes_;
    /**
     * <code>int32 profile_background_image_res = 9;</code>
     * @return The profileBackgroundImageRes.
     */
    @java.lang.Override
    public int getProfileBackgroundImageRes() {
        return profileBackgroundImageRes_;
    }
    /**
     * <code>int32 profile_background_image_res = 9;</code>
     * @param value The profileBackgroundImageRes to set.
     */
    private void setProfileBackgroundImageRes(int value) {

        profileBackgroundImageRes_ = value;
    }
    /**
     * <code>int32 profile_background_image_res = 9;</code>
     */
    private void clearProfileBackgroundImageRes() {

        profileBackgroundImageRes_ = 0;
    }

    public static UserPreferences parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPreferences parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPreferences parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPreferences parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPreferences parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPreferences parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPreferences parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserPreferences parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPreferences parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserPreferences parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPreferences parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserPreferences parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserPreferences}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserPreferences, Builder> implements
            // @@protoc_insertion_point(builder_implements:UserPreferences)
            UserPreferencesOrBuilder {
        // Construct using UserPreferences.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool show_completed = 1;</code>
         * @return The showCompleted.
         */
        @java.lang.Override
        public boolean getShowCompleted() {
            return instance.getShowCompleted();
        }
        /**
         * <code>bool show_completed = 1;</code>
         * @param value The showCompleted to set.
         * @return This builder for chaining.
         */
        public Builder setShowCompleted(boolean value) {
            copyOnWrite();
            instance.setShowCompleted(value);
            return this;
        }
        /**
         * <code>bool show_completed = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearShowCompleted() {
            copyOnWrite();
            instance.clearShowCompleted();
            return this;
        }

        /**
         * <code>string current_push_token = 2;</code>
         * @return The currentPushToken.
         */
        @java.lang.Override
        public String getCurrentPushToken() {
            return instance.getCurrentPushToken();
        }
        /**
         * <code>string current_push_token = 2;</code>
         * @return The bytes for currentPushToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrentPushTokenBytes() {
            return instance.getCurrentPushTokenBytes();
        }
        /**
         * <code>string current_push_token = 2;</code>
         * @param value The currentPushToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentPushToken(
                String value) {
            copyOnWrite();
            instance.setCurrentPushToken(value);
            return this;
        }
        /**
         * <code>string current_push_token = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentPushToken() {
            copyOnWrite();
            instance.clearCurrentPushToken();
            return this;
        }
        /**
         * <code>string current_push_token = 2;</code>
         * @param value The bytes for currentPushToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentPushTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentPushTokenBytes(value);
            return this;
        }

        /**
         * <code>string current_api_token = 3;</code>
         * @return The currentApiToken.
         */
        @java.lang.Override
        public String getCurrentApiToken() {
            return instance.getCurrentApiToken();
        }
        /**
         * <code>string current_api_token = 3;</code>
         * @return The bytes for currentApiToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrentApiTokenBytes() {
            return instance.getCurrentApiTokenBytes();
        }
        /**
         * <code>string current_api_token = 3;</code>
         * @param value The currentApiToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentApiToken(
                String value) {
            copyOnWrite();
            instance.setCurrentApiToken(value);
            return this;
        }
        /**
         * <code>string current_api_token = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentApiToken() {
            copyOnWrite();
            instance.clearCurrentApiToken();
            return this;
        }
        /**
         * <code>string current_api_token = 3;</code>
         * @param value The bytes for currentApiToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentApiTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentApiTokenBytes(value);
            return this;
        }

        /**
         * <code>string device_uuid = 4;</code>
         * @return The deviceUuid.
         */
        @java.lang.Override
        public String getDeviceUuid() {
            return instance.getDeviceUuid();
        }
        /**
         * <code>string device_uuid = 4;</code>
         * @return The bytes for deviceUuid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeviceUuidBytes() {
            return instance.getDeviceUuidBytes();
        }
        /**
         * <code>string device_uuid = 4;</code>
         * @param value The deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuid(
                String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }
        /**
         * <code>string device_uuid = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceUuid() {
            copyOnWrite();
            instance.clearDeviceUuid();
            return this;
        }
        /**
         * <code>string device_uuid = 4;</code>
         * @param value The bytes for deviceUuid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceUuidBytes(value);
            return this;
        }

        /**
         * <code>bool is_adult_user = 5;</code>
         * @return The isAdultUser.
         */
        @java.lang.Override
        public boolean getIsAdultUser() {
            return instance.getIsAdultUser();
        }
        /**
         * <code>bool is_adult_user = 5;</code>
         * @param value The isAdultUser to set.
         * @return This builder for chaining.
         */
        public Builder setIsAdultUser(boolean value) {
            copyOnWrite();
            instance.setIsAdultUser(value);
            return this;
        }
        /**
         * <code>bool is_adult_user = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsAdultUser() {
            copyOnWrite();
            instance.clearIsAdultUser();
            return this;
        }

        /**
         * <code>bool is_authorization_user = 6;</code>
         * @return The isAuthorizationUser.
         */
        @java.lang.Override
        public boolean getIsAuthorizationUser() {
            return instance.getIsAuthorizationUser();
        }
        /**
         * <code>bool is_authorization_user = 6;</code>
         * @param value The isAuthorizationUser to set.
         * @return This builder for chaining.
         */
        public Builder setIsAuthorizationUser(boolean value) {
            copyOnWrite();
            instance.setIsAuthorizationUser(value);
            return this;
        }
        /**
         * <code>bool is_authorization_user = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsAuthorizationUser() {
            copyOnWrite();
            instance.clearIsAuthorizationUser();
            return this;
        }

        /**
         * <code>string current_password_recovery_api_token = 7;</code>
         * @return The currentPasswordRecoveryApiToken.
         */
        @java.lang.Override
        public String getCurrentPasswordRecoveryApiToken() {
            return instance.getCurrentPasswordRecoveryApiToken();
        }
        /**
         * <code>string current_password_recovery_api_token = 7;</code>
         * @return The bytes for currentPasswordRecoveryApiToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrentPasswordRecoveryApiTokenBytes() {
            return instance.getCurrentPasswordRecoveryApiTokenBytes();
        }
        /**
         * <code>string current_password_recovery_api_token = 7;</code>
         * @param value The currentPasswordRecoveryApiToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentPasswordRecoveryApiToken(
                String value) {
            copyOnWrite();
            instance.setCurrentPasswordRecoveryApiToken(value);
            return this;
        }
        /**
         * <code>string current_password_recovery_api_token = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentPasswordRecoveryApiToken() {
            copyOnWrite();
            instance.clearCurrentPasswordRecoveryApiToken();
            return this;
        }
        /**
         * <code>string current_password_recovery_api_token = 7;</code>
         * @param value The bytes for currentPasswordRecoveryApiToken to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentPasswordRecoveryApiTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentPasswordRecoveryApiTokenBytes(value);
            return this;
        }

        /**
         * <code>string delivery_time = 8;</code>
         * @return The deliveryTime.
         */
        @java.lang.Override
        public String getDeliveryTime() {
            return instance.getDeliveryTime();
        }
        /**
         * <code>string delivery_time = 8;</code>
         * @return The bytes for deliveryTime.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeliveryTimeBytes() {
            return instance.getDeliveryTimeBytes();
        }
        /**
         * <code>string delivery_time = 8;</code>
         * @param value The deliveryTime to set.
         * @return This builder for chaining.
         */
        public Builder setDeliveryTime(
                String value) {
            copyOnWrite();
            instance.setDeliveryTime(value);
            return this;
        }
        /**
         * <code>string delivery_time = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeliveryTime() {
            copyOnWrite();
            instance.clearDeliveryTime();
            return this;
        }
        /**
         * <code>string delivery_time = 8;</code>
         * @param value The bytes for deliveryTime to set.
         * @return This builder for chaining.
         */
        public Builder setDeliveryTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeliveryTimeBytes(value);
            return this;
        }

        /**
         * <code>int32 profile_background_image_res = 9;</code>
         * @return The profileBackgroundImageRes.
         */
        @java.lang.Override
        public int getProfileBackgroundImageRes() {
            return instance.getProfileBackgroundImageRes();
        }
        /**
         * <code>int32 profile_background_image_res = 9;</code>
         * @param value The profileBackgroundImageRes to set.
         * @return This builder for chaining.
         */
        public Builder setProfileBackgroundImageRes(int value) {
            copyOnWrite();
            instance.setProfileBackgroundImageRes(value);
            return this;
        }
        /**
         * <code>int32 profile_background_image_res = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearProfileBackgroundImageRes() {
            copyOnWrite();
            instance.clearProfileBackgroundImageRes();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:UserPreferences)
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserPreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "showCompleted_",
                        "currentPushToken_",
                        "currentApiToken_",
                        "deviceUuid_",
                        "isAdultUser_",
                        "isAuthorizationUser_",
                        "currentPasswordRecoveryApiToken_",
                        "deliveryTime_",
                        "profileBackgroundImageRes_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0208\b\u0208\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserPreferences>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:UserPreferences)
    private static final UserPreferences DEFAULT_INSTANCE;
    static {
        UserPreferences defaultInstance = new UserPreferences();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserPreferences.class, defaultInstance);
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserPreferences> PARSER;

    public static com.google.protobuf.Parser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

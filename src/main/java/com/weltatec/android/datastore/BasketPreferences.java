package com.weltatec.android.datastore;

import com.google.protobuf.GeneratedMessageLite;

public final class BasketPreferences extends
    GeneratedMessageLite<BasketPreferences, BasketPreferences.Builder> implements
    // @@protoc_insertion_point(message_implements:com.weltatec.android.datastore.BasketPreferences)
    BasketPreferencesOrBuilder {
  private BasketPreferences() {
  }
  public static final int BASKET_PRODUCT_SIZE_FIELD_NUMBER = 1;
  private int basketProductSize_;
  /**
   * <code>int32 basket_product_size = 1;</code>
   * @return The basketProductSize.
   */
  @java.lang.Override
  public int getBasketProductSize() {
    return basketProductSize_;
  }
  /**
   * <code>int32 basket_product_size = 1;</code>
   * @param value The basketProductSize to set.
   */
  private void setBasketProductSize(int value) {
    
    basketProductSize_ = value;
  }
  /**
   * <code>int32 basket_product_size = 1;</code>
   */
  private void clearBasketProductSize() {
    
    basketProductSize_ = 0;
  }

  public static final int BASKET_PRODUCT_SUM_FIELD_NUMBER = 2;
  private double basketProductSum_;
  /**
   * <code>double basket_product_sum = 2;</code>
   * @return The basketProductSum.
   */
  @java.lang.Override
  public double getBasketProductSum() {
    return basketProductSum_;
  }
  /**
   * <code>double basket_product_sum = 2;</code>
   * @param value The basketProductSum to set.
   */
  private void setBasketProductSum(double value) {
    
    basketProductSum_ = value;
  }
  /**
   * <code>double basket_product_sum = 2;</code>
   */
  private void clearBasketProductSum() {
    
    basketProductSum_ = 0D;
  }

  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.weltatec.android.datastore.BasketPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.weltatec.android.datastore.BasketPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.weltatec.android.datastore.BasketPreferences}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.weltatec.android.datastore.BasketPreferences, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.weltatec.android.datastore.BasketPreferences)
      com.weltatec.android.datastore.BasketPreferencesOrBuilder {
    // Construct using com.weltatec.android.datastore.BasketPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 basket_product_size = 1;</code>
     * @return The basketProductSize.
     */
    @java.lang.Override
    public int getBasketProductSize() {
      return instance.getBasketProductSize();
    }
    /**
     * <code>int32 basket_product_size = 1;</code>
     * @param value The basketProductSize to set.
     * @return This builder for chaining.
     */
    public Builder setBasketProductSize(int value) {
      copyOnWrite();
      instance.setBasketProductSize(value);
      return this;
    }
    /**
     * <code>int32 basket_product_size = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBasketProductSize() {
      copyOnWrite();
      instance.clearBasketProductSize();
      return this;
    }

    /**
     * <code>double basket_product_sum = 2;</code>
     * @return The basketProductSum.
     */
    @java.lang.Override
    public double getBasketProductSum() {
      return instance.getBasketProductSum();
    }
    /**
     * <code>double basket_product_sum = 2;</code>
     * @param value The basketProductSum to set.
     * @return This builder for chaining.
     */
    public Builder setBasketProductSum(double value) {
      copyOnWrite();
      instance.setBasketProductSum(value);
      return this;
    }
    /**
     * <code>double basket_product_sum = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBasketProductSum() {
      copyOnWrite();
      instance.clearBasketProductSum();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.weltatec.android.datastore.BasketPreferences)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.weltatec.android.datastore.BasketPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "basketProductSize_",
            "basketProductSum_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.weltatec.android.datastore.BasketPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.weltatec.android.datastore.BasketPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.weltatec.android.datastore.BasketPreferences>(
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


  // @@protoc_insertion_point(class_scope:com.weltatec.android.datastore.BasketPreferences)
  private static final com.weltatec.android.datastore.BasketPreferences DEFAULT_INSTANCE;
  static {
    BasketPreferences defaultInstance = new BasketPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BasketPreferences.class, defaultInstance);
  }

  public static com.weltatec.android.datastore.BasketPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BasketPreferences> PARSER;

  public static com.google.protobuf.Parser<BasketPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

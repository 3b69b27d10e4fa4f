package com.weltatec.android.datastore;

/**
 * Read access shared by the message and its builder. Unset fields read as zero.
 */
public interface BasketPreferencesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.weltatec.android.datastore.BasketPreferences)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 basket_product_size = 1;</code>
   * @return The basketProductSize.
   */
  int getBasketProductSize();

  /**
   * <code>double basket_product_sum = 2;</code>
   * @return The basketProductSum.
   */
  double getBasketProductSum();
}

/*
 * Exposes KeyModule's constant true as a Dagger factory, sharing one stateless instance across all
 * callers of create().
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order;

import dagger.internal.Factory;

public final class CertificateOrderResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static CertificateOrderResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CertificateOrderResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first use of create().
   */
  private static final class InstanceHolder {
    private static final CertificateOrderResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateOrderResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

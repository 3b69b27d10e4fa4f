/*
 * Declares the single method a component calls to inject CertificateOrderResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order;

public interface CertificateOrderResultFragment_GeneratedInjector {
  void injectCertificateOrderResultFragment(CertificateOrderResultFragment certificateOrderResultFragment);
}

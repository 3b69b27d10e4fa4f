/*
 * Declares one method that receives a CertificatesFragment for dependency injection.
 */
package by.brimedex.edostavka.ui.certificates;

public interface CertificatesFragment_GeneratedInjector {
  void injectCertificatesFragment(CertificatesFragment certificatesFragment);
}

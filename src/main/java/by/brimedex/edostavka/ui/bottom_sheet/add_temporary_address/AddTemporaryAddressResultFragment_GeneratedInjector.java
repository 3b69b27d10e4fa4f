/*
 * Declares the method the injection component calls to supply dependencies to an
 * AddTemporaryAddressResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address;

public interface AddTemporaryAddressResultFragment_GeneratedInjector {
  void injectAddTemporaryAddressResultFragment(
      AddTemporaryAddressResultFragment addTemporaryAddressResultFragment);
}

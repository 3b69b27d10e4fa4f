/*
 * Declares the one method a component implements to inject NoSlotsAvailableDialogFragment's
 * dependencies.
 */
package by.brimedex.edostavka.ui.dialog.no_slots_availbale;

public interface NoSlotsAvailableDialogFragment_GeneratedInjector {
  void injectNoSlotsAvailableDialogFragment(
      NoSlotsAvailableDialogFragment noSlotsAvailableDialogFragment);
}

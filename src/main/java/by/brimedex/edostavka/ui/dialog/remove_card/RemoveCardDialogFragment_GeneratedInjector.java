/*
 * Declares the method a component implements to inject RemoveCardDialogFragment's dependencies.
 */
package by.brimedex.edostavka.ui.dialog.remove_card;

public interface RemoveCardDialogFragment_GeneratedInjector {
  void injectRemoveCardDialogFragment(RemoveCardDialogFragment removeCardDialogFragment);
}

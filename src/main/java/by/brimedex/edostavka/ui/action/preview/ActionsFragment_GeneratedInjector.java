/*
 * Declares the method through which the injector fills an ActionsFragment's injected fields.
 */
package by.brimedex.edostavka.ui.action.preview;

public interface ActionsFragment_GeneratedInjector {
  void injectActionsFragment(ActionsFragment actionsFragment);
}

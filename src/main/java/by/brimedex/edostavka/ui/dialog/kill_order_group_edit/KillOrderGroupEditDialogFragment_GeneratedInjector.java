/*
 * Declares one method that injects dependencies into the dialog fragment for ending group order
 * edits.
 */
package by.brimedex.edostavka.ui.dialog.kill_order_group_edit;

public interface KillOrderGroupEditDialogFragment_GeneratedInjector {
  void injectKillOrderGroupEditDialogFragment(
      KillOrderGroupEditDialogFragment killOrderGroupEditDialogFragment);
}

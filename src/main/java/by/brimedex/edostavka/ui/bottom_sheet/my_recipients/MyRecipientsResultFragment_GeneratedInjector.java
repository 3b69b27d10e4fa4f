/*
 * Declares the hook that supplies a MyRecipientsResultFragment with its injected dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients;

public interface MyRecipientsResultFragment_GeneratedInjector {
  void injectMyRecipientsResultFragment(MyRecipientsResultFragment myRecipientsResultFragment);
}

/*
 * Declares the hook a component implements to inject AddFeedbackResultFragment's dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback;

public interface AddFeedbackResultFragment_GeneratedInjector {
  void injectAddFeedbackResultFragment(AddFeedbackResultFragment addFeedbackResultFragment);
}

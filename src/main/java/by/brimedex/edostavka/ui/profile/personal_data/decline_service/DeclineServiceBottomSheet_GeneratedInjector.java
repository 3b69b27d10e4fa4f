/*
 * Declares the single hook that fills a DeclineServiceBottomSheet's injected fields from the
 * graph.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service;

public interface DeclineServiceBottomSheet_GeneratedInjector {
  void injectDeclineServiceBottomSheet(DeclineServiceBottomSheet declineServiceBottomSheet);
}

/*
 * Declares the single hook through which a DetailsActionFragment instance receives its
 * dependencies.
 */
package by.brimedex.edostavka.ui.action.details;

public interface DetailsActionFragment_GeneratedInjector {
  void injectDetailsActionFragment(DetailsActionFragment detailsActionFragment);
}

/*
 * Declares the method Hilt calls to inject an ActionActivity's dependencies.
 */
package by.brimedex.edostavka.ui.action;

public interface ActionActivity_GeneratedInjector {
  void injectActionActivity(ActionActivity actionActivity);
}

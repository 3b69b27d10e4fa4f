/*
 * Declares one method that takes a MyFirebaseMessagingService so its dependencies can be injected
 * into it.
 */
package by.brimedex.edostavka.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}

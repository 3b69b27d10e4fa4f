/*
 * Hands out FirebaseDynamicLinkRepository objects, which take no dependencies, so the factory has
 * no providers. create returns one shared factory, while get still builds a new repository on
 * every call.
 */
package by.brimedex.edostavka.repository;

import dagger.internal.Factory;

public final class FirebaseDynamicLinkRepository_Factory implements Factory<FirebaseDynamicLinkRepository> {
  @Override
  public FirebaseDynamicLinkRepository get() {
    return newInstance();
  }

  public static FirebaseDynamicLinkRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDynamicLinkRepository newInstance() {
    return new FirebaseDynamicLinkRepository();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE, relying
   * on JVM class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final FirebaseDynamicLinkRepository_Factory INSTANCE = new FirebaseDynamicLinkRepository_Factory();
  }
}

/*
 * Supplies FirebaseEventRepository objects from an application Context provider. get resolves the
 * Context and delegates to newInstance, which calls the repository constructor.
 */
package by.brimedex.edostavka.events;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventRepository_Factory implements Factory<FirebaseEventRepository> {
  private final Provider<Context> appContextProvider;

  public FirebaseEventRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseEventRepository get() {
    // The provider is only queried here, never in the constructor, so creating the factory
    // resolves no Context.
    return newInstance(appContextProvider.get());
  }

  public static FirebaseEventRepository_Factory create(Provider<Context> appContextProvider) {
    return new FirebaseEventRepository_Factory(appContextProvider);
  }

  public static FirebaseEventRepository newInstance(Context appContext) {
    return new FirebaseEventRepository(appContext);
  }
}

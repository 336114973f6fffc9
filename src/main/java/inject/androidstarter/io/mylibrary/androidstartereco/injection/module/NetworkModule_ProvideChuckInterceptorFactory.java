/*
 * Dagger factory for the ChuckInterceptor binding: each get call asks
 * NetworkModule.provideChuckInterceptor for an interceptor and caches nothing, so reuse is left to
 * the module or a scoped wrapper.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.module;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChuckInterceptorFactory
    implements Factory<ChuckInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideChuckInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ChuckInterceptor get() {
    return proxyProvideChuckInterceptor(module);
  }

  public static NetworkModule_ProvideChuckInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideChuckInterceptorFactory(module);
  }

  /**
   * Static helper for callers holding only a module instance; checkNotNull throws
   * NullPointerException with this message when the provider returns null.
   */
  public static ChuckInterceptor proxyProvideChuckInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChuckInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

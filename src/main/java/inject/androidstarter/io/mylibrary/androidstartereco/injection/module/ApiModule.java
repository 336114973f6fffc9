/*
 * Empty Dagger module whose only effect is including NetworkModule's bindings.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.module;

import dagger.Module;

@Module(includes = NetworkModule.class)
public class ApiModule {
}

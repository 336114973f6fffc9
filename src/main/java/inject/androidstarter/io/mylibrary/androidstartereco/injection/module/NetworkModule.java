/*
 * Dagger module that keeps the context and base URL given at construction and builds two
 * singletons from them: the Chuck interceptor on the context and Retrofit on the base URL.
 * Retrofit also takes an OkHttpClient and a Gson as parameters, so whatever uses this module must
 * supply both.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: Chuck's HTTP inspector and a Retrofit on the given client and Gson.
 */
@Module
public class NetworkModule {
    private final Context context;
    private final String baseUrl;

    public NetworkModule(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    ChuckInterceptor provideChuckInterceptor() {
        return new ChuckInterceptor(context);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a base URL whose path does not end in a slash, such as one ending in
        // /api instead of /api/.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}

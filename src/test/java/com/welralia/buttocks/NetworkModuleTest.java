package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule_ProvideChuckInterceptorFactory;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule_ProvideRetrofitFactory;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    @Test
    public void factoriesBuildOnWhatTheyAreHanded() {
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication(), "http://localhost/api/");
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();

        Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.create(module, () -> client, () -> gson).get();

        assertSame(client, retrofit.callFactory());
        assertEquals("http://localhost/api/", retrofit.baseUrl().toString());
        GsonConverterFactory converter = (GsonConverterFactory) retrofit.converterFactories().get(1);
        assertSame(gson, ReflectionHelpers.getField(converter, "gson"));
        assertNotNull(NetworkModule_ProvideChuckInterceptorFactory.create(module).get());
    }
}

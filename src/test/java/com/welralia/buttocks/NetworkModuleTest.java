/*
 * Exercises NetworkModule's two providers through the module's factory classes, with no component:
 * first that Retrofit is built on exactly the client, base URL and Gson handed in, then that a
 * real request through the Chuck interceptor reaches a local HTTP server and its JSON body is
 * parsed.
 */
package com.welralia.buttocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.sun.net.httpserver.HttpServer;

import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule_ProvideChuckInterceptorFactory;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.module.NetworkModule_ProvideRetrofitFactory;

import okhttp3.OkHttpClient;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    @Test
    public void factoriesBuildOnWhatTheyAreHanded() {
        NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication(), "http://localhost/api/");
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();

        // Each Provider argument is a lambda returning a fixed instance, so what Retrofit holds
        // can be compared by identity.
        Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.create(module, () -> client, () -> gson).get();

        assertSame(client, retrofit.callFactory());
        assertEquals("http://localhost/api/", retrofit.baseUrl().toString());
        // Index 1 because Retrofit puts its own built-in converter factory first, ahead of those
        // added on the builder.
        GsonConverterFactory converter = (GsonConverterFactory) retrofit.converterFactories().get(1);
        // The converter's Gson is private, so it is read by reflection.
        assertSame(gson, ReflectionHelpers.getField(converter, "gson"));
        assertNotNull(NetworkModule_ProvideChuckInterceptorFactory.create(module).get());
    }

    interface PlanApi {
        @GET("plan")
        Call<JsonObject> plan();
    }

    @Test
    public void aCallThroughChuckReachesTheServerAndParses() throws Exception {
        // Chuck records each call through a content provider, which must be registered under
        // Robolectric before the interceptor runs.
        Robolectric.setupContentProvider(ChuckContentProvider.class);
        // Port 0 lets the system choose a free port, read back below for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/plan", exchange -> {
            byte[] body = "{\"days\":30}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the body's byte count, written in full before the exchange is closed.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(NetworkModule_ProvideChuckInterceptorFactory.create(module).get())
                    .build();
            Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.create(module, () -> client, Gson::new).get();

            // execute runs the call on this thread and returns once the response body is parsed.
            JsonObject body = retrofit.create(PlanApi.class).plan().execute().body();

            assertEquals(30, body.get("days").getAsInt());
        } finally {
            // Stops with no delay, whether or not the call or the assertion failed.
            server.stop(0);
        }
    }
}

package com.oblavia.driverapp.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.managers.UserInfoManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST interfaces. The server is Constants.BASE_URL unless the system property
 * driverapp.baseUrl names another (the stand-in backend in stubs/, for example). Answers are read
 * with a lenient Gson, so a bare string body also parses; interfaces may return Call, Single or
 * Observable. Call callbacks run on the main thread, as on a device.
 */
public class RetrofitClass {

    /**
     * The one shared client. The authorized clients come from newBuilder, so they share its
     * connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private static <T> T create(Class<T> service, OkHttpClient httpClient) {
        // A new Retrofit is built for each service, so the driverapp.baseUrl property is read
        // every time a service is created.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("driverapp.baseUrl", Constants.BASE_URL))
                .client(httpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Without authorization: only the sign-in (Token) call uses it.
     */
    public static <T> T getRetrofitUrl(Class<T> service) {
        return create(service, client);
    }

    /**
     * Every request carries "Authorization: Bearer <access_token>" of the stored sign-in, read
     * when the request is sent.
     */
    public static <T> T getRetrofitAuthorizeUrl(Class<T> service, Context context) {
        // The application context is used so that the interceptor the client keeps holds no
        // activity.
        final Context appContext = context.getApplicationContext();
        // The token is read per request, so a new sign-in applies to services already created.
        // header() replaces any Authorization the interface set.
        OkHttpClient authorizedClient = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + UserInfoManager.GetLoginDetails(appContext).getAccess_token())
                .build())).build();
        return create(service, authorizedClient);
    }
}

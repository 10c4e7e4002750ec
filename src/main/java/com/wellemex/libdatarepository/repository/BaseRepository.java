/*
 * Constructing any subclass creates user and resource API proxies from a Retrofit held in a static
 * field, so construction throws IllegalStateException until the base URL property is set. Requests
 * go through an OkHttp client whose interceptor adds the current user token, and Gson parses the
 * bodies. getNetMap wraps request parameters under a single param key.
 */
package com.wellemex.libdatarepository.repository;

import com.jalvivan.lib_net.observer.AndroidObservableCallAdapterFactory;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.api.ResourceApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every repository shares one Retrofit, built on first use for the backend named by the system property app.baseUrl.
 */
public class BaseRepository {

    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    private static Retrofit retrofit;

    protected final UserApiService userApiService;
    protected final ResourceApiService resourceApiService;

    public BaseRepository() {
        Retrofit r = getRetrofit();
        userApiService = r.create(UserApiService.class);
        resourceApiService = r.create(ResourceApiService.class);
    }

    public ResourceApiService getResourceApiService() {
        return resourceApiService;
    }

    /**
     * Synchronized on the class so concurrent first constructions build only one Retrofit. The
     * property is read only at that moment, so later changes to it are ignored.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("The backend address is not set: system property " + BASE_URL_PROPERTY);
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on each request, not when the client is built, so a
                        // login or logout applies from the next call. An empty token sends the
                        // request unchanged.
                        String token = UserInfoUtils.getInstance().getToken();
                        if (!token.isEmpty()) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(AndroidObservableCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public Map<String, Object> getNetMap(Map<String, Object> map) {
        // Example: the map {page=1} becomes {param={page=1}}. The caller's map object is placed
        // inside as it is.
        Map<String, Object> netMap = new HashMap<>();
        netMap.put("param", map);
        return netMap;
    }
}

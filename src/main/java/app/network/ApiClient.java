/*
 * Process-wide holder that builds one Retrofit for the backend base URL and hands out service
 * proxies from it. getInstance creates the singleton lazily. create builds the Retrofit on first
 * use, caches it in serviceCache and reuses it for every later service. Each Retrofit gets its own
 * OkHttp client with header and login-state interceptors, Gson conversion and RxJava2 call
 * adapters.
 */
package app.network;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import http.HeaderInterceptor;
import http.LoginStateInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully constructed
    * object.
    */
   public static volatile ApiClient instance;

   /** The key the Retrofit in use is cached under; the debug screen puts its own base URL's Retrofit here. */
   public static final String BASE_URL = "https://api.backend.example/";

   /**
    * Guarded by locking on the map itself; create reads and writes only the BASE_URL key.
    */
   public HashMap<String, Retrofit> serviceCache = new HashMap<>();

   public static Converter.Factory converterFactory;

   public static CallAdapter.Factory callAdapterFactory;

   static {
      // Both factories are set during class initialization, so they exist before any buildRetrofit
      // call.
      Gson gson;
      gson = new Gson() ;
      converterFactory = GsonConverterFactory.create(gson) ;
      callAdapterFactory = RxJava2CallAdapterFactory.create() ;
   }

   public static Retrofit buildRetrofit(final String baseUrl) {
      Retrofit.Builder retrofitBuilder = null;
      OkHttpClient.Builder builder = null;
      builder = new OkHttpClient.Builder() ;
      // Application interceptors run in the order they are added: HeaderInterceptor runs before
      // LoginStateInterceptor on each request.
      builder.addInterceptor(new HeaderInterceptor()) ;
      builder.addInterceptor(new LoginStateInterceptor()) ;
      Retrofit build;
      OkHttpClient client = builder.connectTimeout((long) 120,TimeUnit.SECONDS).readTimeout((long) 120,TimeUnit.SECONDS).writeTimeout((long) 120,TimeUnit.SECONDS).build() ;
      retrofitBuilder = new Retrofit.Builder() ;
      Objects.requireNonNull(client, "client == null") ;
      retrofitBuilder.client(client) ;
      retrofitBuilder.baseUrl(baseUrl) ;
      Objects.requireNonNull(converterFactory, "factory == null") ;
      retrofitBuilder.addConverterFactory(converterFactory) ;
      Objects.requireNonNull(callAdapterFactory, "factory == null") ;
      retrofitBuilder.addCallAdapterFactory(callAdapterFactory) ;
      build = retrofitBuilder.build() ;
      return build ;
   }

   public <T>T create(final Class<T> service){
      Retrofit retrofit;
      synchronized (serviceCache) {
      // Lookup and build happen under one lock, so concurrent first calls build only one Retrofit.
      if(serviceCache.containsKey(BASE_URL)){
         retrofit = serviceCache.get(BASE_URL);
      } else {
         retrofit = buildRetrofit(BASE_URL) ;
         serviceCache.put(BASE_URL,retrofit) ;
      }
      }
      Objects.requireNonNull(retrofit) ;
      // Rejects classes, and interfaces that have superinterfaces, before Retrofit builds the
      // proxy.
      if (!service.isInterface()) {
         throw new IllegalArgumentException("API declarations must be interfaces.");
      } else if (service.getInterfaces().length > 0) {
         throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
      } else {
         // Retrofit makes the proxy; every call on it goes through this retrofit.
         return retrofit.create(service) ;
      }
   }

   public static ApiClient getInstance() {
      if (instance == null) {
         synchronized (ApiClient.class) {
            if (instance == null) {
              instance = new ApiClient();
            }
         }
      }
      return instance;
   }
}

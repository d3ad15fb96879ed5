package app.network;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import http.HeaderInterceptor;
import http.LoginStateInterceptor;

import jj.c_2;
import jj.d_2;
import jj.l_2;
import jj.o_2;
import jj.p_2;

import kj.g_2;

import lj.a_2;

import okhttp3.OkHttpClient;

/**
 * Lazily created singleton. It builds one Retrofit per base URL, caches it, and creates service
 * proxies from it.
 */
public class ApiClient {

   /**
    * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
    * built instance.
    */
   public static volatile ApiClient instance;

   public HashMap<String, p_2> serviceCache = new HashMap<>();

   public static d_2.a_2 converterFactory;

   public static c_2.a_2 callAdapterFactory;

   static {
      Gson gson;
      gson = new Gson() ;
      converterFactory = new a_2(gson) ;
      callAdapterFactory = new g_2(null,false) ;
   }

   public static p_2 buildRetrofit(final String baseUrl) {
      p_2.a_2 retrofitBuilder = null;
      OkHttpClient.Builder builder = null;
      builder = new OkHttpClient.Builder() ;
      // Interceptors run in the order added: the header interceptor first, then the login-state
      // one.
      builder.addInterceptor(new HeaderInterceptor()) ;
      builder.addInterceptor(new LoginStateInterceptor()) ;
      p_2 build;
      // Every service gets 120-second connect, read and write timeouts.
      OkHttpClient client = builder.connectTimeout((long) 120,TimeUnit.SECONDS).readTimeout((long) 120,TimeUnit.SECONDS).writeTimeout((long) 120,TimeUnit.SECONDS).build() ;
      retrofitBuilder = new p_2.a_2() ;
      Objects.requireNonNull(client, "client == null") ;
      retrofitBuilder.b_4 = client;
      retrofitBuilder.a(baseUrl) ;
      Objects.requireNonNull(converterFactory, "factory == null") ;
      retrofitBuilder.d.add(converterFactory) ;
      Objects.requireNonNull(callAdapterFactory, "factory == null") ;
      retrofitBuilder.e.add(callAdapterFactory) ;
      build = retrofitBuilder.b() ;
      return build ;
   }

   public <T>T create(final Class<T> service){
      p_2 retrofit;
      // There is only one base URL, so the client and Retrofit are built on the first call and
      // reused afterwards.
      if(serviceCache.containsKey("https://api.backend.example/")){
         retrofit = serviceCache.get("https://api.backend.example/");
      } else {
         retrofit = buildRetrofit("https://api.backend.example/") ;
         serviceCache.put("https://api.backend.example/",retrofit) ;
      }
      Objects.requireNonNull(retrofit) ;
      // The service must be a plain interface that extends nothing. Anything else throws
      // IllegalArgumentException before a proxy is made.
      if (!service.isInterface()) {
         throw new IllegalArgumentException("API declarations must be interfaces.");
      } else if (service.getInterfaces().length > 0) {
         throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
      } else {
         if (retrofit.f) {
            l_2 platform = l_2.a;
            for (Method method : service.getDeclaredMethods()) {
               if (!platform.d(method)) {
                  retrofit.b(method) ;
               }
            }
         }
         // Every call on the returned proxy goes to an o_2 handler bound to this retrofit and
         // service.
         return (T) Proxy.newProxyInstance(service.getClassLoader(),new Class[]{service}, new o_2(retrofit,service)) ;
      }
   }

   public static ApiClient getInstance() {
      // The second null check inside the lock keeps two racing threads from each creating an
      // instance.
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

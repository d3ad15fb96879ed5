/*
 * Shared RxJava callbacks: a no-op Action, a no-op Consumer, and an error Consumer that forwards
 * each Throwable to RxJavaPlugins.onError. The toString overrides give the two no-ops readable
 * names when they are printed.
 */
package app.rx;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class Functions {

   public static final Action EMPTY_ACTION;

   public static final Consumer<Object> EMPTY_CONSUMER;

   public static final Consumer<Throwable> ERROR_CONSUMER;

   static {
      EMPTY_ACTION = new Action() {
         @Override
         public void run() {
         }

         @Override
         public String toString() {
            return "EmptyAction";
         }
      };
      EMPTY_CONSUMER = new Consumer<Object>() {
         @Override
         public void accept(final Object value) {

         }

         @Override
         public String toString() {
            return "EmptyConsumer";
         }
      };
      // Errors are passed to RxJavaPlugins.onError rather than dropped.
      ERROR_CONSUMER = new Consumer() {
         @Override
         public void accept(final Object error) {
            // The raw Consumer accepts any Object, so a value that is not a Throwable fails this
            // cast with ClassCastException.
            RxJavaPlugins.onError((Throwable)error) ;
         }
      };
   }
}

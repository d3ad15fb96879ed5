package app.rx;

/**
 * Shared no-op callbacks; their toString names make them recognisable in debug output.
 */
public final class Functions {

   public static final bh.a_2 EMPTY_ACTION;

   public static final bh.b_2<Object> EMPTY_CONSUMER;

   public static final bh.b_2<Throwable> ERROR_CONSUMER;

   static {
      EMPTY_ACTION = new bh.a_2() {
         @Override
         public String toString() {
            return "EmptyAction";
         }
      };
      EMPTY_CONSUMER = new bh.b_2<Object>() {
         @Override
         public void a(final Object value) {

         }

         @Override
         public String toString() {
            return "EmptyConsumer";
         }
      };
      // Errors are passed to lh.a_2.b rather than dropped.
      ERROR_CONSUMER = new bh.b_2() {
         @Override
         public void a(final Object error) {
            lh.a_2.b((Throwable)error) ;
         }
      };
   }
}

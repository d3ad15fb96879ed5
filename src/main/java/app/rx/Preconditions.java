/*
 * Rejects zero or negative ints; valid values are returned so callers can use them inline.
 */
package app.rx;

public final class Preconditions {

   public static int checkPositive(final int value , final String name){
      if (value <= 0) {
         throw new IllegalArgumentException(name + " > 0 required but it was " + value);
      }
      return value;
   }
}

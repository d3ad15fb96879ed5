/*
 * Visibility levels that a KCallable reports through getVisibility.
 */
package app.reflect;

public enum Visibility {

   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   private Visibility(){
   }
}

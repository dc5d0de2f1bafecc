/*
 * Function1 that maps a NamedItem to its name as a CharSequence, exposed as one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NameSelector implements Function1<NamedItem, CharSequence> {
   public static final NameSelector INSTANCE = new NameSelector();

   @Override
   public final CharSequence invoke(NamedItem it) {
      return it.getName();
   }
}

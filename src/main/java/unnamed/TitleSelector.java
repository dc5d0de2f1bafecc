/*
 * Function1 that returns a NamedItem's name as a CharSequence, through a single shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TitleSelector implements Function1<NamedItem, CharSequence> {
   public static final TitleSelector INSTANCE = new TitleSelector();

   @Override
   public final CharSequence invoke(NamedItem it) {
      return it.getName();
   }
}

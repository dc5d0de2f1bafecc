/*
 * A select filter whose options are label-value pairs. The labels are shown, and the value of the
 * chosen pair is looked up by the selected index.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class PairSelectFilter extends Filter.Select<String> {
   private final Pair<String, String>[] options;

   /**
    * Uses the state as an index into options. The state starts at 0, so this returns the first
    * pair's second value until the selection changes.
    */
   public final String getSelectedValue() {
      return this.options[this.getState()].getSecond();
   }

   public PairSelectFilter(String name, Pair<String, String>[] options) {
      super(name, optionNames(options), 0);
      this.options = options;
   }

   // The shown option names are the first element of each pair
   private static String[] optionNames(Pair<String, String>[] options) {
      Intrinsics.checkNotNullParameter(options, "options");
      Collection<String> names = new ArrayList<>(options.length);
      for (Pair<String, String> option : options) {
         names.add(option.getFirst());
      }
      return names.toArray(new String[0]);
   }
}

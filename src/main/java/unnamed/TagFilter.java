package unnamed;

import kotlin.Pair;

/**
 * The tag to browse by. "All" reports an empty slug, which leaves the text search in charge.
 */
public final class TagFilter extends PairSelectFilter {
   @SuppressWarnings("unchecked")
   public TagFilter() {
      super("Tag", new Pair[]{new Pair<>("All", ""), new Pair<>("Action", "action"), new Pair<>("Romance", "romance"), new Pair<>("Comedy", "comedy")});
   }
}

/*
 * Carries a tag browse for the shared title list query. It is sent only when the tag filter
 * reports a non-empty slug; otherwise the text search is sent instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of listTitle when a tag is chosen: the tag's slug and the page asked for.
 */
public final class TagFilterVariables {
    private final String tagSlug;
    private final int perPage;
    private final int pageNumber;

    /**
     * Example: choosing Action on app page 1 gives tagSlug "action", perPage 10 and pageNumber 0.
     */
    public TagFilterVariables(String tagSlug, int perPage, int pageNumber) {
        Intrinsics.checkNotNullParameter(tagSlug, "tagSlug");
        this.tagSlug = tagSlug;
        this.perPage = perPage;
        this.pageNumber = pageNumber;
    }

    public TagFilterVariables(int seenMask, String tagSlug, int perPage, int pageNumber, SerializationConstructorMarker marker) {
        // 7 is bits 0 to 2, so slug, page size and page number must all be present.
        if (7 != (7 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TagFilterVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.tagSlug = tagSlug;
        this.perPage = perPage;
        this.pageNumber = pageNumber;
    }

    public static final void write$Self(TagFilterVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only these three elements are written; the query's other variables are left out of the
        // request.
        output.encodeStringElement(serialDesc, 0, self.tagSlug);
        output.encodeIntElement(serialDesc, 1, self.perPage);
        output.encodeIntElement(serialDesc, 2, self.pageNumber);
    }
}

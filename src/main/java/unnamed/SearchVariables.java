/*
 * Carries a text search for the shared title list query. Program fills name, authorName and
 * tagName with the same text, pages like the popular list and sorts by popularity with isAdult
 * left null; the mask constructor is the decoding path, and write emits the seven elements in
 * index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of listTitle for a text search: the text goes in as title, author and tag name,
 * and the site keeps the titles that match any of them.
 */
public final class SearchVariables {
    private final String name;
    private final String authorName;
    private final String tagName;
    private final int perPage;
    private final int pageNumber;
    private final String field;
    private final Boolean isAdult;

    /**
     * Example: a search for "abc" on app page 2 gives name, authorName and tagName all "abc",
     * perPage 10, pageNumber 1, field "popularity" and isAdult null.
     */
    public SearchVariables(String name, String authorName, String tagName, int perPage, int pageNumber, String field, Boolean isAdult) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(field, "field");
        this.name = name;
        this.authorName = authorName;
        this.tagName = tagName;
        this.perPage = perPage;
        this.pageNumber = pageNumber;
        this.field = field;
        this.isAdult = isAdult;
    }

    public SearchVariables(int seenMask, String name, String authorName, String tagName, int perPage, int pageNumber, String field, Boolean isAdult, SerializationConstructorMarker marker) {
        // 127 is bits 0 to 6, so every one of the seven elements is required.
        if (127 != (127 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, SearchVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.authorName = authorName;
        this.tagName = tagName;
        this.perPage = perPage;
        this.pageNumber = pageNumber;
        this.field = field;
        this.isAdult = isAdult;
    }

    public static final void write(SearchVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The element indices here must follow the descriptor's order: the three text elements
        // come first, then the paging ints, the sort field and the adult flag.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.authorName);
        output.encodeStringElement(serialDesc, 2, self.tagName);
        output.encodeIntElement(serialDesc, 3, self.perPage);
        output.encodeIntElement(serialDesc, 4, self.pageNumber);
        output.encodeStringElement(serialDesc, 5, self.field);
        // A null isAdult is encoded as null through the nullable path.
        output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.isAdult);
    }
}

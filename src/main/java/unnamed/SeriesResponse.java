/*
 * Wraps the listTitle object that the popular list, the text search and the tag browse all decode,
 * so that one parser turns their edges into titles and uses the page info to tell whether another
 * page follows.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The data of a listTitle answer: the popular list, a search or a tag browse.
 */
public final class SeriesResponse {
    private final ListTitle listTitle;

    public SeriesResponse(int seenMask, ListTitle listTitle, SerializationConstructorMarker marker) {
        // Decoding fails with a missing-field exception unless listTitle was present.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SeriesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.listTitle = listTitle;
    }

    public final ListTitle getListTitle() {
        return this.listTitle;
    }

    public static final void write$Self(SeriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ListTitleSerializer.INSTANCE, self.listTitle);
    }
}

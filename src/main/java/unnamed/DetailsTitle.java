/*
 * Holds a title's details as decoded by DetailsTitleSerializer, which reads the static
 * childSerializers through lazySerializers and passes a seven-bit mask to the constructor.
 * write$Self encodes the seven elements in index order. It takes the list serializers from the
 * same lazy array, so both directions share one instance per list. Name and the three lists are
 * written as non-null, while description, titleCover and label go through the nullable encode
 * call.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A title as the details query selects it.
 */
public final class DetailsTitle {
    /**
     * The lists (authors, genres, tags) get lazily built serializers at their indices; the other
     * elements need none and hold null.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AuthorSerializer.INSTANCE)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(GenreSerializer.INSTANCE)),
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(TagSerializer.INSTANCE))
    };

    private final String name;
    private final String description;
    private final TitleCover titleCover;
    private final List<Author> authors;
    private final List<Genre> genres;
    private final Label label;
    private final List<Tag> tags;

    /**
     * 127 marks all seven elements; the nullable ones count as present when sent as null.
     */
    public DetailsTitle(int seenMask, String name, String description, TitleCover titleCover, List<Author> authors, List<Genre> genres, Label label, List<Tag> tags, SerializationConstructorMarker marker) {
        // Bits 0 to 6 map to name, description, title_cover, authors, genres, label and tags. A
        // mask of 119 (bit 8, authors, clear) gives 127 != 119 and throws.
        if (127 != (127 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, DetailsTitleSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.description = description;
        this.titleCover = titleCover;
        this.authors = authors;
        this.genres = genres;
        this.label = label;
        this.tags = tags;
    }

    /**
     * Returns the array itself, not a copy, so the serializer resolves the same Lazy entries as
     * write$Self. In PUBLICATION mode, concurrent first calls may build a list serializer more
     * than once, but only one value is kept.
     */
    public static Lazy[] lazySerializers() {
        return childSerializers;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final TitleCover getTitleCover() {
        return this.titleCover;
    }

    public final List<Author> getAuthors() {
        return this.authors;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final Label getLabel() {
        return this.label;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }

    public static final void write$Self(DetailsTitle self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.description);
        output.encodeNullableSerializableElement(serialDesc, 2, TitleCoverSerializer.INSTANCE, self.titleCover);
        // Indices 3, 4 and 6 are the only non-null slots in childSerializers, so reading another
        // index this way would hit a null entry.
        output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy) childSerializers[3].getValue(), self.authors);
        output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) childSerializers[4].getValue(), self.genres);
        output.encodeNullableSerializableElement(serialDesc, 5, LabelSerializer.INSTANCE, self.label);
        output.encodeSerializableElement(serialDesc, 6, (SerializationStrategy) childSerializers[6].getValue(), self.tags);
    }
}

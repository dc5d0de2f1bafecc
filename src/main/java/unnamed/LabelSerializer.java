/*
 * Converts a Label to and from a kotlinx.serialization structure with one element, "publisher",
 * which holds a nested Publisher or null. PublisherSerializer.INSTANCE handles the nested value in
 * both the reader and childSerializers. The static block creates the descriptor once, and every
 * method reaches it through getDescriptor. serialize and deserialize delegate to writeLabel and
 * readLabel. Writing goes through Label.write within one structure. Reading returns the publisher
 * and a bitmask of decoded elements to a Label constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LabelSerializer implements GeneratedSerializer {
    public static final LabelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private LabelSerializer() {
    }

    static {
        INSTANCE = new LabelSerializer();
        // The element count of 1 must agree with the single addElement call and the index checks
        // in readLabel.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Label", INSTANCE, 1);
        // false declares "publisher" non-optional. Its value may still be null, because the reader
        // uses nullable decoding.
        pluginGeneratedSerialDescriptor.addElement("publisher", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writeLabel(Encoder encoder, Label value) {
        SerialDescriptor desc = getDescriptor();
        // Label.write emits the elements between this beginStructure and the endStructure below,
        // using the same descriptor.
        CompositeEncoder output = encoder.beginStructure(desc);
        Label.write(value, output, desc);
        output.endStructure(desc);
    }

    public final Label readLabel(Decoder decoder) {
        int seenMask;
        Publisher publisher;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // With sequential decoding the single element comes first and in order, so it is read once
        // with no previous value and the mask is set to 1.
        if (input.decodeSequentially()) {
            // The nullable decode lets an explicit null publisher through as null instead of
            // calling PublisherSerializer.
            publisher = (Publisher) input.decodeNullableSerializableElement(desc, 0, PublisherSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean readAll = true;
            int mask = 0;
            Publisher decodedPublisher = null;
            while (readAll) {
                // Keys are read until DECODE_DONE. With no "publisher" key, publisher stays null
                // and mask stays 0.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // The prior result is passed in as the previous value when "publisher" appears
                    // more than once.
                    decodedPublisher = (Publisher) input.decodeNullableSerializableElement(desc, 0, PublisherSerializer.INSTANCE, decodedPublisher);
                    mask |= 1;
                } else {
                    // Any index besides 0 falls outside the descriptor and ends decoding with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            publisher = decodedPublisher;
        }
        input.endStructure(desc);
        // seenMask is 1 when the publisher key was present, even if its value was null, and 0 when
        // the key was absent.
        return new Label(seenMask, publisher, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The nullable wrapper around PublisherSerializer mirrors
        // decodeNullableSerializableElement and keeps the child list in element order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PublisherSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readLabel(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeLabel(encoder, (Label) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

/*
 * Converts a ChapterEdge to and from a kotlinx.serialization structure whose one required element,
 * "node", is a nested ChapterNode. ChapterNodeSerializer.INSTANCE reads and describes that nested
 * value. The static block creates the shared descriptor that getDescriptor returns to every
 * method. serialize and deserialize forward to writeChapterEdge and readChapterEdge. The writer
 * hands element output to ChapterEdge.write inside one structure. The reader decodes the node,
 * records a seen-bit, and builds the ChapterEdge from both.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterEdgeSerializer implements GeneratedSerializer {
    public static final ChapterEdgeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ChapterEdgeSerializer() {
    }

    static {
        INSTANCE = new ChapterEdgeSerializer();
        // The count of 1 must equal the number of addElement calls below and the highest valid
        // index plus one in readChapterEdge.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.ChapterEdge", INSTANCE, 1);
        // false makes "node" a non-optional element of the descriptor.
        pluginGeneratedSerialDescriptor.addElement("node", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writeChapterEdge(Encoder encoder, ChapterEdge value) {
        SerialDescriptor desc = getDescriptor();
        // ChapterEdge.write must run inside this begin/end pair and use the same descriptor so its
        // element indices match the ones the reader expects.
        CompositeEncoder output = encoder.beginStructure(desc);
        ChapterEdge.write(value, output, desc);
        output.endStructure(desc);
    }

    public final ChapterEdge readChapterEdge(Decoder decoder) {
        int seenMask;
        ChapterNode chapterNode;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // A sequential decoder yields elements in declaration order, so index 0 is decoded once.
        // It gets null as the previous value because nothing has been read yet.
        if (input.decodeSequentially()) {
            chapterNode = (ChapterNode) input.decodeSerializableElement(desc, 0, ChapterNodeSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean readAll = true;
            int mask = 0;
            ChapterNode decodedNode = null;
            while (readAll) {
                // Keys are polled until DECODE_DONE. If none arrives, decodedNode stays null and
                // mask stays 0.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // decodedNode is passed back as the previous value, so a second "node" key
                    // receives the node decoded from the first.
                    decodedNode = (ChapterNode) input.decodeSerializableElement(desc, 0, ChapterNodeSerializer.INSTANCE, decodedNode);
                    mask |= 1;
                } else {
                    // An index other than 0 has no slot in this descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            chapterNode = decodedNode;
        }
        input.endStructure(desc);
        // seenMask is 1 when "node" was read and 0 when it was absent. The node and the mask go to
        // the constructor together.
        return new ChapterEdge(seenMask, chapterNode, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The child list must follow element order. The non-nullable ChapterNodeSerializer here
        // matches decodeSerializableElement in the reader.
        return new KSerializer[]{ChapterNodeSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readChapterEdge(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeChapterEdge(encoder, (ChapterEdge) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

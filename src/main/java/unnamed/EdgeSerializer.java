/*
 * Reads and writes an Edge as a structure with one required element, "node", whose value is
 * handled by NodeSerializer. INSTANCE and the descriptor are built once in the static block and
 * shared by every call. Decoding opens the structure and reads the node either in fixed order or
 * by polling element indices. It then closes the structure and passes the value, with a bitmask of
 * the elements seen, to the Edge constructor.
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

public final class EdgeSerializer implements GeneratedSerializer {

    public static final EdgeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serializeValue(encoder, (Edge) obj);
    }

    private EdgeSerializer() {
    }

    static {
        // INSTANCE is assigned first because the descriptor constructor receives it; reversing the
        // two lines would pass null.
        INSTANCE = new EdgeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Edge", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("node", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return deserializeValue(decoder);
    }

    public Edge deserializeValue(Decoder decoder) {
        Node node;
        int seenFields;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // In sequential mode the decoder supplies every element in order, so the node is read at
        // index 0 and the mask is set to 1, meaning all fields were seen.
        if (beginStructure.decodeSequentially()) {
            node = beginStructure.decodeSerializableElement(desc, 0, NodeSerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            boolean reading = true;
            // bitmask of the fields that were present
            int seenMask = 0;
            Node decodedNode = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The node decoded so far is passed as the previous value, so a repeated key
                    // reaches the decoder with the earlier result.
                    decodedNode = beginStructure.decodeSerializableElement(desc, 0, NodeSerializer.INSTANCE, decodedNode);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // With no node element in the input, node stays null and the mask stays 0.
            node = decodedNode;
            seenFields = seenMask;
        }
        beginStructure.endStructure(desc);
        return new Edge(seenFields, node, null);
    }

    public void serializeValue(Encoder encoder, Edge edge) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        Edge.write$Self(edge, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must match the descriptor's element indices: index 0 maps to NodeSerializer.
        return new KSerializer[]{NodeSerializer.INSTANCE};
    }
}

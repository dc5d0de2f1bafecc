/*
 * Converts ChapterNode to and from a kotlinx.serialization structure of three elements: name, slug
 * and volume_consumption_coin. The static block builds one descriptor, which every call shares.
 * serialize opens a structure on that descriptor and hands the fields to ChapterNode.write.
 * deserialize reads the elements either in their fixed order or by asking for each index, records
 * every element it read as a bit, and passes those bits with the values to the ChapterNode
 * constructor.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ChapterNode, with two non-null strings, "name" and "slug", and a non-null
 * "volume_consumption_coin" decoded through VolumeConsumptionCoinSerializer.
 */
public final class ChapterNodeSerializer implements GeneratedSerializer {
    public static final ChapterNodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ChapterNodeSerializer() {
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes it as
        // its serializer; swapping these two lines would hand the descriptor a null.
        INSTANCE = new ChapterNodeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.ChapterNode", INSTANCE, 3);
        // The insertion order fixes the indices 0 to 2 used below and in childSerializers.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("volume_consumption_coin", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The element writes happen in ChapterNode.write, using this descriptor's indices, so they
     * must sit between beginStructure and endStructure on the same descriptor.
     */
    public final void writeChapterNode(Encoder encoder, ChapterNode value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ChapterNode.write(value, output, desc);
        output.endStructure(desc);
    }

    public final ChapterNode readChapterNode(Decoder decoder) {
        int seenMask;
        String name;
        String slug;
        VolumeConsumptionCoin coin;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // When the decoder promises every element in index order, the three reads below need no
        // index queries; otherwise the loop asks for indices until DECODE_DONE.
        if (input.decodeSequentially()) {
            // All three elements arrive in index order, so the mask is 7 (1|2|4).
            name = input.decodeStringElement(desc, 0);
            slug = input.decodeStringElement(desc, 1);
            coin = (VolumeConsumptionCoin) input.decodeSerializableElement(desc, 2, VolumeConsumptionCoinSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean readAll = true;
            int mask = 0;
            // Each stays null until its key appears; only the mask tells the constructor which did.
            String decodedName = null;
            String decodedSlug = null;
            VolumeConsumptionCoin decodedCoin = null;
            while (readAll) {
                // Keys may arrive in any order or not at all. For example, an input with only name
                // and volume_consumption_coin sets mask 1|4 = 5 and leaves slug null.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // Reading index 0 again overwrites the earlier name, and the mask bit stays
                    // set.
                    decodedName = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedSlug = input.decodeStringElement(desc, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    // A repeated key hands the coin read earlier to the child serializer.
                    decodedCoin = (VolumeConsumptionCoin) input.decodeSerializableElement(desc, 2, VolumeConsumptionCoinSerializer.INSTANCE, decodedCoin);
                    mask |= 4;
                } else {
                    // Only indices 0 to 2 are valid; anything else throws.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            name = decodedName;
            slug = decodedSlug;
            coin = decodedCoin;
        }
        // Both branches reach endStructure, so the structure is closed whether it was read in
        // order or by index.
        input.endStructure(desc);
        // The mask goes to the constructor together with the values; the last argument fills the
        // constructor's marker slot and is passed as null.
        return new ChapterNode(seenMask, name, slug, coin, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // None is wrapped in getNullable: all three elements are read as non-null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, VolumeConsumptionCoinSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readChapterNode(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // The cast means that any value other than a ChapterNode fails with ClassCastException
        // before anything is encoded.
        writeChapterNode(encoder, (ChapterNode) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // ChapterNode has no type parameters, so the default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

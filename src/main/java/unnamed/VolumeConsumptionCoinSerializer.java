/*
 * Converts a VolumeConsumptionCoin to and from a kotlinx.serialization structure with one required
 * int element, serialized under the key "consumption_coin". The static block builds the descriptor
 * once, and every method gets it through getDescriptor. serialize and deserialize forward to
 * writeVolumeConsumptionCoin and readVolumeConsumptionCoin. The writer lets
 * VolumeConsumptionCoin.write emit the element inside one structure. The reader returns the int
 * and a seen-bit to a VolumeConsumptionCoin constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VolumeConsumptionCoinSerializer implements GeneratedSerializer {
    public static final VolumeConsumptionCoinSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private VolumeConsumptionCoinSerializer() {
    }

    static {
        INSTANCE = new VolumeConsumptionCoinSerializer();
        // The element count of 1 must match the single addElement call and the index accepted by
        // the reader.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.VolumeConsumptionCoin", INSTANCE, 1);
        // The serial key "consumption_coin" is the name formats read and write, and false marks it
        // non-optional.
        pluginGeneratedSerialDescriptor.addElement("consumption_coin", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writeVolumeConsumptionCoin(Encoder encoder, VolumeConsumptionCoin value) {
        SerialDescriptor desc = getDescriptor();
        // VolumeConsumptionCoin.write must run between beginStructure and endStructure with this
        // descriptor so the element index agrees with the reader.
        CompositeEncoder output = encoder.beginStructure(desc);
        VolumeConsumptionCoin.write(value, output, desc);
        output.endStructure(desc);
    }

    public final VolumeConsumptionCoin readVolumeConsumptionCoin(Decoder decoder) {
        int seenMask;
        int consumptionCoin;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // A sequential decoder delivers index 0 first, so the int is read directly and the mask is
        // set to 1.
        if (input.decodeSequentially()) {
            consumptionCoin = input.decodeIntElement(desc, 0);
            seenMask = 1;
        } else {
            boolean readAll = true;
            // decodedCoin defaults to 0, so without a "consumption_coin" key the value passed on
            // is 0 and the mask stays 0.
            int decodedCoin = 0;
            int mask = 0;
            while (readAll) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // An int element has no null case and no previous value to merge, so a
                    // repeated key simply overwrites the earlier number.
                    decodedCoin = input.decodeIntElement(desc, 0);
                    mask |= 1;
                } else {
                    // Any index other than 0 is not part of the descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            consumptionCoin = decodedCoin;
        }
        input.endStructure(desc);
        // The mask tells the constructor whether the 0 came from input or from the default. Input
        // {"consumption_coin": 0} gives mask 1, while {} gives mask 0.
        return new VolumeConsumptionCoin(seenMask, consumptionCoin, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // IntSerializer is the child for index 0 and is not nullable, matching decodeIntElement in
        // the reader.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readVolumeConsumptionCoin(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeVolumeConsumptionCoin(encoder, (VolumeConsumptionCoin) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}

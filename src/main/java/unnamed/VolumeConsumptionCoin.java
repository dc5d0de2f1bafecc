/*
 * Holds a volume's consumption_coin count as a plain int: the masked constructor fills it during
 * decoding, and write encodes it as int element 0.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The coins a volume costs. Above 0 the volume must be bought before it can be read.
 */
public final class VolumeConsumptionCoin {
    private final int consumptionCoin;

    public VolumeConsumptionCoin(int seenMask, int consumptionCoin, SerializationConstructorMarker marker) {
        // A missing key leaves bit 0 clear and throws a missing-field exception, so an absent
        // count never quietly becomes 0 and is never read as a free volume.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, VolumeConsumptionCoinSerializer.INSTANCE.getDescriptor());
        }
        this.consumptionCoin = consumptionCoin;
    }

    public final int getConsumptionCoin() {
        return this.consumptionCoin;
    }

    public static final void write(VolumeConsumptionCoin self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.consumptionCoin);
    }
}

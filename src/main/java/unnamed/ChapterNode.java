/*
 * Carries one volume's name, slug and price as decoded by ChapterNodeSerializer, which passes a
 * mask of the keys it saw. write emits them back in the descriptor's index order, 0 to 2.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One volume of a title: its name, its slug (the chapter's url in the app) and its price.
 */
public final class ChapterNode {
    private final String name;
    private final String slug;
    private final VolumeConsumptionCoin volumeConsumptionCoin;

    public ChapterNode(int seenMask, String name, String slug, VolumeConsumptionCoin volumeConsumptionCoin, SerializationConstructorMarker marker) {
        // All three elements are required, and 7 is bits 0, 1 and 2. A mask of 5 (name and coin,
        // no slug) gives 5 != 7 and throws.
        if (7 != (7 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChapterNodeSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.slug = slug;
        this.volumeConsumptionCoin = volumeConsumptionCoin;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final VolumeConsumptionCoin getVolumeConsumptionCoin() {
        return this.volumeConsumptionCoin;
    }

    /**
     * These element indices must match the addElement order in ChapterNodeSerializer.
     */
    public static final void write(ChapterNode self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.slug);
        output.encodeSerializableElement(serialDesc, 2, VolumeConsumptionCoinSerializer.INSTANCE, self.volumeConsumptionCoin);
    }
}

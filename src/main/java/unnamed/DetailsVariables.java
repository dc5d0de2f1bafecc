/*
 * Carries the titleSlug query variable. Code builds it with the public constructor, and write$Self
 * encodes it as the single string element 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of getTitle and listVolume: the slug of the title asked for.
 */
public final class DetailsVariables {
    private final String titleSlug;

    /**
     * checkNotNullParameter throws on a null slug, so instances built here always hold a non-null
     * titleSlug.
     */
    public DetailsVariables(String titleSlug) {
        Intrinsics.checkNotNullParameter(titleSlug, "titleSlug");
        this.titleSlug = titleSlug;
    }

    public DetailsVariables(int seenMask, String titleSlug, SerializationConstructorMarker marker) {
        // The mask constructor is the decode path; an absent titleSlug key throws here.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DetailsVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.titleSlug = titleSlug;
    }

    public static final void write$Self(DetailsVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.titleSlug);
    }
}

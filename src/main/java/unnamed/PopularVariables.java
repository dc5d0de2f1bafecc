/*
 * Carries the paging and sort variables of the popular list for the shared title list query.
 * Program builds it with a fixed page size of 10 and the popularity field, and write emits the
 * four elements in index order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of listTitle for the popular list: the page asked for, the field to sort by and
 * whether adult titles are wanted (null leaves that to the site).
 */
public final class PopularVariables {
    private final int perPage;
    private final int pageNumber;
    private final String field;
    private final Boolean isAdult;

    /**
     * pageNumber counts from 0: app page 1 arrives here as 0 and app page 3 as 2, each asking for
     * perPage titles.
     */
    public PopularVariables(int perPage, int pageNumber, String field, Boolean isAdult) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.perPage = perPage;
        this.pageNumber = pageNumber;
        this.field = field;
        this.isAdult = isAdult;
    }

    public PopularVariables(int seenMask, int perPage, int pageNumber, String field, Boolean isAdult, SerializationConstructorMarker marker) {
        // 15 is bits 0 to 3, so all four elements must appear, isAdult included even when it is
        // null.
        if (15 != (15 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, PopularVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.perPage = perPage;
        this.pageNumber = pageNumber;
        this.field = field;
        this.isAdult = isAdult;
    }

    public static final void write(PopularVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.perPage);
        output.encodeIntElement(serialDesc, 1, self.pageNumber);
        output.encodeStringElement(serialDesc, 2, self.field);
        // isAdult goes through the nullable path, so a null value is accepted and encoded as null.
        output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isAdult);
    }
}

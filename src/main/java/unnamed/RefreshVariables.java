/*
 * Carries the refresh token sent when a session is renewed while tokens are held; the answer
 * replaces them, and if the call fails the tokens are dropped so the next renewal signs in with
 * the settings instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of the refresh mutation: the refresh token that the last sign-in handed out.
 */
public final class RefreshVariables {
    private final String refreshToken;

    /**
     * Built from the held token pair, so it is only created after a successful sign-in or refresh.
     */
    public RefreshVariables(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    public RefreshVariables(int seenMask, String refreshToken, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RefreshVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.refreshToken = refreshToken;
    }

    public static final void write(RefreshVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.refreshToken);
    }
}

/*
 * Carries the token pair decoded from either mutation, since the refresh answer is aliased as
 * signin. The source keeps the latest instance; the interceptor sends its access token as a Bearer
 * header, and a refusal leads to a refresh with its refresh token.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The tokens that a sign-in or a refresh hands out: the access token authorises the viewer, the
 * refresh token gets the next pair.
 */
public final class SignIn {
    private final String accessToken;
    private final String refreshToken;

    public SignIn(int seenMask, String accessToken, String refreshToken, SerializationConstructorMarker marker) {
        // Both tokens are required (mask 3) and are written as non-null strings.
        if (3 != (3 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SigninSerializer.INSTANCE.getDescriptor());
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public static final void write$Self(SignIn self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.accessToken);
        output.encodeStringElement(serialDesc, 1, self.refreshToken);
    }
}

package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Authorises the source's requests with the access token that it holds. A refused request (HTTP
 * 401) gets new tokens from the source and is retried once with them.
 */
public final class TokenInterceptor implements Interceptor {
   private final Program source;

   public TokenInterceptor(Program source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      Response response = chain.proceed(authorised(request, this.source.getSignIn()));
      if (response.code() != 401) {
         return response;
      }
      response.close();
      return chain.proceed(authorised(request, this.source.renewSignIn()));
   }

   // Before the first sign-in there is no token, and the request goes out as it is.
   private static Request authorised(Request request, SignIn signIn) {
      return signIn == null ? request : request.newBuilder().header("Authorization", "Bearer " + signIn.getAccessToken()).build();
   }
}

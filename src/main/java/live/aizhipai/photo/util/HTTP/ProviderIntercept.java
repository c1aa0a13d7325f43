/*
 * Rebuilds each request passing through this OkHttp interceptor with a Cache-Control header of
 * max-age 30 seconds, replacing any existing one, so cached responses up to 30 seconds old are
 * acceptable. The response comes back unmodified.
 */
package live.aizhipai.photo.util.HTTP;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProviderIntercept implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CacheControl cacheControl=new CacheControl.Builder()
                .maxAge(30, TimeUnit.SECONDS)
                .build();
        Request build = request.newBuilder()
                .cacheControl(cacheControl)
                .build();
        Response proceed = chain.proceed(build);
        return proceed;

    }
}

// Stand-in for RxHttp (rxhttp.RxHttpPlugins), which is not served: the global settings of RxHttp –
// the OkHttpClient requests go through, debug logging, the converter of bodies, and the hook every
// Param passes before it is sent.
package rxhttp;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.utils.GsonUtil;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private boolean debug;
    private IConverter converter;
    private Function<? super Param, ? extends Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    // With debug on, RxHttp logs each request and response (tag "RxHttp"); segmentPrint and
    // indentSpaces shape long log output, which this stand-in does not print.
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Function<? super Param, ? extends Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    // No result decoder is set (the project sets none), so the text passes unchanged.
    public static String onResultDecoder(String result) {
        return result;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = new OkHttpClient();
        }
        return plugins.okClient;
    }

    public static IConverter getConverter() {
        if (plugins.converter == null) {
            plugins.converter = new IConverter() {
                @Override
                public <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException {
                    try {
                        String result = body.string();
                        if (needDecodeResult) {
                            result = onResultDecoder(result);
                        }
                        if (type == String.class) {
                            return (T) result;
                        }
                        return GsonUtil.buildGson().fromJson(result, type);
                    } finally {
                        body.close();
                    }
                }

                @Override
                public <T> RequestBody convert(T value) {
                    return RequestBody.create(GsonUtil.buildGson().toJson(value),
                        rxhttp.wrapper.callback.JsonConverter.MEDIA_TYPE);
                }
            };
        }
        return plugins.converter;
    }

    public static Param onParamAssembly(Param param) throws IOException {
        Function<? super Param, ? extends Param> hook = plugins.onParamAssembly;
        return hook == null ? param : hook.apply(param);
    }

    public static boolean isDebug() {
        return plugins.debug;
    }
}

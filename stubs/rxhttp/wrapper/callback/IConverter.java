// Stand-in for RxHttp (rxhttp.wrapper.callback.IConverter), which is not served: the converter
// RxHttpPlugins.setConverter takes; the project's own net.synovel.gson.GsonConverter implements it.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface IConverter {

    // Response body to an object of the given type; needDecodeResult asks for
    // RxHttpPlugins.onResultDecoder to be applied to the text first.
    <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException;

    // Object to request body (the body of postJson requests).
    <T> RequestBody convert(T value) throws IOException;
}

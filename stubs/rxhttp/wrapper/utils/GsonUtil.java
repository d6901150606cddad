// Stand-in for RxHttp (rxhttp.wrapper.utils.GsonUtil), which is not served: the Gson RxHttp's
// converters use.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {

    public static Gson buildGson() {
        return new GsonBuilder()
            .disableHtmlEscaping()
            .create();
    }
}

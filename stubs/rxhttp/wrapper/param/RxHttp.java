// Stand-in for the class rxhttp-compiler generates (rxhttp.wrapper.param.RxHttp); RxHttp is not
// served. A request is built on a Param and sent through the OkHttpClient of RxHttpPlugins when the
// returned Observable is subscribed (on Schedulers.io(); disposing cancels the call). A relative url
// gets the @DefaultDomain domain in front, then the Param passes RxHttpPlugins.onParamAssembly.
//
// As the processor's output does, it names the project's classes directly:
// - the domain is HttpConfig.baseUrl (me.charity.core.net, the @DefaultDomain field), read at each
//   request;
// - asResponse/asResponseList come from @Parser(name = "Response") on
//   me.charity.core.net.BaseBeanParser and parse with `new BaseBeanParser<T>(Type)`.
// asResponseBasePagingBean (from its wrappers = [BasePagingBean::class]) returns
// Observable<BasePagingBean<T>>.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.BaseBeanParser;
import me.charity.core.net.HttpConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.Converter;

public class RxHttp {

    private final Param param;
    private Request request;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(Param.get(format(url, formatArgs)));
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(Param.postForm(format(url, formatArgs)));
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp(Param.postJson(format(url, formatArgs)));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addQuery(String key, Object value) {
        param.addQuery(key, value);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Response response = execute(emitter);
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        // The request runs on an IO thread; its answer comes back on the main thread, where the
        // callers' subscribers update their views.
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> asString() {
        return asParser(response -> Converter.convert(response, String.class));
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(newBaseBeanParser(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(newBaseBeanParser(TypeToken.getParameterized(List.class, type).getType()));
    }

    // Writes the body to destPath and emits destPath on the main thread, as the other as* calls answer.
    public Observable<String> asDownload(String destPath) {
        return asDownload(destPath, AndroidSchedulers.mainThread(), null);
    }

    // As asDownload(destPath); progress (each whole percent) and the result are delivered on
    // observeOnScheduler.
    public Observable<String> asDownload(String destPath, Scheduler observeOnScheduler,
                                         Consumer<Progress> progressConsumer) {
        Observable<Object> source = Observable.create(emitter -> {
            try {
                download(execute(emitter), destPath, progressConsumer == null ? null : emitter);
                emitter.onNext(destPath);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
        if (observeOnScheduler != null) {
            source = source.observeOn(observeOnScheduler);
        }
        return source
            .filter(item -> {
                if (item instanceof Progress) {
                    progressConsumer.accept((Progress) item);
                    return false;
                }
                return true;
            })
            .map(item -> (String) item);
    }

    // The request is built at the first subscription; a later one (retry) sends it again.
    private synchronized Request buildRequest() throws IOException {
        if (request == null) {
            param.setUrl(addDomainIfAbsent(param.getUrl()));
            request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        }
        return request;
    }

    private Response execute(ObservableEmitter<?> emitter) throws IOException {
        Request request = buildRequest();
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", "<------ " + request.method() + " " + request.url());
        }
        Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
        emitter.setCancellable(call::cancel);
        Response response = call.execute();
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", "------> " + response.code() + " " + request.url());
        }
        return response;
    }

    private static void download(Response response, String destPath, ObservableEmitter<Object> progress)
        throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new HttpStatusCodeException(response);
        }
        File file = new File(destPath);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long total = body.contentLength();
        long done = 0;
        int percent = -1;
        try (BufferedSource source = body.source();
             BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            Buffer buffer = sink.getBuffer();
            long read;
            while ((read = source.read(buffer, 8192)) != -1) {
                sink.emitCompleteSegments();
                done += read;
                if (progress != null && total > 0 && (int) (done * 100 / total) != percent) {
                    percent = (int) (done * 100 / total);
                    progress.onNext(new Progress(percent));
                }
            }
        }
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    private static String addDomainIfAbsent(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        String domain = defaultDomain();
        if (url.startsWith("/")) {
            return domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        }
        return domain.endsWith("/") ? domain + url : domain + "/" + url;
    }

    // HttpConfig.baseUrl (@DefaultDomain).
    private static String defaultDomain() {
        return HttpConfig.baseUrl;
    }

    // new BaseBeanParser<T>(type)
    private static <T> Parser<T> newBaseBeanParser(Type type) {
        return new BaseBeanParser<>(type);
    }

    public <T> Observable<BasePagingBean<T>> asResponseBasePagingBean(Class<T> type) {
        return asParser(newBaseBeanParser(TypeToken.getParameterized(BasePagingBean.class, type).getType()));
    }
}

// Stand-in for the Kotlin extensions rxhttp-compiler generates (rxhttp.wrapper.param, facade
// RxHttpExtensionKt); RxHttp is not served. asResponse<T>() parses with the project's
// me.charity.core.net.BaseBeanParser for the full type T; that class is not in the build yet, so it
// is reached by reflection (its (Type) constructor), as in RxHttp.
package rxhttp.wrapper.param

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.parse.Parser

inline fun <reified T : Any> RxHttp.asResponse(): Observable<T> =
    asParser(baseBeanParser(object : TypeToken<T>() {}.type))

inline fun <reified T : Any> RxHttp.asResponseList(): Observable<List<T>> =
    asResponseList(T::class.java)

// BaseBeanParser<T>(type)
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> baseBeanParser(type: Type): Parser<T> =
    Class.forName("me.charity.core.net.BaseBeanParser")
        .getConstructor(Type::class.java).newInstance(type) as Parser<T>

inline fun <reified T : Any> RxHttp.asResponseBasePagingBean(): Observable<BasePagingBean<T>> =
    asResponseBasePagingBean(T::class.java)

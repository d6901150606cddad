// Stand-in for the Kotlin extensions rxhttp-compiler generates (rxhttp.wrapper.param, facade
// RxHttpExtensionKt); RxHttp is not served. asResponse<T>() parses with the project's
// me.charity.core.net.BaseBeanParser for the full type T.
package rxhttp.wrapper.param

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.net.BaseBeanParser

inline fun <reified T : Any> RxHttp.asResponse(): Observable<T> =
    asParser(BaseBeanParser<T>(object : TypeToken<T>() {}.type))

inline fun <reified T : Any> RxHttp.asResponseList(): Observable<List<T>> =
    asResponseList(T::class.java)

inline fun <reified T : Any> RxHttp.asResponseBasePagingBean(): Observable<BasePagingBean<T>> =
    asResponseBasePagingBean(T::class.java)

/*
 * Keeps one attached view and gives presenters a dynamic proxy of it, so calls on the view after
 * detach do nothing instead of crashing. attachView stores the view and builds the proxy once.
 * Every proxy call goes through invokeOnView, which forwards it to whatever view is stored at that
 * moment. detachView clears only the stored view, so the proxy stays usable and returns defaults.
 */
package me.charity.core.base.mvp

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

open class BasePresenter<V : MvpView> : Presenter<V> {
    private var mView: V? = null

    //缓存一份代理View 省去多次动态代理开销
    private var mProxyView: V? = null

    override fun attachView(view: V) {
        this.mView = view
        // The proxy implements only the interfaces the view's own class declares directly, so that
        // class must list V itself or the cast below fails.
        mProxyView = Proxy.newProxyInstance(
            view.javaClass.classLoader, view.javaClass.interfaces,
            InvocationHandler { proxyObject, method, args ->
                invokeOnView(proxyObject, method, args)
            }
        ) as V
    }

    override fun detachView() {
        this.mView = null
    }

    // The view as Kotlin presenters read it (view.x, proxyView.x): the same proxy as getView().
    val view: V @JvmName("view") get() = getProxyView()

    protected val proxyView: V @JvmName("proxyView") get() = getProxyView()

    fun getView(): V {
        return getProxyView()
    }

    /**
     * 得到一个View的dynamic代理对象，
     * 这调用view的方法不需要再判断null值了 基本上不会崩
     */
    protected fun getProxyView(): V {
        // Throws if attachView was never called, since the proxy exists only after that.
        return mProxyView!!
    }


    private fun invokeOnView(
        proxy: Any,
        method: Method,
        args: Array<Any>?
    ): Any? {
        val view = this.mView
        // When no view is attached, the call is not forwarded and null (or the primitive default) is returned.
        if (view == null) {
            return defaultReturnValue(method.returnType)
        }
        val resultObj: Any?
        //method反射调用View的方法
        resultObj = if (args != null && args.isNotEmpty()) {
            method.invoke(view, *args)
        } else {
            method.invoke(view)
        }
        return resultObj
    }

    /**
     * A proxy method with a primitive return type cannot return null, so each primitive type gets
     * its zero value; for example, a detached Int getter yields 0.
     */
    private fun defaultReturnValue(type: Class<*>): Any? = when (type) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Short::class.javaPrimitiveType -> 0.toShort()
        Byte::class.javaPrimitiveType -> 0.toByte()
        Char::class.javaPrimitiveType -> '\u0000'
        else -> null
    }
}

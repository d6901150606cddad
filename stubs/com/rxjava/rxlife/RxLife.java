// Stand-in for RxLife (com.rxjava.rxlife, rxlife-rxjava3), which is not served: converters for
// Observable.to(...) that give an ObservableLife, whose subscription is disposed when the
// LifecycleOwner reaches ON_DESTROY. toMain also delivers on the Android main thread.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner, false);
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner, true);
    }
}

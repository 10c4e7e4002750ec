/*
 * Lets Retrofit service methods declare AndroidObservable<T>. It rebuilds the return type as
 * Observable<T>, takes the RxJava2 adapter and its response type for it, and wraps each adapted
 * Observable in an AndroidObservable. Any other return type is declined, so Retrofit moves on to
 * its other factories.
 */
package com.jalvivan.lib_net.observer;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes AndroidObservable<T> return types: RxJava2's Observable<T> adapter, wrapped.
 */
public final class AndroidObservableCallAdapterFactory extends CallAdapter.Factory {

    /**
     * create() produces synchronous Observables, so the HTTP call runs on whichever thread
     * subscribes. AndroidObservable sets that thread to the IO scheduler.
     */
    private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();

    public static AndroidObservableCallAdapterFactory create() {
        return new AndroidObservableCallAdapterFactory();
    }

    private AndroidObservableCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null means this factory does not handle the type.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        // A raw AndroidObservable gives no body type to convert to, so it is rejected with an
        // exception instead of being adapted.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("AndroidObservable return type must be parameterized as AndroidObservable<Foo>");
        }
        // Example: AndroidObservable<UserInfoBean> gives inner UserInfoBean and observableType
        // Observable<UserInfoBean>. A wildcard argument resolves to its upper bound.
        Type inner = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type observableType = TypeToken.getParameterized(Observable.class, inner).getType();
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> adapter =
                (CallAdapter<Object, Observable<Object>>) delegate.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public AndroidObservable<Object> adapt(Call<Object> call) {
                // Each call of a service method is adapted and wrapped here. Any lifecycle binding
                // is added afterwards by with().
                return new AndroidObservable<>(adapter.adapt(call));
            }
        };
    }
}

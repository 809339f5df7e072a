/*
 * One class implements many single-purpose callback interfaces, and kind, fixed at construction,
 * picks the behaviour in the methods that switch on it. handleMethod, onFailure, onSuccess and the
 * list form of isValid ignore kind and always forward to one helper. Each method hands its
 * argument to a static helper, often after a cast, so a value of the wrong type fails with
 * ClassCastException.
 */
package net.pubnative.lite.sdk.utils;

import callbacks.Callback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.TemplateParsingEnvironment;

import filters.Filter;

import java.lang.reflect.Method;
import java.util.List;

import mapping.Mapper;

import org.cocos2dx.cpp.assetmgr.AssetMgr;

import values.Value;

public final class MultiCallbackHandler implements ProxyUtils.ProxyMethodHandler, OnSuccessListener, OnFailureListener, Function, Mapper, TemplateParsingEnvironment.TemplateFactory, CheckedFunction, Cancelable, HistogramFilter, Filter, AssertionErrorHandler, Callback, ValueValidator, ListValidator {
    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return FunctionUtils.c(obj);
            case 7:
                return CheckedFunctionUtils.c(obj);
            // Other kinds only cast to Value and return the same object.
            default:
                return (Value) obj;
        }
    }

    @Override
    public final boolean evaluate(int version, int first, int second, int third, int fourth) {
        switch (this.kind) {
            case 4:
                return false;
            case 11:
                return false;
            // Otherwise the result is true for the sequence 67, 79, 77, 77 or 77, 76, 76, 84, and
            // when version is 2 the fourth value is not checked. For example (2, 67, 79, 77, 0) is
            // true, while (3, 67, 79, 77, 0) fails both tests and is false.
            default:
                if (first != 67 || second != 79 || third != 77 || (fourth != 77 && version != 2)) {
                    return first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
                }
                return true;
        }
    }

    @Override
    public final Object handleMethod(Object proxy, Method method, Object[] args) {
        // Every proxied call goes to AtomManager.b with the proxy, method and arguments unchanged.
        return AtomManager.b(proxy, method, args);
    }

    @Override
    public final boolean isValid(Object obj) {
        switch (this.kind) {
            case 15:
                return JsonFieldParser.a((String) obj);
            case 16:
                // Kind 16 passes the object without a cast; kinds 15, 17 and all others require a
                // String.
                return JsonParsers.d(obj);
            case 17:
                return JsonParsers.a((String) obj);
            default:
                return JsonTopologicalSorting.a((String) obj);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        AssetMgr.onTaskFailure(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast to Void means only a null success value gets through.
        AssetMgr.onTaskSuccess((Void) obj);
    }

    @Override
    public final boolean report(String str) {
        switch (this.kind) {
            case 9:
                return HistogramFilter.Companion.a(str);
            default:
                return HistogramFilter.Companion.b(str);
        }
    }

    @Override
    public final boolean isValid(List list) {
        return JsonParsers.c(list);
    }

    public final int kind;
}

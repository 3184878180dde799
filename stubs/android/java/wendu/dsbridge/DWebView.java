// Stand-in for DSBridge's DWebView (com.github.wendux:DSBridge-Android), not served here: a
// WebView that registers Java objects for the page by namespace (the page's dsbridge.js calls
// them through the "_dsbridge" interface, as in DSBridge) and calls the page's handlers with
// evaluateJavascript (no caller here takes a handler's answer, so none is waited for).
// invokeJavascriptMethod lets a caller (e.g. a test, where no page script runs) reach a registered
// object as the page would; getHandlerCalls lists the handlers called on the page.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();
    private final List<Pair<String, Object[]>> handlerCalls = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId = 0;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers obj's @JavascriptInterface methods for the page under namespace ("" = none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        namespaces.remove(namespace == null ? "" : namespace);
    }

    public void callHandler(String method, Object[] args) {
        Object[] a = args == null ? new Object[0] : args;
        handlerCalls.add(new Pair<>(method, a));
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", ++callId);
            info.put("data", new JSONArray(Arrays.asList(a)).toString());
            runJs("window._handleMessageFromNative(" + info + ")");
        } catch (Exception ignored) {
        }
    }

    /** Every page handler called so far, in order: (name, arguments). */
    public List<Pair<String, Object[]>> getHandlerCalls() {
        return handlerCalls;
    }

    /**
     * Calls "namespace.method" (or "method" for the "" namespace) of a registered object with arg,
     * as the page's dsBridge.call would. An asynchronous method (arg, CompletionHandler) answers
     * through handler; a synchronous one's return value is passed to handler. Returns false when
     * no such @JavascriptInterface method is registered.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean invokeJavascriptMethod(String fullName, Object arg, CompletionHandler handler) {
        int dot = fullName.lastIndexOf('.');
        Object target = namespaces.get(dot < 0 ? "" : fullName.substring(0, dot));
        String name = fullName.substring(dot + 1);
        if (target == null) return false;
        Object data = arg == null ? JSONObject.NULL : arg;
        try {
            Method async = find(target, name, true);
            if (async != null) {
                CompletionHandler h = handler != null ? handler : v -> { };
                async.invoke(target, data, h);
                return true;
            }
            Method sync = find(target, name, false);
            if (sync == null) return false;
            Object ret = sync.invoke(target, data);
            if (handler != null) handler.complete(ret);
            return true;
        } catch (Exception e) {
            throw new RuntimeException("DWebView: " + fullName + " failed", e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e);
        }
    }

    private static Method find(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) return m;
            if (!async && p.length == 1) return m;
        }
        return null;
    }

    private void runJs(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** What the page's dsbridge.js calls: _dsbridge.call(method, '{"data":..,"_dscbstub":cb}'). */
    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                Object data = args.opt("data");
                String cb = args.optString("_dscbstub", null);
                int dot = methodName.lastIndexOf('.');
                Object target = namespaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                if (target != null && find(target, methodName.substring(dot + 1), true) != null) {
                    invokeJavascriptMethod(methodName, data, value -> answer(cb, value));
                    ret.put("code", 0);
                } else {
                    Object[] box = {null};
                    if (invokeJavascriptMethod(methodName, data, value -> box[0] = value)) {
                        ret.put("code", 0);
                        ret.put("data", box[0]);
                    }
                }
            } catch (Exception ignored) {
            }
            return ret.toString();
        }

        private void answer(String cb, Object value) {
            if (cb == null) return;
            try {
                JSONObject r = new JSONObject();
                r.put("code", 0);
                r.put("data", value);
                runJs(cb + "(" + r + ".data);delete window." + cb);
            } catch (Exception ignored) {
            }
        }
    }
}

// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which is not served: a WebView that gives
// the page a window.WebViewJavascriptBridge object (registerHandler / callHandler) and carries the
// messages both ways through a JavaScript interface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String INTERFACE_NAME = "NativeBridge";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={};var callbacks={};var uid=1;var defaultHandler=null;"
            + "function send(m){" + INTERFACE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){defaultHandler=fn;},"
            + "send:function(data,cb){window.WebViewJavascriptBridge.callHandler(undefined,data,cb);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='js_cb_'+(uid++);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);}return;}"
            + "var respond=function(d){if(m.callbackId){send({responseId:m.callbackId,responseData:d});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,respond);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (startupMessages == null) {
                    startupMessages = new ArrayList<>();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
                List<String> pending = startupMessages;
                startupMessages = null;
                if (pending != null) {
                    for (String message : pending) {
                        dispatchToJs(message);
                    }
                }
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler of that name; its answer goes to callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        queueMessage(message.toString());
    }

    private void queueMessage(String message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchToJs(message);
        }
    }

    private void dispatchToJs(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");", null);
    }

    private void handleMessageFromJs(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            CallBackFunction responseFunction = data -> {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                queueMessage(response.toString());
            };
            // A message with no handler name, as sent by WebViewJavascriptBridge.send, finds no
            // handler in this stub, so it is dropped and its JavaScript callback never runs;
            // JsBridge instead passes such messages to its default handler, which answers them.
            BridgeHandler handler = messageHandlers.get(message.optString("handlerName", null));
            if (handler != null) {
                handler.handler(message.optString("data", null), responseFunction);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(final String json) {
            post(() -> handleMessageFromJs(json));
        }
    }
}

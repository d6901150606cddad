// Stand-in for JVerification (cn.jiguang.verifysdk.api), which is not served: one-key (carrier)
// login is not available on this host. The answer of loginAuth: 6000 with the token, else a
// failure code.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}

// Stand-in for JVerification (cn.jiguang.verifysdk.api), which is not served: one-key (carrier)
// login is not available on this host, so no login auth page is ever open.
package cn.jiguang.verifysdk.api;

public class JVerificationInterface {

    public static void dismissLoginAuthActivity() {
    }
}

// Stand-in for JVerification (cn.jiguang.verifysdk.api), which is not served: one-key (carrier)
// login is not available on this host. The options of the login auth page.
package cn.jiguang.verifysdk.api;

public class LoginSettings {

    private boolean autoFinish;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}

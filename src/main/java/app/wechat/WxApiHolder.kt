/*
 * Holds one WeChat API instance, which stays null until register creates it and registers the app
 * id.
 */
package app.wechat

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiHolder {

    var wxApi: IWXAPI? = null

    fun register(application: Application, appId: String) {
        wxApi = WXAPIFactory.createWXAPI(application, appId).apply { registerApp(appId) }
    }

}

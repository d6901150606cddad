// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which is not served: customer
// service is not available on this host, so no service screen opens and there is no session.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void logout() {
    }
}

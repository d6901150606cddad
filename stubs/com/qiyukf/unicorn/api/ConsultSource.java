// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which is not served: where a
// consultation was started from (only passed as null).
package com.qiyukf.unicorn.api;

public class ConsultSource {
}
